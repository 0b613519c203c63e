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
     * @param day
     * @param hour
     * @param minute
     * @param second
     * @param timerType
     */
    public void onTimerUpdate(TextView textView, int day, int hour, int minute, int second, int timerType);

    /**
     * On Finish of the time
     *
     * @param textView
     * @param day
     * @param hour
     * @param minute
     * @param second
     * @param timerType
     */
    public void onTimerFinish(TextView textView, int day, int hour, int minute, int second, int timerType);

}
