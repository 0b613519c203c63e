package com.gc.lib.obvavel.utilityfunctions.utils;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

/**
 * Tells what kind of device the app runs on.
 */
public class UtilsDevice {

    /**
     * True when the UI runs in television mode (Android TV, Fire TV), where the user moves by
     * D-pad focus instead of touch.
     *
     * @param context
     * @return
     */
    public static boolean isTVDevice(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /**
     * True for large and extra-large screens (about 7 inches and up).
     *
     * @param context
     * @return
     */
    public static boolean isTablet(Activity context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True on devices made by Amazon (Kindle Fire, Fire TV).
     *
     * @return
     */
    public static boolean isAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
