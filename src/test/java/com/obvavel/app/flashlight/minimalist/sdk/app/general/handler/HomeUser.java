package com.obvavel.app.flashlight.minimalist.sdk.app.general.handler;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.android.vending.billing.InAppBillingService;
import com.gc.lib.google.iap.handler.GoogleIAPurchaseV3Handler;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.MyApplicationHandler;
import com.obvavel.app.flashlight.minimalist.ui.activities.FlashLightActivity;
import com.obvavel.app.host.RobolectricHost;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** A user of the app: opens it from the launcher with the camera allowed, uses the options menu and taps dialogs. */
public class HomeUser {

    public static final int SETTINGS = 0, RATE = 1, SHARE = 2, MORE_APPS = 3, CONTACT_US = 4, REMOVE_ADS = 5;

    public final RobolectricHost host;
    public FlashLightActivity home;

    public HomeUser(RobolectricHost host) throws Exception {
        this.host = host;
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        home = host.<FlashLightActivity>launch().get();
    }

    /** Opens the options popup from its button and picks an item. */
    public void menu(int item) {
        home.findViewById(R.id.btn_home_options_menu).performClick();
        MyApplicationHandler.getInstance().optionsMenuPopup.performItemClick(item);
        host.settle();
    }

    /** Taps a view of the dialog in front. */
    public void tap(int id) {
        front().findViewById(id).performClick();
        host.settle();
    }

    public static Dialog front() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The next screen the app asked to open (any context), or null. */
    public Intent started() {
        return shadowOf(host.app).getNextStartedActivity();
    }

    /** Waits for the store's inventory query (a worker thread) and lets the test store sell. */
    public void storeSells() throws InterruptedException {
        InAppBillingService.setPaid(true);
        for (int i = 0; i < 500 && ReflectionHelpers.<Boolean>getField(GoogleIAPurchaseV3Handler.getInstance().mHelper, "mAsyncInProgress"); i++) {
            Thread.sleep(10);
            host.settle();
        }
    }

    /** A full-screen ad's own screen that the app started, opened as the system opens it. */
    public static Activity openAdScreen(Intent started) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
    }

    /** An ad screen's views: the ad's labelled placeholder, then the button that closes it. */
    public static ViewGroup adScreenViews(Activity adScreen) {
        return (ViewGroup) ((ViewGroup) adScreen.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static boolean buyScreenAsked(Activity screen) {
        return shadowOf(screen).getLastIntentSenderRequest() != null;
    }
}
