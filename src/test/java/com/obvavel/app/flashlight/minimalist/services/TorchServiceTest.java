/*
 * Drives TorchService the way the app does. The flashlight-control broadcast from
 * AppBroadcastSender is handed to TorchSwitchBroadcastReciever, and the start intent that the
 * receiver issues is used to build and start the service under Robolectric. The tests then read
 * the camera's flash mode, the service's own camera and the TORCH_STATE_CHANGED broadcasts, which
 * the shadow application records in send order. They check three things: the torch comes on and
 * posts its notification, the strobe toggles at its period, and destroying the service turns the
 * flash off, releases the camera and announces the end.
 */
package com.obvavel.app.flashlight.minimalist.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.obvavel.app.flashlight.minimalist.keys.KeysString;
import com.obvavel.app.flashlight.minimalist.reciever.TorchSwitchBroadcastReciever;
import com.obvavel.app.flashlight.minimalist.sender.AppBroadcastSender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TorchServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final KeysString keys = KeysString.getInstance();

    /** The home screen's TOGGLE_FLASHLIGHT broadcast, through the switch receiver, starts the service. */
    private ServiceController<TorchService> startTorch(boolean strobe, int period) {
        // The shadow application keeps every broadcast of the test, so the one just sent is the
        // last in the list.
        AppBroadcastSender.getInstance().sendBroadcastTo_flashLightControl(app, true, false, strobe, period);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The receiver is called directly with that intent, so the test sees exactly what it
        // starts in response.
        new TorchSwitchBroadcastReciever().onReceive(app, sent.get(sent.size() - 1));
        // This is the intent the receiver passed to startService; the component check proves it
        // targets TorchService.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(TorchService.class.getName(), start.getComponent().getClassName());
        // Building the service from that same intent hands its strobe and period extras to
        // onStartCommand, here with flags 0 and start id 1.
        return Robolectric.buildService(TorchService.class, start).create().startCommand(0, 1);
    }

    /**
     * The mode is read through a newly opened camera rather than the service's field, so the test
     * relies on the parameters the service set being visible there.
     */
    private String flashMode() {
        return Camera.open().getParameters().getFlashMode();
    }

    /**
     * Collects the on/off extra of each state broadcast in order, with -1 where the extra is
     * missing; a start followed by a stop gives [1, 0].
     */
    private List<Integer> stateBroadcasts() {
        List<Integer> states = new ArrayList<Integer>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (keys.TORCH_STATE_CHANGED.equals(i.getAction())) {
                states.add(i.getIntExtra(keys.KEY_FLASH_ONOFF_STATE, -1));
            }
        }
        return states;
    }

    @Test
    public void torchOnInTorchModeThenOffAndReleasedOnDestroy() {
        ServiceController<TorchService> controller = startTorch(false, 0);
        // The private camera is taken by reflection so that preview and release can be checked on
        // the very object the service used.
        Camera camera = ReflectionHelpers.getField(controller.get(), "mCamera");

        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(List.of(1), stateBroadcasts());
        // The notification's first action must wrap the cancel-from-notification intent.
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals(keys.TOGGLE_CANCEL_FROM_NOTIFICATION,
                shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());

        controller.destroy();

        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(List.of(1, 0), stateBroadcasts());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The destroy broadcast comes after the off state, as the last broadcast of all.
        assertEquals(keys.TORCH_SERVICE_DESTROY, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void strobeTogglesTheTorchAtItsPeriod() {
        startTorch(true, 3);
        // A period of 3 keeps the torch on, then off, for 3 strobe steps each.
        Duration halfCycle = Duration.ofMillis(3 * TorchService.STROBE_STEP_MS);

        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        // One millisecond short of the half cycle the torch is still on, and the next millisecond
        // turns it off, so the toggle falls exactly on the period.
        shadowOf(Looper.getMainLooper()).idleFor(halfCycle.minusMillis(1));
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, flashMode());
        shadowOf(Looper.getMainLooper()).idleFor(halfCycle);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, flashMode());
        // One state broadcast is sent at start and one at each toggle.
        assertEquals(List.of(1, 0, 1), stateBroadcasts());
    }
}
