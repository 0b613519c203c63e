// Stand-in for Amazon Mobile Ads (com.amazon.device.ads): the app key and the logging/testing
// switches. No ad server is reached: a request succeeds when an app key is registered and shows a
// labelled placeholder in place of the ad.
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class AdRegistration {
    private static final String TAG = "AmazonAds";
    private static String appKey;
    private static boolean logging;
    private static boolean testing;

    private AdRegistration() {
    }

    public static void setAppKey(String key) {
        if (key == null || key.trim().isEmpty())
            throw new IllegalArgumentException("The app key must not be empty");
        appKey = key;
    }

    public static void enableLogging(boolean enable) {
        logging = enable;
    }

    public static void enableTesting(boolean enable) {
        testing = enable;
    }

    /** Answers one ad request: null when it can be served, otherwise the error to report. */
    static AdError serve(AdProperties.AdType type, AdTargetingOptions options) {
        if (logging)
            Log.d(TAG, "request " + type + (options != null ? " " + options : ""));
        if (appKey == null)
            return new AdError(AdError.ErrorCode.REQUEST_ERROR, "No app key registered");
        return null;
    }

    /** The view shown where the ad would be. */
    static TextView placeholder(Context context, AdProperties.AdType type) {
        TextView label = new TextView(context);
        label.setText("Amazon " + type.name().toLowerCase().replace('_', ' ') + " ad" + (testing ? " (test)" : ""));
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(0xFFFFCC80);
        label.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics()));
        return label;
    }
}
