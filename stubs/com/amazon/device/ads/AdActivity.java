// Stand-in for Amazon Mobile Ads' full-screen ad screen (com.amazon.device.ads.AdActivity, which
// the app's manifest declares as the SDK's does): a shown interstitial is its labelled placeholder
// in a screen of its own, so it needs no live screen of the app. Closing it (its button or Back)
// calls the ad's listener's onAdDismissed.
package com.amazon.device.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

public class AdActivity extends Activity {
    /** What closing the ad on screen does (one full-screen ad shows at a time). */
    static Runnable onClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(AdRegistration.placeholder(this, AdProperties.AdType.INTERSTITIAL), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        screen.addView(close);
        setContentView(screen);
    }

    /** Back closes the ad as its button does (the platform's own Back would end this root screen without finish()). */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        Runnable closed = onClose;
        onClose = null;
        if (closed != null)
            closed.run();
    }
}
