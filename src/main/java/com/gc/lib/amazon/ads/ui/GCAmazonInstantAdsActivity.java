/*
 * Shows one Amazon interstitial in response to the launching Intent and then closes itself.
 * onCreate reads the Intent extras. When NTYPE parses to 24 and AD_APPID is present, a new
 * AmazonAdManager is configured with that app id and an interstitial is loaded. The ad is shown
 * when it loads, and the activity finishes when the ad is dismissed or fails to load. Any other
 * type, a missing or non-numeric extra, or a null app id finishes the activity at once.
 */
package com.gc.lib.amazon.ads.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.gc.lib.amazon.ads.R;
import com.gc.lib.amazon.ads.config.ConfigAmazonAd;
import com.gc.lib.amazon.ads.helper.AmazonAdManager;
import com.gc.lib.amazon.ads.interfaces.IAdPrePostShowListner_AmazonAd;

public class GCAmazonInstantAdsActivity extends FragmentActivity{


	private String KEY_PUSH_NOTIFICATION_TYPE="NTYPE";
	private String KEY_PUSH_AD_APPID="AD_APPID";
	/**
	 * Value the NTYPE extra must parse to for an interstitial to be shown; for example, the string
	 * "24" parses to 24 and selects this case.
	 */
	public final int NOTIFICATION_TYPE_CUSTOM_SHOW_INTERSTITIAL_AD_AMAZON=24;



	AmazonAdManager _AmazonAdManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actitvity_instantads);
		init();
		initSetting();
	}

	private void initSetting() {
		try{
			onPushNotificationRecieved(getIntent());
		}catch (Exception e) {}
	}

	private void init() {

	}

	private void onPushNotificationRecieved(Intent intent) {
		try{
			/*NOTIFICATION TYPE */
			int notification_type=Integer.parseInt(intent.getExtras().getString(KEY_PUSH_NOTIFICATION_TYPE));
			switch (notification_type) {
				case NOTIFICATION_TYPE_CUSTOM_SHOW_INTERSTITIAL_AD_AMAZON:
					showInterstitialAd(intent.getExtras().getString(KEY_PUSH_AD_APPID),new IAdPrePostShowListner_AmazonAd()
					{
						@Override
						public void onAdLoad_PREV() {}
						@Override
						public void onAdLoad_POST() {}
						@Override
						public void AdNotLoadYet() {}
					});
					break;
				default:
					finish();
					break;
			}
		}catch (Exception e) {
			finish();
		}
	}

	private void showRewardedVideoAd(String appId) {

	}

	private void showInterstitialAd(final String appId,final IAdPrePostShowListner_AmazonAd _IAdPrePostShowListner_AmazonAd) {
		if(appId!=null){
			_AmazonAdManager = new AmazonAdManager();
			_AmazonAdManager.initAmazonAdManager(GCAmazonInstantAdsActivity.this, new ConfigAmazonAd(appId,false, false));
			_AmazonAdManager.initInterstitialAd(true,new AdListener() {

				@Override
				public void onAdLoaded(Ad ad, AdProperties adProperties) {
					// The handler loads the next ad on dismissal; that one arrives after finish().
					if (!isFinishing())
						_AmazonAdManager.getInterstitialAdHandler().showAd(_IAdPrePostShowListner_AmazonAd);
				}

				@Override
				public void onAdFailedToLoad(Ad ad, AdError adError) {
					finish();
				}

				@Override
				public void onAdExpanded(Ad ad) { }

				@Override
				public void onAdCollapsed(Ad ad) { }

				@Override
				public void onAdDismissed(Ad ad) {
					finish();
				}

			});
			// Loading starts only after the listener is attached, so the onAdLoaded callback above
			// is what shows the ad.
			_AmazonAdManager.getInterstitialAdHandler().loadAd();
		}else{
			finish();
		}
	}
}
