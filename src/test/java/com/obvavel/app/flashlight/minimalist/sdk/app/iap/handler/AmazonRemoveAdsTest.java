/*
 * Drives the remove-ads purchase of an Amazon-marketplace build under Robolectric and checks which
 * lock and unlock broadcasts reach a registered receiver. Setup switches the shared app config to
 * Amazon and registers a receiver whose listener appends "locked <sku>" or "unlocked <sku>" to
 * iapStates. It then initialises and resumes the purchase handler and drains the main looper. Each
 * test starts a purchase through the app-wide handler, mimics the store screen closing by pausing
 * and resuming, and compares the recorded states. Teardown puts the shared config and the store's
 * paid flag back.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.amazon.device.iap.PurchasingService;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.config.iap.ConfigAppIAP;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.interfaces.IAppIAPurchaseListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.reciever.AppIAPurchaseReciever;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Remove ads on the Amazon marketplace: restore on resume and purchase. */
@RunWith(RobolectricTestRunner.class)
public class AmazonRemoveAdsTest {

    /**
     * Ordered record of lock and unlock callbacks; tests compare it with a whole list, so both
     * count and order matter.
     */
    private final List<String> iapStates = new ArrayList<>();
    private Activity home;
    private IAPurchaseHandler homeIAP;
    private AppIAPurchaseReciever reciever;
    private ConfigApp config;

    @Before
    public void start() {
        home = Robolectric.buildActivity(Activity.class).setup().get();
        // an Amazon build
        config = ConfigApp.getInstance(home);
        // ConfigApp comes from getInstance, so these two writes persist beyond this test unless
        // end() restores them.
        config.CONFIG_APP_MARKETPLACE = MarketPlace.AMAZON;
        config.CONFIG_APP_MODULE_IAP_AMAZON_ENABLE = true;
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
        homeIAP.init(home, null);
        homeIAP.onResume();
        // Drains work posted by onResume so any restore result is already in iapStates before a
        // test looks.
        idle();
    }

    @After
    public void end() {
        homeIAP.onPause();
        reciever.unRegisterReciever(home);
        // The paid flag is static, so it is reset here or the next test's purchase would also be
        // paid.
        PurchasingService.setPaidForTests(false);
        config.CONFIG_APP_MARKETPLACE = MarketPlace.GOOGLEPLAY;
        config.CONFIG_APP_MODULE_IAP_AMAZON_ENABLE = false;
    }

    @Test
    public void nothingOwnedAndRemoveAdsEndsUnpaid() {
        assertTrue(iapStates.isEmpty());
        removeAds();
        // the store's purchase screen closes and the home screen resumes
        homeIAP.onPause();
        homeIAP.onResume();
        idle();
        // With the store unpaid, neither the purchase nor the restore on resume sends a broadcast,
        // so the list stays empty.
        assertTrue(iapStates.isEmpty());
    }

    @Test
    public void paidPurchaseUnlocksRemoveAds() {
        PurchasingService.setPaidForTests(true);
        removeAds();
        homeIAP.onPause();
        homeIAP.onResume();
        idle();
        // Exactly one entry: the paid purchase yields a single unlock for the remove-ads SKU and
        // no lock.
        assertEquals(Arrays.asList("unlocked " + ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS.sku), iapStates);
    }

    private void removeAds() {
        AppIAPPurchaseHandler.getInstance().onPurchase(home, homeIAP, ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS, null);
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper now; work on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
