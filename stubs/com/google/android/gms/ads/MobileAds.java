// Stand-in for Google Mobile Ads (com.google.android.gms.ads): SDK start-up and the one rewarded
// video ad of the app. No ad server is reached: loads succeed and show labelled placeholders. The
// SDK starts only with an app id (ca-app-pub-<publisher>~<app>, not an ad-unit id with '/'), and
// rewarded video needs it started.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static RewardedVideoAd rewardedVideoAd;
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        initialized = applicationId != null && applicationId.matches("ca-app-pub-\\d+~\\d+");
        if (initialized)
            Log.d("GoogleMobileAds", "initialize " + applicationId);
        else
            Log.e("GoogleMobileAds", "initialize: invalid application id " + applicationId);
    }

    /** Whether initialize was given a valid app id (read by the rewarded video ad). */
    public static boolean isInitialized() {
        return initialized;
    }

    /** The app's single rewarded video ad; it shows over the context given last. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null)
            rewardedVideoAd = new RewardedVideoAd(context);
        else
            rewardedVideoAd.setContext(context);
        return rewardedVideoAd;
    }

    /** The view shown where an ad would be (used by the stand-in's ad classes). */
    public static TextView placeholder(Context context, String what) {
        TextView label = new TextView(context);
        label.setText("Google " + what);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF1565C0);
        label.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics()));
        return label;
    }
}
