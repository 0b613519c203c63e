// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the full-screen interstitial. A load
// answers the listener on the main thread; a shown ad is a dialog with a label that opens the ad,
// and closing the dialog closes it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

    /** Shows the loaded ad over the activity; without one (or without a live activity) nothing shows. */
    public void show() {
        if (!loaded || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Log.w("GoogleMobileAds", "Interstitial " + adUnitId + " not shown: no ad loaded");
            return;
        }
        loaded = false;
        new AlertDialog.Builder(context)
                .setView(MobileAds.placeholder(context, "interstitial ad"))
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> adListener.onAdClosed())
                .show();
        adListener.onAdOpened();
        adListener.onAdImpression();
    }
}
