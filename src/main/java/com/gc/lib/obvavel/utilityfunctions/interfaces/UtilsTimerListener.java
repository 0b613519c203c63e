package com.gc.lib.obvavel.utilityfunctions.interfaces;

import android.widget.TextView;

/**
 * Timer Listener Interface
 */
public interface UtilsTimerListener {

    /**
     * On Update of the time
     *
     * @param textView
     * @param hour
     * @param minute
     * @param second
     * @param millisecond
     * @param timerType
     */
    public void onTimerUpdate(TextView textView, int hour, int minute, int second, int millisecond, int timerType);

    /**
     * On Finish of the time
     *
     * @param textView
     * @param hour
     * @param minute
     * @param second
     * @param millisecond
     * @param timerType
     */
    public void onTimerFinish(TextView textView, int hour, int minute, int second, int millisecond, int timerType);

}
