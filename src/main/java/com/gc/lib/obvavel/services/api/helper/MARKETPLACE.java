/*
 * Integer codes one to four that name the supported app stores.
 */
package com.gc.lib.obvavel.services.api.helper;

public class MARKETPLACE {
    public static  int AMAZON=1;
    public static  int GOOGLEPLAY=2;
    public static int NOOKSTORE=3;
    public static int APPSTORE=4;
}
