// Stand-in for Amazon Mobile Ads (com.amazon.device.ads): the banner view. A load answers the
// listener on the main thread after a network-like delay (the app asks for a fresh banner each time
// it shows one) and shows a labelled placeholder inside the view.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {
    private static final long ANSWER_DELAY_MS = 1000;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean loading;
    private boolean destroyed;

    public AdLayout(Context context) {
        super(context);
    }

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        return loadAd(null);
    }

    /** Returns false when the view is destroyed or a request is already on its way. */
    public boolean loadAd(final AdTargetingOptions options) {
        if (destroyed || loading)
            return false;
        loading = true;
        mainHandler.postDelayed(() -> {
            loading = false;
            AdError error = AdRegistration.serve(AdProperties.AdType.BANNER, options);
            if (error == null) {
                removeAllViews();
                addView(AdRegistration.placeholder(getContext(), AdProperties.AdType.BANNER),
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            if (listener == null)
                return;
            if (error == null)
                listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.BANNER));
            else
                listener.onAdFailedToLoad(this, error);
        }, ANSWER_DELAY_MS);
        return true;
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }
}
