/*
 * One shared instance stores the mediation configuration and starts each listed network by passing
 * that network's own ids to its handler. Entries whose name matches no case are skipped.
 * getConfiguration returns whatever the last init stored.
 */
package com.gc.lib.google.ads.mediation.handler;

import android.app.Activity;

import com.gc.lib.google.ads.mediation.config.ConfigAdNetwork;
import com.gc.lib.google.ads.mediation.enums.AdNetwork;
import com.gc.lib.google.ads.mediation.model.AdNetworkInfo;
import com.gc.lib.google.ads.mediation.model.AdNetworkInfo_AdColony;
import com.gc.lib.google.ads.mediation.networks.chartboost.handler.AdNetworkChartboostHandler;
import com.gc.lib.google.ads.mediation.networks.handler.AdNetworkAdColonyHandler;
import com.gc.lib.google.ads.mediation.networks.inmobi.handler.AdNetworkInMobiHandler;
import com.gc.lib.google.ads.mediation.networks.unityads.handler.AdNetworkUnityAdsHandler;
import com.gc.lib.google.ads.mediation.networks.vungle.handler.AdNetworkVungleHandler;

/**
 * Keeps the mediation networks configured for Google ads, and sets each of them up through its
 * own handler. Networks without a handler (AppLovin) only get request extras (UtilsFuncGoogleAd).
 */
public class AdNetworkHandler {

	private static AdNetworkHandler _instance;

	private ConfigAdNetwork _ConfigAdNetwork;

	private AdNetworkHandler() {
	}

	/**
	 * The instance is created on the first call, and every later call returns the same object, so
	 * the stored configuration is shared across the app.
	 */
	public static AdNetworkHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkHandler();
		}
		return _instance;
	}

	public void init(Activity context, ConfigAdNetwork _ConfigAdNetwork) {

		// The configuration is stored before any network starts. Calling init again replaces it
		// and runs each listed handler's init again.
		this._ConfigAdNetwork = _ConfigAdNetwork;

		for (AdNetworkInfo _AdNetworkInfo : _ConfigAdNetwork.listAdNetwork) {

			switch (_AdNetworkInfo.getAdNetworkName()) {

				case AdNetwork.VUNGLE:
					AdNetworkVungleHandler.getInstance().init(context, _AdNetworkInfo.getAPP_ID());
					break;
				case AdNetwork.ADCOLONY:
					// The cast requires AdColony entries to be built as AdNetworkInfo_AdColony.
					// Any other AdNetworkInfo type here throws ClassCastException.
					AdNetworkAdColonyHandler.getInstance().init(context, (AdNetworkInfo_AdColony) _AdNetworkInfo);
					break;
				case AdNetwork.CHARTBOOST:
					// Chartboost is the only network in this switch that is given two values: the
					// app id and the app signature.
					AdNetworkChartboostHandler.getInstance().init(context, _AdNetworkInfo.getAPP_ID(),
							_AdNetworkInfo.getAPP_SIGNATURE());
					break;
				case AdNetwork.INMOBI:
					AdNetworkInMobiHandler.getInstance().init(context, _AdNetworkInfo.getACCOUNT_ID());
					break;
				case AdNetwork.UNITYADS:
					AdNetworkUnityAdsHandler.getInstance().init(context, _AdNetworkInfo.getGAME_ID());
					break;
			}
		}
	}

	/**
	 * Null until init has run.
	 */
	public ConfigAdNetwork getConfiguration() {
		return _ConfigAdNetwork;
	}

}
