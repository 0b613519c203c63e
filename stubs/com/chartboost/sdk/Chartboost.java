// Stand-in for the Chartboost SDK (com.chartboost.sdk): start-up and the activity lifecycle calls.
// No ad server is reached and no Chartboost ad is ever on screen, so back presses are never taken.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;

public class Chartboost {
    private static final String TAG = "Chartboost";
    private static CBLogging.Level loggingLevel = CBLogging.Level.NONE;

    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.d(TAG, "start app " + appId);
    }

    public static void setActivityCallbacks(boolean enabled) {
        log("activity callbacks " + enabled);
    }

    public static void setLoggingLevel(CBLogging.Level level) {
        loggingLevel = level;
    }

    public static void onCreate(Activity activity) {
        log("onCreate");
    }

    public static void onStart(Activity activity) {
        log("onStart");
    }

    public static void onResume(Activity activity) {
        log("onResume");
    }

    public static void onPause(Activity activity) {
        log("onPause");
    }

    public static void onStop(Activity activity) {
        log("onStop");
    }

    public static void onDestroy(Activity activity) {
        log("onDestroy");
    }

    /** True when a Chartboost ad on screen took the back press; none ever is. */
    public static boolean onBackPressed() {
        return false;
    }

    private static void log(String message) {
        if (loggingLevel == CBLogging.Level.ALL)
            Log.d(TAG, message);
    }
}
