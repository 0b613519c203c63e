/*
 * Integer codes shared across the library, grouped by purpose: server and result codes, redirect
 * types, ad and image categories, platforms, like status, database booleans, social networks, push
 * types, permission states, request codes and broadcast subtypes. Values repeat across groups (1
 * is both the Android platform code and the Facebook social code), so a number means something
 * only together with its group. Some fields lack final, so they are not compile-time constants:
 * they cannot be switch case labels and can be reassigned at run time.
 */
package com.gc.lib.obvavel.services.keys;

public class KeysInteger_GC {

    /**
     * Shares 0 with RESPONSE_CODE_FAIL, so an HTTP status and a result flag cannot be told apart
     * by value alone.
     */
    public static int RESPONSE_CODE_SERVER_0 = 0;
    public static final int RESPONSE_CODE_SERVER_200 = 200;
    public static final int RESPONSE_CODE_SERVER_404 = 404;

    public static final int RESPONSE_CODE_FAIL = 0;
    public static final int RESPONSE_CODE_SUCCESS = 1;

    public static final int KEY_DEFAULT = -1;

    public static final int REDIRECT_TYPE_OPEN_MARKET = 1;
    public static final int REDIRECT_TYPE_FOLLOW_FACEBOOK = 2;
    public static final int REDIRECT_TYPE_FOLLOW_TWITTER = 3;
    public static final int REDIRECT_TYPE_FOLLOW_INSTAGRAM = 4;
    public static final int REDIRECT_TYPE_FOLLOW_GOOGLE_PLUS = 5;
    public static final int REDIRECT_TYPE_OPEN_WEBSITE = 6;
    /**
     * Negative so it cannot collide with the positive redirect types 1 to 6, and distinct from
     * KEY_DEFAULT (-1).
     */
    public static final int REDIRECT_TYPE_DISMISS_DIALOG = -3;


    public static int KEY_REQUEST_USER_CLIENT = 1;
    public static int KEY_REQUEST_USER_DEVELOPER = 2;
    public static int KEY_SHOP_CATEGORY_APPS = 1;
    public static int KEY_SHOP_CATEGORY_ADVERTISEMENT = 2;

    public static final int KEY_UI_BACKGROUNDTYPE_COLOR = 1;
    public static final int KEY_UI_BACKGROUNDTYPE_IMAGE = 2;
    public static final int KEY_UI_BACKGROUNDTYPE_REPEAT = 3;

    public static int KEY_AD_CAMPAIGN_IMAGETYPE_APPLICATION = 1;
    public static int KEY_AD_CAMPAIGN_IMAGETYPE_CUSTOM = 2;

    public static int KEY_EXITAD_DIMENTION_350_350 = 8;
    public static int KEY_INTERSTITIALAD_DIMENTION_800_800 = 6;
    public static int KEY_INNOVATIVEAD_DIMENTION_800_800 = 2;
    public static int KEY_BANNERAD_DIMENTION_475_90 = 3;

    public static final int KEY_CLIENT_PLATEFORM_ANDROID = 1;
    public static final int KEY_CLIENT_PLATEFORM_IOS = 2;
    public static final int KEY_CLIENT_PLATEFORM_WINDOWS = 3;

    public static int KEY_IMAGETYPE_APPLICATION_IMAGE = 1;
    public static int KEY_IMAGETYPE_CUSTOM_IMAGE = 2;

    public static int KEY_IMAGECATEGORY_THUMBNAIL = 1;

    public static final int KEY_THUMBNAIL_DIMENTIONID_350_350 = 1;

    public static final int KEY_APP_LIKE_STATUS_NOT_KNOW = -1;
    public static final int KEY_APP_LIKE_STATUS_LIKED = 1;
    public static final int KEY_APP_LIKE_STATUS_UNLIKED = 2;

    //region DB
    public static final int KEY_DB_TRUE = 1;
    public static final int KEY_DB_FALSE = 0;
    //endregion

    public static final int SOCIAL_MEDIA_FACEBOOK = 1;
    /**
     * The social codes run 1 to 4 while the REDIRECT_TYPE_FOLLOW_* codes run 2 to 5, so the two
     * sets are not interchangeable (Facebook is 1 here, 2 there).
     */
    public static final int SOCIAL_MEDIA_TWITTER = 2;
    public static final int SOCIAL_MEDIA_INSTAGRAM = 3;
    public static final int SOCIAL_MEDIA_GOOGLE_PLUS = 4;

    public static final int KEY_PUSHNOTIFICATION_TYPE_FIREBASE = 1;
    public static final int KEY_PUSHNOTIFICATION_TYPE_ADM = 2;

    public static final int KEY_PERMISSION_BLOCKED_OR_NEVER_ASKED = 0;
    public static final int KEY_PERMISSION_DENIED = 1;
    public static final int KEY_PERMISSION_GRANTED = 2;

    //region Integer

    public static final int KEY_PAGINGINDEX_0 = 0;
    //endregion

    //region Request Codes

    public static final int KEY_RC_PERMISSION_CAMERA = 601;
    public static final int INTENT_REQUEST_CODE_USERACCOUNT_PICKER   =500;

    //endregion

    //region Broadcast Action GC Data Update Type

    public static final int KEY_BROADCAST_ACTION_UPDATE_GC_SHOPDATA   = 1;
    /**
     * Shares 1 and 2 with the IAP broadcast types below; only the broadcast action tells them
     * apart.
     */
    public static final int KEY_BROADCAST_ACTION_UPDATE_GC_WEATHERDATA   = 2;


    //endregion

    //region Broadcast Action App IAP Type

    public static final int KEY_BROADCAST_ACTION_APP_IAP_LOCKED   = 1;
    public static final int KEY_BROADCAST_ACTION_APP_IAP_UN_LOCKED   = 2;

    //endregion
}
