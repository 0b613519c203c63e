/*
 * Integer constants shared across the app: flash power, timer, strobe, LED and brightness codes,
 * widget button and notification ids, and banner-ad source tags. Groups reuse the same small
 * numbers, so a value only has meaning together with the group it was read from.
 */
package com.obvavel.app.flashlight.minimalist.keys;

public class KeysInteger {
	public static final int KEY_INDEX_0=0;
	/**
	 * Shared sentinel of -1, outside every other code range in this class, all of which start at 0
	 * or 1.
	 */
	public static int KEY_DEFAULT=-1;
	
	//Flash
	public static final int KEY_FLASH_POWER_OFF=0;
	public static final int KEY_FLASH_POWER_ON=1;

	
	/**
	 * Timer codes equal their own numbers, from 1 to 60, and 0 means off.
	 */
	public static final int KEY_FLASH_TIMER_OFF=0;
	public static final int KEY_FLASH_TIMER_1=1;
	public static final int KEY_FLASH_TIMER_5=5;
	public static final int KEY_FLASH_TIMER_10=10;
	public static final int KEY_FLASH_TIMER_15=15;
	public static final int KEY_FLASH_TIMER_20=20;
	public static final int KEY_FLASH_TIMER_30=30;
	public static final int KEY_FLASH_TIMER_40=40;
	public static final int KEY_FLASH_TIMER_50=50;
	public static final int KEY_FLASH_TIMER_60=60;
	
	/**
	 * Strobe codes run consecutively from 0 to 9, ten values in all.
	 */
	public static final int KEY_FLASH_STROBE_0=0;
	public static final int KEY_FLASH_STROBE_1=1;
	public static final int KEY_FLASH_STROBE_2=2;
	public static final int KEY_FLASH_STROBE_3=3;
	public static final int KEY_FLASH_STROBE_4=4;
	public static final int KEY_FLASH_STROBE_5=5;
	public static final int KEY_FLASH_STROBE_6=6;
	public static final int KEY_FLASH_STROBE_7=7;
	public static final int KEY_FLASH_STROBE_8=8;
	public static final int KEY_FLASH_STROBE_9=9;
	
	/**
	 * The LED order is the reverse of the power order: here 0 means on and 1 means off, while
	 * KEY_FLASH_POWER_ON is 1.
	 */
	public static final int KEY_FLASH_LED_ON=0;
	public static final int KEY_FLASH_LED_OFF=1;
	
	
	
	/**
	 * Brightness codes are steps from 0 to 4, not percentages: KEY_FLASH_BRIGHTNESS_75 is 3.
	 */
	public static final int KEY_FLASH_BRIGHTNESS_OFF=0;
	public static final int KEY_FLASH_BRIGHTNESS_25=1;
	public static final int KEY_FLASH_BRIGHTNESS_50=2;
	public static final int KEY_FLASH_BRIGHTNESS_75=3;
	public static final int KEY_FLASH_BRIGHTNESS_100=4;
	
	
	
	/**
	 * Widget button ids and torch notification ids both use 1, 2 and 3 for flash, LED and setting.
	 */
	public static final int KEY_WIDGET_BUTTON_ID_FLASH=1;
	public static final int KEY_WIDGET_BUTTON_ID_LED=2;
	public static final int KEY_WIDGET_BUTTON_ID_SETTING=3;
	
	
	public static final int KEY_TORCH_NOTIFICATION_FLASH=1;
	public static final int KEY_TORCH_NOTIFICATION_LED=2;
	public static final int KEY_TORCH_NOTIFICATION_SETTING=3;
	
	
	public static final int TAG_CURRENT_BANNERAD_GOOGLE=1;
	public static final int TAG_CURRENT_BANNERAD_AMAZON=2;
	public static final int TAG_CURRENT_BANNERAD_CUSTOM=3;
	public static final int TAG_CURRENT_BANNERAD_STARTAPP=4;
}
