package com.gc.lib.obvavel.ads.keys;

/**
 * Redirect type codes for a banner click, numbered 1 to 7 with no gaps. Each value must stay
 * distinct. The codes are plain ints, so any other number matches none of these keys.
 */
public class KeysIntegerBannerAds {

    /**
     * key that identify a redirect for an internal Activity
     */
    public static final int KEYS_BANNER_ADS_REDIRECT_TYPE_OPEN_APPLICATION = 1;

    /**
     * key that identify a redirect for an the facebook profile of the application
     */
    public static final int KEYS_BANNER_ADS_REDIRECT_TYPE_FOLLOW_FACEBOOK = 2;

    /**
     * key that identify a redirect for an the twitter profile of the application
     */
    public static final int KEYS_BANNER_ADS_REDIRECT_TYPE_FOLLOW_TWITTER = 3;

    /**
     * key that identify a redirect for an the instagram profile of the application
     */
    public static final int KEYS_BANNER_ADS_REDIRECT_TYPE_FOLLOW_INSTAGRAM = 4;

    /**
     * key that identify a redirect for an the google+ profile of the application
     */
    public static final int KEYS_BANNER_ADS_REDIRECT_TYPE_FOLLOW_GOOGLE_PLUS = 5;

    /**
     * key that identify a redirect link
     */
    public static final int KEYS_BANNER_ADS_REDIRECT_TYPE_URL = 6;

    /**
     * key that identify a redirect to the market page
     */
    public static final int KEYS_BANNER_ADS_REDIRECT_TYPE_MARKET_PAGE = 7;
}
