// Stand-in for the AdColony SDK (com.jirbo.adcolony): configuration and pause/resume of the
// network. No ad server is reached; the calls are logged.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;

public class AdColony {
    private static final String TAG = "AdColony";
    private static boolean paused;

    private AdColony() {
    }

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
        Log.d(TAG, "configure app " + appId + " zones " + Arrays.toString(zoneIds) + " options " + clientOptions);
    }

    public static void pause() {
        paused = true;
        Log.d(TAG, "pause");
    }

    public static void resume(Activity activity) {
        if (paused)
            Log.d(TAG, "resume");
        paused = false;
    }
}
