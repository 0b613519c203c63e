/*
 * Checks the Google account picker across three app starts, each on a fresh RobolectricHost. The
 * home screen starts the platform's choose-account intent for a result, and the shop is set up
 * only after that result arrives, whether the picker was cancelled or returned an account. A
 * cancel stores no account, so the next start asks again. A picked account is saved to the
 * database and ends the prompts. shopSetUp reads the services handler's private static instance
 * and its shop manager's ad info by reflection.
 */
package com.obvavel.app.flashlight.minimalist.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.HomeUser;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Google account picker before the shop set-up, on by default from the second start. */
@RunWith(RobolectricTestRunner.class)
public class AccountPickerTest {

    private RobolectricHost host;

    @After
    public void stop() {
        host.stop();
    }

    @Test
    public void cancelledThenPickedAccountBothLeadOnToTheShop() throws Exception {
        host = new RobolectricHost();
        // One increment before the home screen opens gives the open count of a second start.
        GCPreferenceManagerHandler.getInstance(host.app).incApplicationOpenCount(); // this is the second start
        HomeUser user = new HomeUser(host);
        ShadowActivity.IntentForResult picker = shadowOf(user.home).getNextStartedActivityForResult();
        // filterEquals ignores extras, so this compares the picker intent's action, target and
        // categories, not the options passed in.
        assertTrue(AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, false, null, null, null, null)
                .filterEquals(picker.intent));
        assertFalse(shopSetUp());

        // A cancelled result reaches the home screen's result handling, and settling runs whatever
        // that posts.
        shadowOf(user.home).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        host.settle();
        assertTrue(shopSetUp());
        // Cancelling the picker must not close the home screen.
        assertFalse(user.home.isFinishing());

        // the third start asks again, as no account was taken
        host.stop();
        host = new RobolectricHost();
        user = new HomeUser(host);
        picker = shadowOf(user.home).getNextStartedActivityForResult();
        assertNotNull(picker);
        assertFalse(shopSetUp());
        // An OK result carries the chosen account's name and type, as the platform picker returns
        // them.
        shadowOf(user.home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putExtra(AccountManager.KEY_ACCOUNT_NAME, "user@example.com").putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        host.settle();
        assertTrue(shopSetUp());
        assertEquals("user@example.com", DBHandlerGC.getDatabaseInstance(host.app).getAllAppUserAccountInfo().get(0).AccountAddress);

        // the fourth start no longer asks
        host.stop();
        host = new RobolectricHost();
        user = new HomeUser(host);
        // Null means nothing was started for a result, so no picker is shown on this start.
        assertNull(shadowOf(user.home).getNextStartedActivityForResult());
        assertTrue(shopSetUp());
    }

    /**
     * Returns false while the handler singleton does not exist yet; otherwise reports whether its
     * shop manager holds ad info.
     */
    private static boolean shopSetUp() {
        GCServicesHandler services = ReflectionHelpers.getStaticField(GCServicesHandler.class, "_GCServicesHandler");
        return services != null && ReflectionHelpers.getField(services.getGCShopManager(), "_ShopAdInfo") != null;
    }
}
