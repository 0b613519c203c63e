// Stand-in for the Vungle SDK (com.vungle.publisher): start-up, pause/resume and playing a video
// ad. No ad server is reached; a played ad is a dialog with a label over the activity given to init.
package com.vungle.publisher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class VunglePub {
    private static final String TAG = "Vungle";
    private static VunglePub instance;
    private Context context;
    private boolean paused;

    private VunglePub() {
    }

    public static VunglePub getInstance() {
        if (instance == null)
            instance = new VunglePub();
        return instance;
    }

    public boolean init(Context context, String appId) {
        this.context = context;
        Log.d(TAG, "init app " + appId);
        return true;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void playAd() {
        if (paused || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            Log.w(TAG, "Ad not played: no active activity");
            return;
        }
        TextView label = new TextView(context);
        label.setText("Vungle video ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF2E7D32);
        label.setMinHeight(200);
        new AlertDialog.Builder(context).setView(label).setPositiveButton("Close", null).show();
    }
}
