/*
 * Walks the home screen's camera permission flow through a RobolectricHost. A tap on the app's
 * explanation dialog makes the activity ask the system for the camera. Once that request is
 * refused while the rationale flag is off, the explanation returns, and its second stage opens the
 * app's details page in the system settings and finishes the home activity.
 */
package com.gc.lib.obvavel.services.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.provider.Settings;

import com.obvavel.app.host.RobolectricHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The camera permission at the first start of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationPermissionHandlerTest {

    @Test
    public void firstRequestAsksTheSystemAndOnlyABlockedPermissionLeadsToSettings() throws Exception {
        RobolectricHost host = new RobolectricHost();
        Activity home = host.launch().get();

        tapGrant(host); // on the app's explanation
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(home.isFinishing());

        // refused with "don't ask again": the explanation comes back, and now only the settings can help
        host.answerPermissionRequest(home, false);
        // Clearing the rationale flag after the refusal is how the test puts the permission into
        // the blocked state the handler checks.
        shadowOf(host.app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        tapGrant(host);
        tapGrant(host); // "app settings"
        assertTrue(home.isFinishing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host.app).getNextStartedActivity().getAction());
        host.stop();
    }

    /**
     * Clicks the button in the latest AlertDialog's negative slot, then settles the host so the
     * next dialog, request or activity start exists before the caller asserts.
     */
    private static void tapGrant(RobolectricHost host) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.settle();
    }
}
