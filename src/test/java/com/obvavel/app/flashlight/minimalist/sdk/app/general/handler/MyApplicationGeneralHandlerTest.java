/*
 * Walks the home screen's options menu through HomeUser, checking each item by the activity it
 * starts, the dialog it shows or the overlay it adds. It then checks the share pager's page order
 * and the update prompt that a newer stored version brings up. Each test launches a fresh host
 * with the camera granted. closeApp resets the billing service's paid flag, which storeSells()
 * sets on the class itself.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.general.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.shop.ui.GCShopActivity;
import com.gc.lib.obvavel.support.ui.GCSupportActivity;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigMarket;
import com.obvavel.app.flashlight.minimalist.sdk.app.ui.activities.GCDefaultSettingActivity;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The home screen's options menu, sharing the app and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationGeneralHandlerTest {

    private RobolectricHost host;
    private HomeUser user;

    @Before
    public void openApp() throws Exception {
        host = new RobolectricHost();
        user = new HomeUser(host);
    }

    @After
    public void closeApp() {
        // Resets the paid flag, which is set on the class and not on this test's objects, so the
        // next test starts unpaid.
        InAppBillingService.setPaid(false);
        host.stop();
    }

    @Test
    public void eachOptionsMenuItemReachesItsScreenOrFlow() throws Exception {
        user.menu(HomeUser.SETTINGS);
        assertEquals(GCDefaultSettingActivity.class.getName(), user.started().getComponent().getClassName());

        user.menu(HomeUser.RATE);
        assertNotNull(HomeUser.front().findViewById(R.id.btn_userfeedback_like));
        // The rating dialog is dismissed so it is not the front dialog during the later steps.
        HomeUser.front().dismiss();

        user.menu(HomeUser.SHARE);
        ViewGroup overlays = user.home.findViewById(R.id.container_rootview);
        // Share adds its overlay into container_rootview, and back removes it, leaving zero
        // children.
        assertTrue(overlays.getChildAt(0).isShown());
        user.home.onBackPressed();
        assertEquals(0, overlays.getChildCount());

        // the shop data came from the server at start, so "more apps" is the shop, not the store page
        user.menu(HomeUser.MORE_APPS);
        assertEquals(GCShopActivity.class.getName(), user.started().getComponent().getClassName());

        user.menu(HomeUser.CONTACT_US);
        assertEquals(GCSupportActivity.class.getName(), user.started().getComponent().getClassName());

        // The purchase screen can be asked for only once the store's inventory query has finished,
        // which storeSells() waits for.
        user.storeSells();
        user.menu(HomeUser.REMOVE_ADS);
        assertTrue(HomeUser.buyScreenAsked(user.home));
    }

    @Test
    public void shareCopiesTheCaptionThenSharesTheImage() {
        user.menu(HomeUser.SHARE);
        ViewPager pages = user.home.findViewById(R.id.pager_app_gc_image_paging);
        TextView next = user.home.findViewById(R.id.btn_dialog_gc_image_paging_button_2);

        // sharing before the caption is copied sends the user back to the caption page
        pages.setCurrentItem(3);
        // On page 3 with no caption copied, next sends the pager back to the caption page, 2, and
        // starts nothing.
        next.performClick();
        assertEquals(2, pages.getCurrentItem());
        assertNull(user.started());

        // On page 2, next copies the share caption to the clipboard and moves to page 3.
        next.performClick();
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ConfigMarket.getInstance(user.home).getAppShareCaption(user.home),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(3, pages.getCurrentItem());

        // On page 3 with the caption copied, next starts the share.
        next.performClick();
        Intent chooser = user.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared image must exist on disk and be non-empty.
        assertTrue(new File(image.getPath()).length() > 0);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(host.app.getPackageName()));
    }

    @Test
    public void newerStoredVersionAsksForTheUpdateAndOpensTheStorePage() {
        ContentValues newer = new ContentValues();
        newer.put("version_code", 2);
        // update returns the number of rows changed, so exactly one app_latest_detail row now
        // holds version code 2. The test expects that to count as newer than the installed app.
        assertEquals(1, DBHandlerGC.getDatabaseInstance(host.app).getWritableDatabase().update("app_latest_detail", newer, null, null));

        user.menu(HomeUser.SETTINGS);
        // The settings screen is built from the intent the menu started. Its setup is what runs
        // the version check.
        Robolectric.buildActivity(GCDefaultSettingActivity.class, user.started()).setup();
        host.settle();
        assertEquals(host.app.getString(R.string.txt_gc_dialog_app_update_available_title),
                ((TextView) HomeUser.front().findViewById(R.id.txt_dialog_gc_default_1_title)).getText().toString());

        // The dialog's second button opens the store page and closes the dialog.
        user.tap(R.id.btn_dialog_gc_default_1_2);
        Intent store = user.started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith(host.app.getPackageName()));
        assertNull(HomeUser.front());
    }
}
