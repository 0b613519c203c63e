// Stand-in for Amazon Mobile Ads (com.amazon.device.ads): the full-screen interstitial. A load
// answers the listener on the main thread; a shown ad opens the SDK's own screen (AdActivity) with
// its label, and closing that screen dismisses the ad.
package com.amazon.device.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private AdListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        return loadAd(null);
    }

    /** Returns false while a request is on its way or an ad is on screen, or once its activity is finishing. */
    public boolean loadAd(final AdTargetingOptions options) {
        if (loading || showing || context instanceof Activity && ((Activity) context).isFinishing())
            return false;
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            AdError error = AdRegistration.serve(AdProperties.AdType.INTERSTITIAL, options);
            loaded = error == null;
            if (listener == null)
                return;
            if (error == null)
                listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.INTERSTITIAL));
            else
                listener.onAdFailedToLoad(this, error);
        });
        return true;
    }

    /** Returns false when no ad is loaded or one is on screen. */
    public boolean showAd() {
        if (!loaded || showing)
            return false;
        loaded = false;
        showing = true;
        AdActivity.onClose = () -> {
            showing = false;
            if (listener != null)
                listener.onAdDismissed(this);
        };
        Intent screen = new Intent(context, AdActivity.class);
        if (!(context instanceof Activity))
            screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(screen);
        return true;
    }
}
