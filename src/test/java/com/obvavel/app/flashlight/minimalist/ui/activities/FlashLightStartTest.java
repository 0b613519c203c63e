/*
 * Tests the first moments of the torch screen when it is opened through the manifest's launcher
 * entry, with a fresh RobolectricHost for each test. RobolectricHost grants no permissions, so the
 * first test starts without the camera. It checks that the explanation dialog leads to the system
 * request, that a refusal brings a new dialog, and that a grant makes the screen work. The second
 * test removes the torch mode and the flash feature and grants the camera first. It checks the
 * no-flash dialog, the hidden camera controls, and that the big button then lights the screen
 * without TorchService.
 */
package com.obvavel.app.flashlight.minimalist.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.view.View;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.LanguageTranslatorHandler;
import com.obvavel.app.flashlight.minimalist.services.TorchService;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher opens the torch screen; the camera permission dialog and request; the no-flash dialog. */
@RunWith(RobolectricTestRunner.class)
public class FlashLightStartTest {

    private RobolectricHost host;

    @Before
    public void device() throws Exception {
        host = new RobolectricHost();
    }

    @After
    public void end() {
        host.stop();
    }

    /**
     * Fails unless the most recent alert dialog is still showing, and returns it so its buttons
     * can be pressed.
     */
    private static AlertDialog dialogInFront() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void cameraIsAskedForAgainAfterARefusalAndTheScreenWorksOnceGranted() throws Exception {
        FlashLightActivity home = host.<FlashLightActivity>launch().get();
        AlertDialog ask = dialogInFront();
        // The dialog title is the translated text for camera permission required.
        assertEquals(LanguageTranslatorHandler.getInstance(home).getDialog_PermissionCameraRequired_Title(), shadowOf(ask).getTitle().toString());

        // The negative button is the one that leads to the system permission request.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.settle();
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // A refusal also sets the rationale flag, so the app explains again rather than giving up.
        host.answerPermissionRequest(home, false);

        AlertDialog again = dialogInFront();
        // A new dialog object must appear, not the first one shown again.
        assertNotSame(ask, again);
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.settle();
        host.answerPermissionRequest(home, true);

        // Once permission is granted, no dialog is left in front and the strobe control appears.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.container_btn_flash_strobe).getVisibility());
        home.findViewById(R.id.btn_flash_bigbutton_background).performClick();
        host.settle();
        // cameraFlashMode reads back camera 0, the one RobolectricHost registered with torch
        // support.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, host.cameraFlashMode());
    }

    @Test
    public void aDeviceWithoutAFlashIsToldSoAndTheScreenBecomesTheLight() throws Exception {
        // Camera 0 was set up with torch support when the host was created; here only "off" is
        // left supported, and the camera is released so the app can open it.
        Camera camera = Camera.open(0);
        Camera.Parameters noTorch = camera.getParameters();
        shadowOf(noTorch).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(noTorch);
        camera.release();
        shadowOf(host.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        // Granting the camera before launch keeps the permission dialog from coming before the
        // no-flash dialog.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);

        FlashLightActivity home = host.<FlashLightActivity>launch().get();
        AlertDialog noFlash = dialogInFront();
        assertEquals(LanguageTranslatorHandler.getInstance(home).getDialog_TorchNotFound_Title(), shadowOf(noFlash).getTitle().toString());
        // Without a flash, the strobe and camera-LED controls are hidden.
        assertEquals(View.GONE, home.findViewById(R.id.container_btn_flash_strobe).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.container_btn_flash_led).getVisibility());
        noFlash.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        assertFalse(noFlash.isShowing());

        home.findViewById(R.id.btn_flash_bigbutton_background).performClick();
        host.settle();
        // With no torch, the big button lights the screen's LED background and starts no torch
        // service.
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_flash_led_background).getVisibility());
        assertFalse(host.isServiceRunning(TorchService.class));
    }
}
