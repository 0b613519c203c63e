/*
 * Rotates or plays Amazon ads through one AmazonAdManager that is built and set up in the
 * constructor with the banner id from AmazonAdKeys. initSimpleAd binds the stored AdLayout as a
 * banner and starts a load. initInterstitialAd sets up an interstitial that reloads after each
 * dismissal. Both methods, and getManager, return that same manager.
 */
package com.obvavel.app.flashlight.minimalist.sdk.amazon.ads.handler;

import android.app.Activity;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.gc.lib.amazon.ads.config.ConfigAmazonAd;
import com.gc.lib.amazon.ads.helper.AmazonAdManager;
import com.obvavel.app.flashlight.minimalist.sdk.amazon.ads.model.AmazonAdKeys;

public class AmazonAdHandler {

    AmazonAdManager _AmazonAdManager;
    AmazonAdKeys _AmazonAdKeys;
    Activity context;
    AdLayout _AdLayout;

    /**
     * Any AdListener later passed to initSimpleAd goes to this manager, so the constructor must
     * finish before any init method is called.
     */
    public AmazonAdHandler(Activity context, AdLayout ad_banner, AmazonAdKeys _AmazonAdKeys) {
        this._AdLayout = ad_banner;
        this._AmazonAdKeys = _AmazonAdKeys;
        this.context = context;
        if (_AmazonAdManager == null) {
            _AmazonAdManager = new AmazonAdManager();
            _AmazonAdManager.initAmazonAdManager(context, new ConfigAmazonAd(_AmazonAdKeys.bannerAdId, false, false));
        }
    }

    /**
     * load amazon banner ad into layout and return manager instance
     *
     * @param adListener
     * @return
     */
    public AmazonAdManager initSimpleAd(AdListener adListener) {
        boolean autoload = true;

        // autoload is passed as true, and a load is still requested right after the layout and
        // caller's listener are bound.
        _AmazonAdManager.initSimpleAd(_AdLayout, autoload, adListener);
        _AmazonAdManager.getSimpleAdHandler().loadAd();
        return _AmazonAdManager;
    }

    // true once an interstitial ad has loaded for the current region
    public boolean ad_load_for_region = false;

    /**
     * load amazon interstitial ad, reload it after dismiss and return manager instance
     *
     * @return
     */
    public AmazonAdManager initInterstitialAd() {
        boolean autoload = true;
        AdListener _AdListener = new AdListener() {
            @Override
            public void onAdLoaded(Ad ad, AdProperties adProperties) {
                // The flag keeps the outcome of the latest interstitial load; a later failure sets
                // it back to false.
                ad_load_for_region = true;
            }

            @Override
            public void onAdFailedToLoad(Ad ad, AdError adError) {
                ad_load_for_region = false;
            }

            @Override
            public void onAdExpanded(Ad ad) {
            }

            @Override
            public void onAdCollapsed(Ad ad) {
            }

            @Override
            public void onAdDismissed(Ad ad) {
                // Each dismissal requests a new interstitial, and its result updates
                // ad_load_for_region again through the callbacks above.
                _AmazonAdManager.getInterstitialAdHandler().loadAd();
            }
        };
        _AmazonAdManager.initInterstitialAd(autoload, _AdListener);
        // This is the first load request; later ones come only from onAdDismissed.
        _AmazonAdManager.getInterstitialAdHandler().loadAd();

        return _AmazonAdManager;
    }

    public AmazonAdManager getManager() {
        return _AmazonAdManager;
    }

}
