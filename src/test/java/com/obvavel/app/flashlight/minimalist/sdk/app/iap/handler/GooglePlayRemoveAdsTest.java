/*
 * Exercises remove-ads on Google Play under Robolectric: the restore done when the purchase
 * handler initialises, a purchase through the billing screen, and which activity the shared Google
 * billing manager serves when two screens each own a handler. Setup registers a receiver whose
 * listener turns lock and unlock callbacks into strings in iapStates. It creates the home handler
 * without initialising it, so each test can set the paid state first. Because the inventory query
 * finishes on a worker thread, tests call settle with the number of states they expect before
 * asserting.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.gc.lib.google.iap.handler.GoogleIAPurchaseV3Handler;
import com.gc.lib.google.iap.helper.GoogleIAPurchaseV3Manager;
import com.obvavel.app.flashlight.minimalist.config.iap.ConfigAppIAP;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.interfaces.IAppIAPurchaseListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.reciever.AppIAPurchaseReciever;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Remove ads on Google Play: restore at start, purchase, and the billing screen in front. */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayRemoveAdsTest {

    /**
     * Read once when the class loads; it is the same SKU that removeAds buys.
     */
    private static final String SKU = ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS.sku;

    private final List<String> iapStates = new ArrayList<>();
    private Activity home;
    private IAPurchaseHandler homeIAP;
    private AppIAPurchaseReciever reciever;

    @Before
    public void start() {
        home = Robolectric.buildActivity(Activity.class).setup().get();
        reciever = new AppIAPurchaseReciever();
        reciever.init(new IAppIAPurchaseListener() {
            @Override
            public void onIAP_Locked(String sku) {
                iapStates.add("locked " + sku);
            }

            @Override
            public void onIAP_UnLocked(String sku) {
                iapStates.add("unlocked " + sku);
            }
        });
        reciever.registerReciever(home);
        homeIAP = new IAPurchaseHandler();
    }

    @After
    public void end() {
        InAppBillingService.setPaid(false);
        reciever.unRegisterReciever(home);
    }

    @Test
    public void startRestoresNothingAndRemoveAdsEndsUnpaid() {
        homeIAP.init(home, null);
        // Waits for the single "locked" state the start-up restore sends when nothing is owned.
        settle(1);
        assertEquals(Arrays.asList("locked " + SKU), iapStates);

        removeAds(home, homeIAP);
        settle(0);
        // No recorded intent-sender request means no billing screen was opened for an unpaid
        // store.
        assertNull(shadowOf(home).getLastIntentSenderRequest());
        assertEquals(Arrays.asList("locked " + SKU), iapStates);
    }

    @Test
    public void paidPurchaseIsRefusedWithoutThePublicKey() {
        InAppBillingService.setPaid(true);
        homeIAP.init(home, null);
        settle(1);

        removeAds(home, homeIAP);
        ShadowActivity.IntentSenderRequest buy = shadowOf(home).getLastIntentSenderRequest();
        // Sending the recorded pending intent makes Robolectric record an activity start on the
        // application, which the next line takes.
        buy.send();
        Intent buyScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity store = Robolectric.buildActivity(InAppBillingService.BuyActivity.class, buyScreen).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
        final boolean[] handled = new boolean[1];
        // The request code from the recorded sender ties this result to the purchase the handler
        // started.
        homeIAP.onActivityResult(buy.requestCode, Activity.RESULT_OK, shadowOf(store).getResultIntent(),
                new IAPurchaseHandler.IAPActivityResultListener() {
                    @Override
                    public void onSuccess() {
                        handled[0] = true;
                    }

                    @Override
                    public void onFailiure() {
                    }
                });
        settle(0);
        // The one-slot array lets the anonymous listener set a flag; onSuccess ran, yet the check
        // below shows iapStates still holds only the start-up lock.
        assertEquals(true, handled[0]);

        // the store now answers "already owned"; unverified, that unlocks nothing either
        removeAds(home, homeIAP);
        settle(0);
        assertEquals(Arrays.asList("locked " + SKU), iapStates);
    }

    @Test
    public void theSharedGoogleManagerServesTheScreenInFront() {
        homeIAP.init(home, null);
        settle(1);
        GoogleIAPurchaseV3Manager homeManager = GoogleIAPurchaseV3Handler.getInstance();

        // a second screen (as the settings screen does) takes the shared manager over
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        IAPurchaseHandler settingsIAP = new IAPurchaseHandler();
        settingsIAP.init(settings, null);
        // Two states, because the settings handler's own restore adds a second "locked" entry to
        // the shared list.
        settle(2);
        GoogleIAPurchaseV3Manager settingsManager = GoogleIAPurchaseV3Handler.getInstance();
        // Each init replaces the manager getInstance returns, so the home reference is now stale.
        assertNotSame(homeManager, settingsManager);

        // back to the home screen: settings pauses, home resumes, settings is destroyed
        settingsIAP.onPause();
        homeIAP.onResume();
        settingsIAP.onDestroy();
        // Three states: resuming home runs one more restore.
        settle(3);
        assertNull(settingsManager.mHelper);
        assertNull(homeManager.mHelper);
        // Neither earlier manager keeps a helper after the pause, resume and destroy; only the
        // manager now returned holds a live one.
        assertNotNull(GoogleIAPurchaseV3Handler.getInstance().mHelper);

        InAppBillingService.setPaid(true);
        removeAds(home, homeIAP);
        // The purchase is recorded on the home activity and not on settings, so the manager
        // follows the screen in front.
        assertNotNull(shadowOf(home).getLastIntentSenderRequest());
        assertNull(shadowOf(settings).getLastIntentSenderRequest());
    }

    private static void removeAds(Activity screen, IAPurchaseHandler iap) {
        AppIAPPurchaseHandler.getInstance().onPurchase(screen, iap, ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS, null);
    }

    /** Runs the main looper until at least n IAP states arrived (the inventory query runs on a worker thread). */
    private void settle(int states) {
        // Caps the wait at 500 rounds of about 10 ms, roughly five seconds; if the states never
        // arrive the loop just ends and the caller's assertion reports it.
        for (int i = 0; i < 500 && iapStates.size() < states; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives the worker thread time to post its result to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Interruption fails the test instead of silently cutting the wait short.
                throw new AssertionError(e);
            }
        }
        // A last idle drains anything posted after the count was reached; when states is 0 the
        // loop never runs and this is the only idle.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
