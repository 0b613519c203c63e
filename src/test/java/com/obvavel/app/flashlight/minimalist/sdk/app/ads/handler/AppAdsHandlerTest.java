/*
 * Checks ad behaviour against values published through PublishedRemoteConfig, which the app
 * fetches when it starts fresh. start() stops any previous host and builds a new one, as a new
 * process would. Tests whose settings must reach the home screen's ad setup therefore launch
 * twice: once to fetch, once to use. Ads are seen from outside the app. Full-screen ads are
 * started activities whose class ends in ".ads.AdActivity", which shownAds() opens and keeps in
 * adScreens. Other ads are AlertDialogs holding a TextView whose label ends in " ad". Published
 * values are cleared after every test.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.iap.ConfigAppIAP;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.sender.AppIAPBroadcastSender;
import com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler.PublishedRemoteConfig;
import com.obvavel.app.flashlight.minimalist.ui.activities.ExitFlowTest;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Third-party ads through the stand-ins, switched by remote config as the app's console does. */
@RunWith(ExitFlowTest.ExitTrap.class) // the app's System.exit on closing does nothing here
public class AppAdsHandlerTest {

    private RobolectricHost host;
    /**
     * Collects every ad screen opened during a test. Closed ones stay in the list and are skipped
     * because they are finishing.
     */
    private final List<Activity> adScreens = new ArrayList<>();

    @After
    public void stop() {
        // The published values are cleared even when no host was ever built, so they cannot reach
        // the next test.
        PublishedRemoteConfig.clear();
        if (host != null) {
            host.stop();
        }
    }

