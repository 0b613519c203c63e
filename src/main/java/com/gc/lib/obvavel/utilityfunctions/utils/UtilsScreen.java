package com.gc.lib.obvavel.utilityfunctions.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen orientation and density.
 */
public class UtilsScreen {

    /**
     * True while the screen is in landscape orientation.
     *
     * @param context
     * @return
     */
    public static boolean isScreenLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Returns the density bucket of the screen, the suffix of a "drawable-" folder: "ldpi", "mdpi",
     * "hdpi", "xhdpi", "xxhdpi" or "xxxhdpi". A density between two buckets takes the higher one,
     * so tvdpi (213) gives "hdpi".
     *
     * @param context
     * @return
     */
    public static String getScreenDensityName(Context context) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        if (dpi <= DisplayMetrics.DENSITY_LOW) {
            return "ldpi";
        } else if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            return "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            return "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            return "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            return "xxhdpi";
        }
        return "xxxhdpi";
    }
}
