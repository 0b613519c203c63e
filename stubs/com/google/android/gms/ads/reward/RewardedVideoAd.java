// Stand-in for Google Mobile Ads (com.google.android.gms.ads.reward): the rewarded video ad. A load
// answers the listener on the main thread (it fails with ERROR_CODE_INVALID_REQUEST while the SDK
// has not been started with an app id); a shown ad is a dialog with a label, and closing it
// counts as the video watched to the end: the reward is granted, then the ad closes.
package com.google.android.gms.ads.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public class RewardedVideoAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    /** Made by MobileAds.getRewardedVideoAdInstance. */
    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    /** Called by MobileAds.getRewardedVideoAdInstance with the newest context. */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        final boolean started = MobileAds.isInitialized();
        mainHandler.post(() -> {
            loaded = started;
            if (listener == null)
                return;
            if (started)
                listener.onRewardedVideoAdLoaded();
            else
                listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded video over the activity; without one (or without a live activity) nothing shows. */
    public void show() {
        if (!loaded || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Log.w("GoogleMobileAds", "Rewarded video not shown: no ad loaded");
            return;
        }
        loaded = false;
        new AlertDialog.Builder(context)
                .setView(MobileAds.placeholder(context, "rewarded video ad"))
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (listener != null) {
                        listener.onRewarded(new RewardItem("reward", 1));
                        listener.onRewardedVideoAdClosed();
                    }
                })
                .show();
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
        }
    }
}
