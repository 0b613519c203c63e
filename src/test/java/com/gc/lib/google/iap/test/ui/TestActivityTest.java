package com.gc.lib.google.iap.test.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The billing library's test screen against the Play billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void opensAndItsPurchaseEndsCancelled() throws InterruptedException {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // set-up succeeded: in developer mode a failure would be shown in a dialog
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Thread.sleep(200);  // the inventory query ends on a worker thread
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup screen = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(0).performClick();  // the layout's one button
        shadowOf(Looper.getMainLooper()).idle();
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.startsWith("Error purchasing: IabResult: Unable to buy item (response: 1)"));
        controller.destroy();
    }
}
