// Stand-in for the StartApp SDK (com.startapp.android.publish.ads.banner): the banner view. Showing
// it loads a labelled placeholder on the main thread and tells the listener; a tap on it is a click.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Only one placeholder is ever built: later showBanner calls just make it visible again, and
 * onFailedToReceiveAd is never called, whereas StartApp reports failed loads through it.
 */
public class Banner extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BannerListener listener;
    private boolean loaded;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, BannerListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void showBanner() {
        setVisibility(VISIBLE);
        if (loaded)
            return;
        loaded = true;
        mainHandler.post(() -> {
            TextView label = new TextView(getContext());
            label.setText("StartApp banner ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(0xFFB2DFDB);
            label.setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
            label.setOnClickListener(v -> {
                if (listener != null)
                    listener.onClick(this);
            });
            removeAllViews();
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (listener != null)
                listener.onReceiveAd(this);
        });
    }

    public void hideBanner() {
        setVisibility(GONE);
    }
}
