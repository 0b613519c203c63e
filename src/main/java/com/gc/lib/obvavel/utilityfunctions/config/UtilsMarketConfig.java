/*
 * Gathers storefront settings as constants: integer marketplace codes, storefront package names,
 * store-page URL prefixes and social app package names.
 */
package com.gc.lib.obvavel.utilityfunctions.config;

public class UtilsMarketConfig {
    /**
     * Plain int codes starting at 1, so they differ from MarketPlace enum ordinals, which start at
     * 0 (AMAZON is 1 here but ordinal 0 there).
     */
    public static final int MARKETPLACE_AMAZON = 1;
    public static final int MARKETPLACE_GP = 2;
    public static final int MARKETPLACE_APPLE_APPSTORE = 3;
    public static final int MARKETPLACE_NOOKSTORE = 4;

    public static final String PACKAGE_AMAZON_MARKET = "com.amazon.venezia";
    public static final String PACKAGE_GOOGLEPLAY_MARKET = "com.android.vending";
    public static final String PACKAGE_NOOK_MARKET = "bn.ereader";

    /**
     * Each prefix ends in a query parameter with no value, so an app id must be appended to form a
     * full store link.
     */
    public static final String URL_APPLICATION_GOOGLEPLAY = "https://play.google.com/store/apps/details?id=";
    public static final String URL_APPLICATION_AMAZON = "http://www.amazon.com/gp/mas/dl/android?p=";
    public static final String URL_APPLICATION_NOOKSTORE = "";

    /**
     * Social app package names, listed in the same order as the SocialMedia enum constants.
     */
    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_TWITTER = "com.twitter.android";
    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";
    public static final String PACKAGE_GOOGLEPLUS = "com.google.android.apps.plus";

}
