package com.gc.lib.obvavel.utilityfunctions.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers.
 */
public class UtilsTime {

    /**
     * Returns the local date and time to the second, e.g. "2024-03-05 14:07:09". It is shown to the
     * user as a message date and serves as the version of a cached image.
     *
     * @return
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
