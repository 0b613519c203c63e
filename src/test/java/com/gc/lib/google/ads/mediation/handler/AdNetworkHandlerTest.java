/*
 * Checks that AdNetworkHandler.init keeps the app's ad network configuration as given and sets up
 * the Vungle network through its own handler. Playing an ad must then leave a dialog showing once
 * the main looper has run its queued work.
 */
package com.gc.lib.google.ads.mediation.handler;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import com.gc.lib.google.ads.mediation.config.ConfigAdNetwork;
import com.gc.lib.google.ads.mediation.networks.vungle.handler.AdNetworkVungleHandler;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;

@RunWith(RobolectricTestRunner.class)
public class AdNetworkHandlerTest {

    @Test
    public void theAppsNetworksAreKeptAndEachIsSetUpThroughItsHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigAdNetwork config = ConfigAds.getInstance(activity).getAdNetworkConfig(activity);

        AdNetworkHandler.getInstance().init(activity, config);

        assertSame(config, AdNetworkHandler.getInstance().getConfiguration());
        assertNotNull(AdNetworkVungleHandler.getInstance().getVunglePub());
        AdNetworkVungleHandler.getInstance().playAd();
        // Runs what is queued on the main looper before the check, because the assertion reads the
        // latest dialog that was shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
