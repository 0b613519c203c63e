// Stand-in for Google Mobile Ads (com.google.android.gms.ads): the banner view. A load answers the
// listener on the main thread and shows a labelled placeholder inside the view.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener = new AdListener();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener != null ? adListener : new AdListener();
    }

    public void loadAd(AdRequest adRequest) {
        mainHandler.post(() -> {
            removeAllViews();
            addView(MobileAds.placeholder(getContext(), "banner ad"),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            adListener.onAdLoaded();
        });
    }
}
