/*
 * Drives the torch from outside the home screen: the status-bar notification's buttons, the action
 * on TorchService's foreground notification, and the home-screen widget. Each test grants the
 * camera, launches FlashLightActivity, and settles the host after every tap so broadcasts and
 * services run. When a tap starts FlashLightActivity, the test delivers that intent to the
 * existing controller through newIntent, as a single-task activity receives it. The torch's state
 * is read from the camera's flash mode, and torchOn() requires it to match whether TorchService is
 * running.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.sdk.app.ui.activities.GCDefaultSettingActivity;
import com.obvavel.app.flashlight.minimalist.services.TorchService;
import com.obvavel.app.flashlight.minimalist.ui.activities.FlashLightActivity;
import com.obvavel.app.flashlight.minimalist.widget.TorchWidgetProvider;
import com.obvavel.app.host.RobolectricHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The status-bar notification, the torch service's notification and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAndWidgetTest {

    private RobolectricHost host;
    private ActivityController<FlashLightActivity> screen;
    private FlashLightActivity home;

    @Before
    public void open() throws Exception {
        host = new RobolectricHost();
        // The camera is granted before launch, so no permission prompt sits over the screen during
        // the tests.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        screen = host.launch();
        home = screen.get();
    }

    @After
    public void end() {
        host.stop();
    }

    private boolean torchOn() {
        // The torch counts as on only when the camera's flash mode is exactly FLASH_MODE_TORCH.
        boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(host.cameraFlashMode());
        // Torch mode without the service, or the service without torch mode, fails the test here.
        assertEquals(on, host.isServiceRunning(TorchService.class));
        return on;
    }

    /** The status-bar notification as the shade shows it. */
    private View statusBar() {
        // The notification is looked up by the id held in an integer resource. If nothing has been
        // posted under that id, the next line throws.
        Notification notification = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(host.app.getResources().getInteger(R.integer.key_flashlight_notification_id));
        // Each call inflates a fresh view from the RemoteViews. That is why tests call statusBar()
        // again after every tap instead of keeping an old view whose icons are not updated.
        return notification.contentView.apply(host.app, null);
    }

    private static int icon(View views, int id) {
        // getCreatedFromResId returns the drawable's resource id, so icons can be compared with
        // R.drawable constants.
        return shadowOf(((ImageView) views.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void tap(View views, int id) {
        views.findViewById(id).performClick();
        host.settle();
    }

    /** The system hands the screen the app asked for to the running single-task torch screen. */
    private void screenOpensWhatWasStarted() {
        // getNextStartedActivity removes the intent from the queue. Each start is therefore seen
        // once, and later null checks see only new starts.
        Intent started = shadowOf(host.app).getNextStartedActivity();
        assertEquals(FlashLightActivity.class.getName(), started.getComponent().getClassName());
        // The intent goes to the running activity instead of a second instance being built.
        screen.newIntent(started);
        host.settle();
    }

    @Test
    public void statusBarButtonsSwitchTorchAndLedAndOpenTheSettings() {
        tap(statusBar(), R.id.btn_flashlight_notification_flashpower);
        screenOpensWhatWasStarted();
        assertTrue(torchOn());
        assertEquals(R.drawable.img_notification_torch_pressed, icon(statusBar(), R.id.btn_flashlight_notification_flashpower));

        tap(statusBar(), R.id.btn_flashlight_notification_ledpower);
        screenOpensWhatWasStarted();
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_flash_led_background).getVisibility());
        assertEquals(R.drawable.img_notification_led_pressed, icon(statusBar(), R.id.btn_flashlight_notification_ledpower));
        tap(statusBar(), R.id.btn_flashlight_notification_ledpower);
        // The second LED tap switches the LED off without starting the screen again.
        assertNull(shadowOf(host.app).getNextStartedActivity());
        assertEquals(View.GONE, home.findViewById(R.id.img_flash_led_background).getVisibility());
        assertEquals(R.drawable.img_notification_led_normal, icon(statusBar(), R.id.btn_flashlight_notification_ledpower));

        tap(statusBar(), R.id.btn_flashlight_notification_setting);
        assertEquals(GCDefaultSettingActivity.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());

        // With the screen stopped, the power tap must work on its own: nothing is started, and the
        // torch goes from on to off.
        screen.pause().stop();
        host.settle();
        tap(statusBar(), R.id.btn_flashlight_notification_flashpower);
        assertNull(shadowOf(host.app).getNextStartedActivity());
        assertFalse(torchOn());
        assertEquals(R.drawable.img_notification_torch_normal, icon(statusBar(), R.id.btn_flashlight_notification_flashpower));
    }

    @Test
    public void torchNotificationToggleTurnsTheTorchOffInFrontAndBehind() throws Exception {
        home.findViewById(R.id.btn_flash_bigbutton_background).performClick();
        host.settle();
        // actions[0] is the notification's torch toggle. send() fires its PendingIntent the way
        // the system does when the user taps it.
        shadowOf(host.service(TorchService.class)).getLastForegroundNotification().actions[0].actionIntent.send();
        host.settle();
        assertFalse(torchOn());
        assertEquals(R.drawable.btn_flash_power_normal,
                shadowOf(home.findViewById(R.id.btn_flash_bigbutton_background).getBackground()).getCreatedFromResId());

        home.findViewById(R.id.btn_flash_bigbutton_background).performClick();
        host.settle();
        // The same toggle is repeated with the screen stopped. The screen is then brought back to
        // check that the big button can turn the torch on again afterwards.
        screen.pause().stop();
        host.settle();
        shadowOf(host.service(TorchService.class)).getLastForegroundNotification().actions[0].actionIntent.send();
        host.settle();
        assertFalse(torchOn());
        // restart, start and resume is the lifecycle a stopped activity goes through when it
        // returns to the front.
        screen.restart().start().resume();
        host.settle();
        home.findViewById(R.id.btn_flash_bigbutton_background).performClick();
        host.settle();
        assertTrue(torchOn());
    }

    @Test
    public void widgetButtonsActAndTheWidgetShowsTheTorchState() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(host.app));
        // Creates a widget instance of TorchWidgetProvider with its layout. The first assertion
        // shows that it starts with the torch-off icon.
        int widget = widgets.createWidget(TorchWidgetProvider.class, R.layout.widget_flashlight);
        assertEquals(R.drawable.img_notification_torch_normal, icon(widgets.getViewFor(widget), R.id.btn_flashlight_notification_flashpower));

        // getViewFor is called again each time so the view reflects the widget's latest update.
        tap(widgets.getViewFor(widget), R.id.btn_flashlight_notification_flashpower);
        screenOpensWhatWasStarted();
        assertTrue(torchOn());
        assertEquals(R.drawable.img_notification_torch_pressed, icon(widgets.getViewFor(widget), R.id.btn_flashlight_notification_flashpower));

        tap(widgets.getViewFor(widget), R.id.btn_flashlight_notification_ledpower);
        screenOpensWhatWasStarted();
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_flash_led_background).getVisibility());
        tap(widgets.getViewFor(widget), R.id.btn_flashlight_notification_setting);
        assertEquals(GCDefaultSettingActivity.class.getName(), shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());

        screen.pause().stop();
        host.settle();
        // With the screen stopped, the widget's power tap turns the torch off directly.
        tap(widgets.getViewFor(widget), R.id.btn_flashlight_notification_flashpower);
        assertFalse(torchOn());
        assertEquals(R.drawable.img_notification_torch_normal, icon(widgets.getViewFor(widget), R.id.btn_flashlight_notification_flashpower));
    }
}
