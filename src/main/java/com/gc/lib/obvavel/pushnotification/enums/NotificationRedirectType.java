/*
 * Integer codes 1 to 4 that choose how an opened notification redirects; the fields are static and
 * not final.
 */
package com.gc.lib.obvavel.pushnotification.enums;

public class NotificationRedirectType {
    public static int
        OPEN_APP_MAIN_NOTIFICATION_ACTIVITY = 1,
        OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY = 2,
        INSTANT_REDIRECT = 3,
        OPEN_ADS_GOOGLE_INSTANTADS_ACTIVITY = 4;
}
