/*
 * Tests each home-screen control on a screen launched with the camera granted. tap() clicks and
 * then settles, image() gives the resource id a view's background was created from, and torchOn()
 * checks that the torch mode and the TorchService agree. The tests cover the big power button,
 * strobe periods, timer presets and countdown, and the screen-as-light mode. They also cover
 * brightness steps written to system settings, minimizing with the torch on, and the battery
 * readout. The battery figures come from the sticky broadcast the host sends: level 87 and 287
 * tenths of a degree at first.
 */
package com.obvavel.app.flashlight.minimalist.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;
import com.obvavel.app.flashlight.minimalist.services.TorchService;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home screen's controls, started from the launcher with the camera allowed. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private RobolectricHost host;
    /**
     * The controller is kept so the minimize test can pause and stop the activity as leaving for
     * the launcher would.
     */
    private ActivityController<FlashLightActivity> screen;
    private FlashLightActivity home;

    @Before
    public void open() throws Exception {
        host = new RobolectricHost();
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        screen = host.launch();
        home = screen.get();
    }

    @After
    public void end() {
        host.stop();
    }

    private void tap(int id) {
        home.findViewById(id).performClick();
        host.settle();
    }

    /**
     * Compares backgrounds by the drawable resource they were inflated from, since the shadow
     * records that id.
     */
    private int image(int id) {
        return shadowOf(home.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Each torch check also fails if the service is running while the flash is off, or the
     * reverse.
     */
    private boolean torchOn() {
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(host.cameraFlashMode());
        assertEquals(on, host.isServiceRunning(TorchService.class));
        return on;
    }

    @Test
    public void bigButtonTurnsTheCameraTorchOnAndOff() {
        assertFalse(torchOn());
        tap(R.id.btn_flash_bigbutton_background);
        assertTrue(torchOn());
        // While the torch is on, the power button shows its pressed image and the options button
        // its selected one.
        assertEquals(R.drawable.btn_flash_power_pressed, image(R.id.btn_flash_bigbutton_background));
        assertEquals(R.drawable.img_optionsmenu_selected, image(R.id.btn_home_options_menu));

        tap(R.id.btn_flash_bigbutton_background);
        assertFalse(torchOn());
        assertEquals(R.drawable.btn_flash_power_normal, image(R.id.btn_flash_bigbutton_background));
        assertEquals(R.drawable.img_optionsmenu_normal, image(R.id.btn_home_options_menu));
    }

    @Test
    public void strobeCyclesItsPeriodsAndTheTorchAndLedScreenFlashAtThePeriod() {
        tap(R.id.btn_flash_bigbutton_background);
        // The torch and the LED screen are both turned on before the strobe is set, so both are
        // seen to flash.
        tap(R.id.btn_flash_led);
        for (int i = 0; i < 3; i++) {
            tap(R.id.btn_flash_strobe);
        }
        // Three taps from the start reach period 3.
        assertEquals(R.drawable.img_flash_strobe_3, image(R.id.btn_flash_strobe));
        // Period 3 gives a half cycle of 3 strobe steps, as in TorchServiceTest.
        Duration half = Duration.ofMillis(3 * TorchService.STROBE_STEP_MS);
        assertTrue(torchOn());
        host.idleFor(half);
        // After one half cycle the torch and the LED background are both off; after another, both
        // are back, so the screen light flashes in step with the torch.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, host.cameraFlashMode());
        assertEquals(View.GONE, home.findViewById(R.id.img_flash_led_background).getVisibility());
        host.idleFor(half);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, host.cameraFlashMode());
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_flash_led_background).getVisibility());

        // Seven more taps, ten in all, bring the strobe back to its zero image.
        for (int i = 3; i < 10; i++) {
            tap(R.id.btn_flash_strobe);
        }
        assertEquals(R.drawable.img_flash_strobe_0, image(R.id.btn_flash_strobe));
        // With the strobe at zero, three half cycles pass without a toggle, so the torch stays
        // steadily on.
        host.idleFor(half.multipliedBy(3));
        assertTrue(torchOn());
    }

    @Test
    public void timerPresetsCycleAndTheCountdownTurnsTheTorchOffAtZero() {
        // Nine taps reach the one-hour preset.
        for (int i = 0; i < 9; i++) {
            tap(R.id.btn_flash_timer);
        }
        assertEquals("01:00:00", text(R.id.txt_flash_timer_count));
        // A tenth tap turns the timer off and hides the countdown; an eleventh goes back to the
        // first preset, one minute.
        tap(R.id.btn_flash_timer);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.full_txt_flash_timer_count).getVisibility());
        tap(R.id.btn_flash_timer);
        assertEquals(R.drawable.img_flash_timer_1, image(R.id.btn_flash_timer));
        assertEquals(View.VISIBLE, home.findViewById(R.id.full_txt_flash_timer_count).getVisibility());
        assertEquals("00:01:00", text(R.id.txt_flash_timer_count));

        // Turning the torch on starts the countdown: halfway through it reads 00:00:30 with the
        // torch on, and at zero the torch goes off.
        tap(R.id.btn_flash_bigbutton_background);
        host.idleFor(Duration.ofSeconds(30));
        assertEquals("00:00:30", text(R.id.txt_flash_timer_count));
        assertTrue(torchOn());
        host.idleFor(Duration.ofSeconds(30));
        assertFalse(torchOn());
        // At zero the power button, timer image and countdown all return to their off state.
        assertEquals(R.drawable.btn_flash_power_normal, image(R.id.btn_flash_bigbutton_background));
        assertEquals(R.drawable.img_flash_timer_off, image(R.id.btn_flash_timer));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.full_txt_flash_timer_count).getVisibility());
    }

    @Test
    public void ledModeTurnsTheScreenIntoTheLightAndBack() {
        // In LED mode the torch body turns fully opaque white.
        tap(R.id.btn_flash_led);
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_flash_led_background).getVisibility());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) home.findViewById(R.id.container_flash_torch_body).getBackground()).getColor());
        assertEquals(R.drawable.img_flash_led_on, image(R.id.btn_flash_led));

        tap(R.id.btn_flash_led);
        assertEquals(View.GONE, home.findViewById(R.id.img_flash_led_background).getVisibility());
        // Turning LED mode off restores the body's light-gray colour.
        assertEquals(home.getResources().getColor(R.color.cl_app_gray_light),
                ((ColorDrawable) home.findViewById(R.id.container_flash_torch_body).getBackground()).getColor());
        assertEquals(R.drawable.img_flash_led_off, image(R.id.btn_flash_led));
    }

    @Test
    public void brightnessStepsWhileSettingsMayBeWrittenAndAsksForThatOtherwise() throws Exception {
        // Five taps give brightness 51, 102, 204, 255 and then 255 again; the fifth tap only shows
        // the "off" image and leaves the level at full.
        int[] steps = {51, 102, 204, 255, 255};
        int[] images = {R.drawable.img_screen_brightness_25, R.drawable.img_screen_brightness_50,
                R.drawable.img_screen_brightness_75, R.drawable.img_screen_brightness_100, R.drawable.img_screen_brightness_off};
        for (int i = 0; i < steps.length; i++) {
            tap(R.id.btn_flash_brightness);
            assertEquals(steps[i], Settings.System.getInt(home.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
            assertEquals(images[i], image(R.id.btn_flash_brightness));
        }
        // Brightness mode 0 is manual, so the written level is not overridden by automatic
        // brightness.
        assertEquals(0, Settings.System.getInt(home.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));

        // With the write-settings app op refused, a tap leaves the level unchanged at 255 and
        // shows a dialog instead.
        shadowOf(home.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(),
                home.getPackageName(), AppOpsManager.MODE_ERRORED);
        tap(R.id.btn_flash_brightness);
        assertEquals(255, Settings.System.getInt(home.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        // The dialog's negative button opens the system page for granting this package
        // write-settings access.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.settle();
        Intent settings = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + home.getPackageName()), settings.getData());
    }

    @Test
    public void minimizeLeavesTheTorchOnOrSaysToTurnItOnFirst() {
        // With the torch off, minimize only shows a toast saying to turn it on first, and starts
        // nothing.
        tap(R.id.btn_flash_minimize);
        assertEquals(home.getString(R.string.txt_flash_minimize_feature_msg), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host.app).getNextStartedActivity());

        tap(R.id.btn_flash_bigbutton_background);
        // With the torch on, minimize shows its toast and starts the launcher's home intent.
        tap(R.id.btn_flash_minimize);
        assertEquals(home.getString(R.string.txt_flash_minimize), ShadowToast.getTextOfLatestToast());
        Intent launcher = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        // The screen is paused and stopped as when the launcher comes to the front, yet the torch,
        // its service and the handler flag stay on.
        screen.pause().stop();
        host.settle();
        assertTrue(torchOn());
        assertTrue(FlashLightHandler.getInstance().IS_FLASH_TURN_ON);
    }

    @Test
    public void batteryLevelAndTemperatureShowAndTheTemperatureSwitchesBetweenCelsiusAndFahrenheit() {
        assertEquals("87 %", text(R.id.txt_flash_battery_percentage));
        // 287 tenths shows as 28 degrees Celsius, so the fraction is dropped, not rounded.
        assertEquals("28\u00B0 C", text(R.id.txt_flash_battery_temp));
        tap(R.id.full_container_flash_battery_temp);
        // Fahrenheit is worked from the shown 28: 28 * 9 / 5 + 32 = 82.4; from 28.7 it would be
        // 83.66.
        assertEquals("82.4\u00B0 F", text(R.id.txt_flash_battery_temp));
        tap(R.id.full_container_flash_battery_temp);
        assertEquals("28\u00B0 C", text(R.id.txt_flash_battery_temp));

        // A new sticky battery broadcast updates both readouts: 301 tenths shows as 30 degrees
        // Celsius.
        host.battery(55, 301);
        assertEquals("55 %", text(R.id.txt_flash_battery_percentage));
        assertEquals("30\u00B0 C", text(R.id.txt_flash_battery_temp));
    }
}
