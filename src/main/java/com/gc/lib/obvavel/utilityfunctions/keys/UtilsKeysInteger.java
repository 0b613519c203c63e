package com.gc.lib.obvavel.utilityfunctions.keys;

/**
 * Timer mode ids start at 1. They must stay distinct so that a single int can select the mode.
 */
public class UtilsKeysInteger {
    
    /**
     * Countdown Integer Key
     */
    public static final int KEY_TIMER_COUNT_DOWN = 1;
    
    /**
     * Countup Integer Key
     */
    public static final int KEY_TIMER_COUNT_UP = 2;
    
    /**
     * Countup Inifitinte Integer Key
     */
    public static final int KEY_TIMER_COUNT_UP_INFINITE = 3;
    
    /**
     * Countup Second Only Infinite Integer Key
     */
    public static final int KEY_TIMER_COUNT_UP_INFINITE_SECOND_ONLY = 4;
    
}
