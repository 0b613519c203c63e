/*
 * Runs FlashTurnOffTimerManager's countdown on Robolectric's main looper clock. Each test sets the
 * start time in FlashLightHandler's timer fields, starts the manager and advances the looper. It
 * then checks the text view's HH:MM:SS display and the tick and finish callbacks recorded by the
 * listener passed to init.
 */
package com.gc.lib.obvavel.utilityfunctions.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;
import com.obvavel.app.flashlight.minimalist.helper.app.FlashTurnOffTimerManager;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashTimerChangeListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The countdown behind the torch's auto-off timer, driven through its only caller,
 * FlashTurnOffTimerManager, on Robolectric's clock.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTimerTest {

    /**
     * Each listener tick is recorded as "h:m:s" without padding, so one hour reads "1:0:0".
     */
    private final List<String> changes = new ArrayList<>();
    private int finishes;
    private TextView text;
    private FlashTurnOffTimerManager manager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        text = new TextView(activity);
        // The manager is a shared instance, so init runs before each test with a new activity,
        // text view and listener to replace the previous test's.
        manager = FlashTurnOffTimerManager.getInstance();
        manager.init(activity, text, new IFlashTimerChangeListener() {
            public void onFlashTimerChange(int hr, int min, int sec) {
                changes.add(hr + ":" + min + ":" + sec);
            }

            public void onFlashTimerFinish() {
                finishes++;
            }

            public void onFlashTimerCancel() {
            }
        });
    }

    private void setTime(int hour, int min, int sec) {
        FlashLightHandler.getInstance().timer_hour = hour;
        FlashLightHandler.getInstance().timer_min = min;
        FlashLightHandler.getInstance().timer_sec = sec;
    }

    /**
     * Advances only the main looper, where the countdown's ticks run.
     */
    private void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countsDownInHourMinuteSecondOrderAndFinishesAtZero() {
        // 1:00:01 is 3601 seconds: one second in shows 01:00:00, and 3599 more leave 00:00:01 with
        // no finish. The last second reaches 00:00:00 and finishes once, and five more seconds add
        // no second finish.
        setTime(1, 0, 1);
        manager.start_FlashTurnOffTimer();
        idle(1);
        assertEquals("01:00:00", text.getText().toString());
        assertEquals("1:0:0", changes.get(0));
        idle(3599);
        assertEquals("00:00:01", text.getText().toString());
        assertEquals(0, finishes);
        idle(1);
        assertEquals("00:00:00", text.getText().toString());
        assertEquals(1, finishes);
        idle(5);
        assertEquals(1, finishes);
    }

    @Test
    public void zeroCountdownReArmedRightAfterStartDoesNotFinishInBetween() {
        // FlashLightHandler starts with the old 0:0:0 and re-arms with the new preset at once.
        setTime(0, 0, 0);
        // Starting at 0:0:0 and re-arming with 0:0:3 before the looper runs must not finish for
        // the zero start; after one second 2 seconds remain, and two more seconds finish once.
        manager.start_FlashTurnOffTimer();
        setTime(0, 0, 3);
        manager.onTimerUpdate();
        idle(1);
        assertEquals(0, finishes);
        assertEquals("00:00:02", text.getText().toString());
        idle(2);
        assertEquals(1, finishes);
    }

    @Test
    public void stoppedTimerHoldsItsTime() {
        // Stopped after one of its two seconds, the timer keeps showing 00:00:01 and never
        // finishes however long the looper runs.
        setTime(0, 0, 2);
        manager.start_FlashTurnOffTimer();
        idle(1);
        manager.stop_FlashTurnOffTimer();
        idle(5);
        assertEquals(0, finishes);
        assertEquals("00:00:01", text.getText().toString());
    }
}
