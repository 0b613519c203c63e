package com.gc.lib.obvavel.utilityfunctions.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.gc.lib.obvavel.utilityfunctions.interfaces.UtilsTimerListener;

/**
 * A countdown on the main thread that reports the time left once a second.
 * <p>
 * initCountDownTimer sets the time, startTimer runs it, pauseTimer holds it. Each tick calls
 * onTimerUpdate with the time left as hour, minute, second (the millisecond value is 0, as the
 * time left is given in whole seconds); when no time is left, onTimerUpdate reports
 * 00:00:00 and onTimerFinish follows, and the timer stops. The first tick comes a second after
 * the start, so even a countdown of 0:0:0 can still be re-armed before it finishes. Listeners may
 * re-arm, pause or restart the timer from inside their callbacks.
 */
public class UtilsTimer {

    private static final long TICK_MS = 1000;

    private final TextView textView;
    private final int timerType;
    private final boolean isShowTimeOnView;
    private final UtilsTimerListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    /** Time left while paused. */
    private long remainingMs;
    /** SystemClock.elapsedRealtime() at which the running countdown ends. */
    private long endTimeMs;
    private boolean isRunning;

    /**
     * @param textView         the view handed to the listener
     * @param timerType        handed back to the listener; UtilsKeysInteger.KEY_TIMER_COUNT_DOWN
     * @param isShowTimeOnView when true, each tick also writes the time left to the view as
     *                         "HH:MM:SS" before the listener is called
     * @param listener
     */
    public UtilsTimer(TextView textView, int timerType, boolean isShowTimeOnView, UtilsTimerListener listener) {
        this.textView = textView;
        this.timerType = timerType;
        this.isShowTimeOnView = isShowTimeOnView;
        this.listener = listener;
    }

    /**
     * Sets the countdown to the given time. A running countdown carries on from the new time,
     * with its next tick a second later; a paused one keeps waiting for startTimer.
     *
     * @param hour
     * @param minute
     * @param second
     * @param isStart start the countdown now if it is not running
     */
    public void initCountDownTimer(int hour, int minute, int second, boolean isStart) {
        remainingMs = ((hour * 60L + minute) * 60L + second) * 1000L;
        if (isRunning) {
            endTimeMs = SystemClock.elapsedRealtime() + remainingMs;
            scheduleTick(remainingMs);
        } else if (isStart) {
            startTimer();
        }
    }

    /**
     * Runs the countdown from the time set or left. Does nothing while it runs.
     */
    public void startTimer() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        endTimeMs = SystemClock.elapsedRealtime() + remainingMs;
        scheduleTick(remainingMs);
    }

    /**
     * Holds the countdown; startTimer carries on from the time left.
     */
    public void pauseTimer() {
        if (!isRunning) {
            return;
        }
        isRunning = false;
        handler.removeCallbacks(tickRunnable);
        remainingMs = Math.max(0, endTimeMs - SystemClock.elapsedRealtime());
    }

    /**
     * Posts the next tick for the next whole second of the time left, at most a second away.
     */
    private void scheduleTick(long left_ms) {
        handler.removeCallbacks(tickRunnable);
        long seconds_left = (left_ms + TICK_MS - 1) / TICK_MS;
        handler.postDelayed(tickRunnable, left_ms - (seconds_left - 1) * TICK_MS);
    }

    private void tick() {
        long left_ms = Math.max(0, endTimeMs - SystemClock.elapsedRealtime());
        // Rounded up, so that "00:00:00" is shown only when the time is up.
        long seconds_left = (left_ms + TICK_MS - 1) / TICK_MS;
        int hour = (int) (seconds_left / 3600);
        int minute = (int) (seconds_left / 60 % 60);
        int second = (int) (seconds_left % 60);

        // The state is settled before the listener runs, so that it may re-arm or pause the timer.
        if (seconds_left > 0) {
            scheduleTick(left_ms);
        } else {
            isRunning = false;
            remainingMs = 0;
        }
        if (isShowTimeOnView) {
            textView.setText(String.format("%02d:%02d:%02d", hour, minute, second));
        }
        listener.onTimerUpdate(textView, hour, minute, second, 0, timerType);
        if (seconds_left == 0 && !isRunning) {
            listener.onTimerFinish(textView, 0, 0, 0, 0, timerType);
        }
    }
}