    @Test
    public void eachBannerNetworkSwitchedOnShowsItsBanner() throws Exception {
        String[] keys = {"CONFIG_AD_MODULE_ADS_AMAZON_BANNER_AD_ENABLE", "CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE",
                "CONFIG_AD_STARTAPP_IS_BANNER_AD_ENABLE"};
        int[] views = {R.id.bannerad_amazon, R.id.bannerad_googleplay, R.id.bannerad_startapp};
        String[] banners = {"Amazon banner ad", "Google banner ad", "StartApp banner ad"};
        // Each pass switches exactly one network on. With on = 1, the three keys get "false",
        // "true", "false".
        for (int on = 0; on < keys.length; on++) {
            PublishedRemoteConfig.publish(keys[0], "" + (on == 0), keys[1], "" + (on == 1), keys[2], "" + (on == 2));
            // the first start fetches the values; the home screen opened again sets its ads up with them
            ActivityController<Activity> first = start();
            // The first activity is destroyed, so the assertions read only the second launch,
            // which set its ads up with the fetched values.
            first.pause().stop().destroy();
            Activity home = host.launch().get();
            // Advances the scheduler by two seconds, so work posted with delays up to that long
            // runs.
            host.idleFor(Duration.ofSeconds(2)); // the networks answer

            assertTrue(home.findViewById(R.id.full_container_banner_ad).isShown());
            for (int i = 0; i < views.length; i++) {
                View banner = home.findViewById(views[i]);
                // The message names the banner expected and the banner checked. For on = 1 and i =
                // 0, the first banner must be hidden.
                assertEquals(banners[on] + " on: " + banners[i], i == on, banner.isShown());
            }
            // The expected banner's label sits in its first child.
            assertEquals(banners[on], ((TextView) ((ViewGroup) home.findViewById(views[on])).getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void torchOnShowsAnInterstitialAtTheConfiguredCountAndARewardedVideoInTurn() throws Exception {
        // every 2nd torch-on may show an ad; after 1 interstitial, a rewarded video takes the turn
        PublishedRemoteConfig.publish("CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP", "2",
                "CONFIG_AD_TOTAL_COUNT_FOR_NON_REWARDED_VIDEO_LOAD", "1");
        Activity home = start().get();

        // The power button toggles the torch, so taps 1 and 3 switch it on. The second switch-on,
        // at tap 3, shows the interstitial.
        power(home);
        assertEquals(Collections.emptyList(), shownAds());
        power(home);
        power(home);
        assertEquals(Arrays.asList("Google interstitial ad"), shownAds());
        closeAds();
        // Taps 4 to 6 switch the torch on only once, at tap 5, so no ad is due yet.
        power(home);
        power(home);
        power(home);
        assertEquals(Collections.emptyList(), shownAds());
        // Tap 7 is the next second switch-on. Because one interstitial has already been shown, the
        // rewarded video takes this turn.
        power(home);
        assertEquals(Arrays.asList("Google rewarded video ad"), shownAds());
    }

    @Test
    public void aClosedStartAppVideoInTheAdTurnIsNotFollowedByAnotherAd() throws Exception {
        // all networks in turn, where the rewarded-video turn comes first and falls to StartApp
        PublishedRemoteConfig.publish("CONFIG_AD_IS_APPLICATION_HAVE_ALL_NETWORK_TOGETHER_INTERSTITIAL_AD_ENABLE", "true",
                "CONFIG_AD_MODULE_ADS_GOOGLE_REWARDED_VIDEO_AD_ENABLE", "false",
                "CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP", "1", "CONFIG_AD_TOTAL_COUNT_FOR_NON_REWARDED_VIDEO_LOAD", "0");
        // the first start fetches the values; the home screen opened again sets its ads up with them
        start().pause().stop().destroy();
        Activity home = host.launch().get();
        // Taps at most four times and stops as soon as an ad appears, so the assertion does not
        // depend on which tap brings the ad.
        for (int i = 0; i < 4 && shownAds().isEmpty(); i++) {
            power(home);
        }
        assertEquals(Arrays.asList("StartApp rewarded video ad"), shownAds());
        closeAds();
        // After closing, the list must be empty, meaning the closed video started no further ad.
        assertEquals(Collections.emptyList(), shownAds());
    }

    @Test
    public void backOnExitShowsTheConfiguredExitAd() throws Exception {
        // Each pair is a published exit type and the one ad label the test expects after back.
        String[][] types = {{"2", "Google rewarded video ad"}, {"7", "Amazon interstitial ad"}, {"4", "StartApp rewarded video ad"}};
        for (String[] type : types) {
            // Both exit dialogs are switched off and both counts are 1, so the exit ad is due on
            // the first start and back leads straight to it.
            PublishedRemoteConfig.publish("CONFIG_APP_IS_APPLICATION_HAVE_ASK_ON_EXIT_FOR_CLOSE", "false",
                    "CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONEXIT", "false",
                    "CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT", "1",
                    "CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT_DIFFERENCE", "1",
                    "CONFIG_AD_DISTURBING_ADS_ON_EXIT_TYPE", type[0]);
            Activity home = start().get();
            back(home);
            assertEquals("exit type " + type[0], Arrays.asList(type[1]), shownAds());
            // The ad is shown before the activity finishes. Finishing happens only when the ad is
            // closed.
            assertFalse(home.isFinishing());
            // closing the ad closes the app
            closeAds();
            assertTrue(home.isFinishing());
        }

        // For type 9 the test expects no ad screen or dialog, only a toast with the label, and the
        // activity finishing at once.
        PublishedRemoteConfig.publish("CONFIG_APP_IS_APPLICATION_HAVE_ASK_ON_EXIT_FOR_CLOSE", "false",
                "CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONEXIT", "false",
                "CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT", "1",
                "CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT_DIFFERENCE", "1",
                "CONFIG_AD_DISTURBING_ADS_ON_EXIT_TYPE", "9");
        Activity home = start().get();
        back(home);
        assertEquals("StartApp exit ad", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    @Test
    public void removedAdsShowNoAd() throws Exception {
        PublishedRemoteConfig.publish("CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP", "1");
        // The host is built here instead of in start(), because the receiver must be registered
        // before launch to catch the first purchase broadcast.
        host = new RobolectricHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        // the purchase check at start answers "not bought" (locked) first, from a worker thread
        final int[] iapStates = new int[1];
        // Counts every broadcast the app sends on its purchase action through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(host.app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The count lives in an array because an anonymous class can capture only
                // effectively final locals.
                iapStates[0]++;
            }
        }, new IntentFilter(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_APP_IAP_RECIEVER));
        ActivityController<Activity> controller = host.launch();
        Activity home = controller.get();
        // Polls for up to 500 × 10 ms, five seconds of real time, because the purchase check runs
        // on a worker thread. settle() runs whatever it has posted to the main looper.
        for (int i = 0; i < 500 && iapStates[0] == 0; i++) {
            Thread.sleep(10);
            host.settle();
        }
        assertTrue(home.findViewById(R.id.full_container_banner_ad).isShown());

        // bought on another screen (settings) while the home screen is stopped
        controller.pause().stop();
        // The unlock broadcast is sent while the home screen is stopped, the way a purchase on
        // another screen arrives.
        AppIAPBroadcastSender.getInstance().sendBroadcastTo_IAP_UNLOCKED(home, ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS.sku);
        host.settle();
        controller.restart().resume();
        host.settle();
        // After returning to the front, the banner container must be hidden.
        assertFalse(home.findViewById(R.id.full_container_banner_ad).isShown());
        // Three taps switch the torch on twice, which with the count at 1 would otherwise show an
        // ad.
        power(home);
        power(home);
        power(home);
        assertEquals(Collections.emptyList(), shownAds());
    }

    /** A fresh start of the app (a new process) from the launcher. */
    private ActivityController<Activity> start() throws Exception {
        // The previous host is stopped first, so the fresh start does not reuse the old app state.
        if (host != null) {
            host.stop();
        }
        host = new RobolectricHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        return host.launch();
    }

    /** Back, once more if the first one only closed what the app showed over the home screen (a house ad). */
    private void back(Activity home) throws ClassNotFoundException {
        // Presses back at most twice, stopping early once an ad shows or the activity is
        // finishing. For example, the first press may close a house ad and the second then reaches
        // the exit flow.
        for (int i = 0; i < 2 && shownAds().isEmpty() && !home.isFinishing(); i++) {
            home.onBackPressed();
            host.settle();
        }
    }

    /** A tap on the big power button. */
    private void power(Activity home) {
        home.findViewById(R.id.btn_flash_bigbutton_background).performClick();
        host.settle();
    }

    /**
     * The labels of the ads on screen: the stand-ins show an interstitial in the SDK's own screen
     * (opened here as the system opens it) and other ads as a dialog, each with its label.
     */
    private List<String> shownAds() throws ClassNotFoundException {
        // Drains every started intent. Intents that are not ad screens are dropped here, so tests
        // that call this lose them.
        for (Intent started; (started = shadowOf(host.app).getNextStartedActivity()) != null; ) {
            // The component is checked for null, which excludes intents that name no component.
            if (started.getComponent() != null && started.getComponent().getClassName().endsWith(".ads.AdActivity")) {
                adScreens.add(HomeUser.openAdScreen(started));
            }
        }
        List<String> ads = new ArrayList<>();
        for (Activity screen : adScreens) {
            // A finishing ad screen has been closed, so it no longer counts as shown.
            if (!screen.isFinishing()) {
                ads.add(((TextView) HomeUser.adScreenViews(screen).getChildAt(0)).getText().toString());
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only AlertDialogs whose custom view is a TextView can hold an ad label.
            if (dialog.isShowing() && dialog instanceof AlertDialog && shadowOf((AlertDialog) dialog).getView() instanceof TextView) {
                String label = ((TextView) shadowOf((AlertDialog) dialog).getView()).getText().toString();
                // The " ad" suffix leaves out other dialogs that show plain text.
                if (label.endsWith(" ad")) {
                    ads.add(label);
                }
            }
        }
        return ads;
    }

    private void closeAds() {
        for (Activity screen : adScreens) {
            if (!screen.isFinishing()) {
                // Child 1 of the ad screen's views is its close button.
                HomeUser.adScreenViews(screen).getChildAt(1).performClick();
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog && shadowOf((AlertDialog) dialog).getView() instanceof TextView) {
                // Dismisses every showing AlertDialog with a TextView, whether or not its label
                // ends in " ad".
                dialog.dismiss();
            }
        }
        // Settling runs what closing triggers. In the exit test, that is the activity finishing.
        host.settle();
    }
}
