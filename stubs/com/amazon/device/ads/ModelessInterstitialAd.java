// Stand-in for Amazon Mobile Ads (com.amazon.device.ads): an interstitial that the app shows in its
// own frame. A load answers the listener on the main thread and puts a labelled placeholder in the
// frame; the app reports when it shows and hides it, and hiding dismisses the ad.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class ModelessInterstitialAd implements Ad {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ViewGroup frame;
    private AdListener listener;
    private boolean loading;
    private boolean loaded;
    private boolean shown;

    public ModelessInterstitialAd(ViewGroup frame) {
        this.frame = frame;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        return loadAd(null);
    }

    /** Returns false while a request is on its way or an ad is on screen. */
    public boolean loadAd(final AdTargetingOptions options) {
        if (loading || shown)
            return false;
        loading = true;
        loaded = false;
        mainHandler.post(() -> {
            loading = false;
            AdError error = AdRegistration.serve(AdProperties.AdType.MODELESS_INTERSTITIAL, options);
            frame.removeAllViews();
            if (error == null) {
                frame.addView(AdRegistration.placeholder(frame.getContext(), AdProperties.AdType.MODELESS_INTERSTITIAL),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loaded = true;
            }
            if (listener == null)
                return;
            if (error == null)
                listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.MODELESS_INTERSTITIAL));
            else
                listener.onAdFailedToLoad(this, error);
        });
        return true;
    }

    /** The app has made the frame visible; false when no loaded ad is there to show. */
    public boolean adShown() {
        if (!loaded || shown)
            return false;
        shown = true;
        return true;
    }

    /** The app has hidden the frame: the shown ad is used up and dismissed. */
    public void adHidden() {
        if (!shown)
            return;
        shown = false;
        loaded = false;
        frame.removeAllViews();
        mainHandler.post(() -> {
            if (listener != null)
                listener.onAdDismissed(this);
        });
    }
}
