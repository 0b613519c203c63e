// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the full-screen interstitial. A load
// answers the listener on the main thread; a shown ad opens the SDK's own screen (AdActivity) with
// its label, and closing that screen closes the ad.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private String adUnitId;
    private AdListener adListener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener != null ? adListener : new AdListener();
    }

    public void loadAd(AdRequest adRequest) {
        mainHandler.post(() -> {
            loaded = true;
            adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad in the SDK's own screen; without one nothing shows. */
    public void show() {
        if (!loaded) {
            Log.w("GoogleMobileAds", "Interstitial " + adUnitId + " not shown: no ad loaded");
            return;
        }
        loaded = false;
        AdActivity.onClose = () -> adListener.onAdClosed();
        Intent screen = new Intent(context, AdActivity.class);
        if (!(context instanceof Activity))
            screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(screen);
        adListener.onAdOpened();
        adListener.onAdImpression();
    }
}
