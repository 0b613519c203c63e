// Stand-in for the StartApp SDK (com.startapp.android.publish.adsCommon): interstitial and rewarded
// video ads, the exit ad and the automatic-interstitial switches. A load answers on the main
// thread (it fails until StartAppSDK.init has run); a shown ad is a dialog with a label, and
// closing it hides the ad, after completing the video of a rewarded one. The exit ad is a toast.
// The automatic interstitial and splash settings are kept and logged; the stand-in shows neither.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, REWARDED_VIDEO
    }

    private static final String TAG = "StartApp";
    private static boolean autoInterstitialEnabled = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private VideoListener videoListener;
    private AdMode loadedMode;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
        Log.d(TAG, "automatic interstitials: " + preferences);
    }

    public static void disableSplash() {
        Log.d(TAG, "splash ad disabled");
    }

    public static void enableAutoInterstitial() {
        if (!autoInterstitialEnabled)
            Log.d(TAG, "automatic interstitials enabled");
        autoInterstitialEnabled = true;
    }

    public static void disableAutoInterstitial() {
        if (autoInterstitialEnabled)
            Log.d(TAG, "automatic interstitials disabled");
        autoInterstitialEnabled = false;
    }

    /** The exit ad, shown as the app closes. */
    public static void onBackPressed(Context context) {
        if (StartAppSDK.appId != null && context != null)
            Toast.makeText(context, "StartApp exit ad", Toast.LENGTH_SHORT).show();
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public boolean loadAd(final AdMode mode, final AdEventListener listener) {
        mainHandler.post(() -> {
            loadedMode = StartAppSDK.appId != null ? mode : null;
            if (listener == null)
                return;
            if (loadedMode != null)
                listener.onReceiveAd(this);
            else
                listener.onFailedToReceiveAd(this);
        });
        return true;
    }

    /** Shows the loaded ad over the activity; false (and adNotDisplayed) without one. */
    public boolean showAd(final AdDisplayListener listener) {
        final AdMode mode = loadedMode;
        if (mode == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            if (listener != null)
                listener.adNotDisplayed(this);
            return false;
        }
        loadedMode = null;
        TextView label = new TextView(context);
        label.setText(mode == AdMode.REWARDED_VIDEO ? "StartApp rewarded video ad" : "StartApp interstitial ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(0xFFB2DFDB);
        label.setMinHeight(200);
        new AlertDialog.Builder(context)
                .setView(label)
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    if (mode == AdMode.REWARDED_VIDEO && videoListener != null)
                        videoListener.onVideoCompleted();
                    if (listener != null)
                        listener.adHidden(this);
                })
                .show();
        if (listener != null)
            listener.adDisplayed(this);
        return true;
    }
}
