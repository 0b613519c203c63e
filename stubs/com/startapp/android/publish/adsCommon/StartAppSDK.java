// Stand-in for the StartApp SDK (com.startapp.android.publish.adsCommon): start-up with the app's
// ids. No ad server is reached; ads load once the SDK is started.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {
    static String appId;

    private StartAppSDK() {
    }

    public static void init(Activity activity, String accountId, String appId, SDKAdPreferences preferences, boolean returnAds) {
        StartAppSDK.appId = appId;
        Log.d("StartApp", "init app " + appId + " account " + accountId + " (" + preferences + ") return ads " + returnAds);
    }

    public static void init(Activity activity, String accountId, String appId, boolean returnAds) {
        init(activity, accountId, appId, null, returnAds);
    }

    public static void init(Activity activity, String appId, SDKAdPreferences preferences, boolean returnAds) {
        init(activity, null, appId, preferences, returnAds);
    }

    public static void init(Activity activity, String appId, boolean returnAds) {
        init(activity, null, appId, null, returnAds);
    }
}
