/*
 * Holds one banner handler and one interstitial handler and builds each from a shared Activity.
 * initGoogleAdManager must be called first, because both init methods pass the stored context into
 * the handler constructors. Each init method returns this so calls can be chained, and calling one
 * again replaces its handler. The getters return null for any handler that was never set up.
 */
package com.gc.lib.google.ads.helper;

import android.app.Activity;

import com.gc.lib.google.ads.handler.BannerAdHandler;
import com.gc.lib.google.ads.handler.InterstitialAdHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * GoogleAdManager is use for managing all the google ads types,
 * (it works as a factory class.)
 */
public class GoogleAdManager {

    Activity context;
    private BannerAdHandler _BannerAdHandler;
    private InterstitialAdHandler _InterstitialAdHandler;


    public GoogleAdManager initGoogleAdManager(Activity context) {
        this.context = context;
        return this;
    }


    public GoogleAdManager initBannerAd(AdView mAdView, String banner_ad_unit_id, boolean IS_GOOGLE_ADS_WITH_MEDIATION,
                                        AdListener _listener) {
        _BannerAdHandler = new BannerAdHandler(context, mAdView, banner_ad_unit_id,
                IS_GOOGLE_ADS_WITH_MEDIATION, _listener);
        return this;
    }

    public GoogleAdManager initInterstitialAd(String interstitial_ad_unit_id, boolean IS_GOOGLE_ADS_WITH_MEDIATION,
                                              AdListener _listener) {
        _InterstitialAdHandler = new InterstitialAdHandler(context, interstitial_ad_unit_id,
                IS_GOOGLE_ADS_WITH_MEDIATION, _listener);
        return this;
    }



    public BannerAdHandler getBannerAdHandler() {
        return _BannerAdHandler;
    }


    public InterstitialAdHandler getInterstitialAdHandler() {
        return _InterstitialAdHandler;
    }

}
