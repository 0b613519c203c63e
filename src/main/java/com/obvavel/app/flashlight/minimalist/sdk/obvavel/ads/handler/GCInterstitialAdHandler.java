/*
 * Shows an interstitial ad through the library's GCInterstitialAdsHandler when the flag
 * CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE in ConfigAds is on, and ties it to the
 * activity's view with id container_rootview. init must supply the IViewBlockListener before
 * showAd, since the listener built in showAd passes every enable/disable request on to it.
 * Exceptions raised while getting or showing the ad go to crash reporting.
 */
package com.obvavel.app.flashlight.minimalist.sdk.obvavel.ads.handler;

import android.support.v4.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.ads.handler.GCInterstitialAdsHandler;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;

public class GCInterstitialAdHandler {
    private static GCInterstitialAdHandler _Instance;
    /**
     * Set only through init. The listener made inside showAd reads this field when the library
     * calls it, not when showAd runs.
     */
    IViewBlockListener _IViewBlockListener;

    public static GCInterstitialAdHandler getInstance() {
        if (_Instance == null) {
            _Instance = new GCInterstitialAdHandler();
        }
        return _Instance;
    }

    public void init(IViewBlockListener _IViewBlockListener) {
        this._IViewBlockListener = _IViewBlockListener;
    }

    public void showAd(FragmentActivity context) {
        if (ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE) {
            try {
                // The library instance is fetched on every call with the current activity and the
                // root view found in that activity.
                GCInterstitialAdsHandler.getInstance(context,
                                                        true,
                                                        context.findViewById(R.id.container_rootview),
                                                        new IViewBlockListener() {
                                                                @Override
                                                                public void enableDisableView(boolean isViewEnable) {
                                                                    // Each request from the library to block or unblock
                                                                    // the view is passed straight to the listener stored
                                                                    // by init.
                                                                    _IViewBlockListener.enableDisableView(isViewEnable);
                                                                    }
                                                                },
                                                        new IDialogFocusListener() {
                                                                    // The dialog focus callbacks are left empty, so
                                                                    // dialog focus and session events have no effect in
                                                                    // this class.
                                                                    @Override
                                                                    public void onDialogFocusLeave(MaterialDialog dialog) {

                                                                    }

                                                                    @Override
                                                                    public void onDialogSessionClosed(MaterialDialog dialog) {

                                                                    }
                                                                })
                        .showAd();
            } catch (Exception ex) {
                FBCrashReportingHandler.getInstance().reportCrash(ex);
            }
        }
    }

}
