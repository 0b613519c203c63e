/*
 * Holds fixed Android package-name strings for app storefronts and built-in photo gallery apps,
 * kept together as constants for package-name lookups.
 */
package com.gc.lib.obvavel.utilityfunctions.config;

public class UtilsAppPackageInfoConfig {
    public static final String PACKAGE_AMAZON_MARKET = "com.amazon.venezia";
    public static final String PACKAGE_GOOGLEPLAY_MARKET = "com.android.vending";
    public static final String PACKAGE_NOOK_MARKET = "bn.ereader";
    public static final String PACKAGE_NATIVE_GALLERY_ANDROID = "com.cooliris.media";
    public static final String PACKAGE_NATIVE_GALLERY_AMAZON = "com.amazon.photos";


}
