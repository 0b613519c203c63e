/*
 * String keys shared across the library: SharedPreferences file names and keys, broadcast action
 * names and extra keys, relative resource paths, event labels, a date pattern and a view tag
 * prefix. Every field is a non-static, non-final instance field, so reading one needs a
 * KeysString_GC instance, and any holder of that instance can reassign it. A preference or
 * broadcast value works only when writer and reader use the exact same string, since keys are
 * case-sensitive.
 */
package com.gc.lib.obvavel.services.keys;

public class KeysString_GC {

    //region Constant
    public String KEY_DATEFORMAT_FOR_HTTP_REQUEST = "yyyy/MM/dd";
    //endregion

    //region HTTP Request Add Data On Update Required information
    public String KEY_PREF_HTTP_GETSHOPDATA_UPDATE_DATETIME = "shopdata_update_time";
    //endregion

    public String KEY_PREF_CREDENTIAL_SERVICE_URL = "pref_credential_service";
    public String KEY_PREF_IS_SERVICE_CALL = "pref_is_service_call";

    public String KEY_PREF_HTTP_ADUPDATE_DATE = "pref_ad_update_date";

    /**
     * Relative paths with no leading slash; the first has no file extension, the second names a
     * .png file.
     */
    public String PATH_SHARE_APP_TUTORIAL="ui/images/share_app";
    public String PATH_SHARE_APP_INNOVATIVE_AD="images/innovative_ad/innovativead_1600_1600.png";

    //region Shared Preference Keys_ REQ(Follow network Option Update Status)
    public String KEY_PREF_FOLLOW_FACEBOOK_STATUS = "follow_facebook_";
    /**
     * These follow-status keys end with an underscore that is part of the value; any key built
     * from them by appending text must be built the same way on write and read.
     */
    public String KEY_PREF_FOLLOW_TWITTER_STATUS = "follow_twitter_";
    public String KEY_PREF_FOLLOW_INSTAGRAM_STATUS = "follow_instagram_";
    public String KEY_PREF_FOLLOW_GPLUS_STATUS = "follow_gplus_";
    //endregion

    public String IS_FREE_VERSION= "pref_is_app_free";

    //region OPENWEB(GC) Followinformation
    public String KEY_GC_OPENWEB_LINK_TITLE="gc_openweb_link";
    public String KEY_GC_OPENWEB_LINK_INFO="gc_openweb_linkinfo";
    //endregion

    public String KEY_BROADCAST_ACTION_APP_IAP_RECIEVER="com.gc.apps.APP_IAP_RECIEVER";
    /**
     * Extra keys for the IAP broadcast; the action and extra names must match exactly between
     * sender and receiver, spelling included.
     */
    public String KEY_BROADCAST_ACTION_APP_IAP_RECIEVER_TYPE="gc_app_iap_type";
    public String KEY_BROADCAST_ACTION_APP_IAP_RECIEVER_SKU="gc_app_iap_sku";

    /**
     * Separate action and extra key from the IAP broadcast, so a receiver can tell the two apart
     * by action even though the KeysInteger_GC subtype values overlap.
     */
    public String KEY_BROADCAST_ACTION_GCSHOP_DATA_UPDATE_RECIEVER="com.gc.apps.GCSHOP_DATAUPDATE_RECIEVER";
    public String KEY_BROADCAST_ACTION_GC_DATA_UPDATE_TYPE="gc_data_update_type";

    //region GC Shared Preference Keys
    public String GC_PREF = "pref_gc_services";

    public String KEY_PREF_APP_UPDATE_AVAILABLE = "pref_app_update";

    public String KEY_PREF_PUSH_NOTIFICATION_ENABLE_STATUS = "is_notify_enable";

    /**
     * Per-API request counter keys; each must stay unique within its preferences file or two
     * counters would share one stored value.
     */
    public String KEY_PREF_GCSHOP_API_HTTP_REQUEST_TOTAL = "pref_shop_totalrequest";
    public String KEY_PREF_GCCREDENTIAL_API_HTTP_REQUEST_TOTAL = "pref_credentiol_totalrequest";
    public String KEY_PREF_GCSUPPORTSUBMIT_API_HTTP_REQUEST_TOTAL = "pref_submitcontactus_totalrequest";
    public String KEY_PREF_GCSUPPORTSUBMIT_REPLY_API_HTTP_REQUEST_TOTAL = "pref_submitreply_totalrequest";
    public String KEY_PREF_GCSUBMITLATESTDETAIL_API_HTTP_REQUEST_TOTAL = "pref_submitappdetail_totalrequest";

    /**
     * Distinct string from KEY_PREF_GCCREDENTIAL_API_HTTP_REQUEST_TOTAL, so the two name separate
     * stored values despite similar names.
     */
    public String KEY_PREF_TOTAL_CREDENTIALAPI_HTTP_REQUEST = "pref_total_credential_http";
    public String KEY_PREF_GCSHOP_API_URL = "pref_shop_url";
    //endregion

    //region Ad Activity Restrict Key
    public String PREF_NON_DISTURBING_ADS_SHOWING_STATUS = "pref_nondisturb_ad_showing"; // Banner and exit ad
    public String PREF_DISTURBING_ADS_SHOWING_STATUS = "pref_disturb_ad_showing"; //Innovative, interstitial and video ad
    public String PREF_REMOVE_AD_STATUS = "pref_app_noads";
    //endregion

    //region Ad Activity Restrict Key
    public String CURRENT_INTERSTITIAL_AD_COUNT="pref_interstitialad_count";
    //endregion

    //region Shared Preference Keys
    public String APPLICATION_PREF="app_pref";

    public String KEY_PREF_APP_ASKONEXIT_STATUS = "pref_app_askonexit";
    public String KEY_PREF_APP_GOOGLE_ACCOUNT_CACHE = "pref_google_account_taken";
    public String KEY_PREF_APP_VOLUME_STATUS = "pref_app_vol";
    public String CURRENT_APP_LANGUAGE = "pref_app_language";

    public String KEY_PREF_SHARE_APP_CAPTION_COPYSTATUS = "pref_shareapp_caption";
    public String KEY_PREF_APP_LIKE_STATUS = "pref_applike";
    //endregion

    //region Shared Preference for local Feedback Rating
    public String KEY_PREF_LOCAL_APP_RATING_FEEDBACK="pref_localrating_feedback";
    //endregion

    //region Shared Preference for local Feedback Rating
    public String KEY_PREF_LOCAL_APP_RATING="pref_localrating";
    //endregion

    //region Shared Preference Keys_ Feedback
    public String FEEDBACK_STATUS = "feedback_status";
    public String FEEDBACK_COUNTER="feedback_counter";
    public String FEEDBACK_FORCE_COUNTER="force_feedback_counter";
    public String FEEDBACK_NEVER_STATUS="feedback_never";
    public String CURRENT_APP_OPENING_COUNT="pref_app_opencount";
    //endregion

    //region Preference Keys_ Active Ad Network Index
    public String CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX = "pref_CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX";
    /**
     * The stored key strings repeat the field names in upper case after a lower-case pref_ prefix.
     */
    public String CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX = "pref_CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX";
    //endregion

    //region Action Extras
    public String ACTION_FEATURE_CLICK_FOLLOW_FB = "CLICK_FOLLOW_FB";
    public String ACTION_FEATURE_CLICK_FOLLOW_TWITTER = "CLICK_FOLLOW_TWITTER";
    public String ACTION_FEATURE_CLICK_FOLLOW_INSTAGRAM = "CLICK_FOLLOW_INSTAGRAM";
    public String ACTION_FEATURE_CLICK_FOLLOW_GPLUS = "CLICK_FOLLOW_GPLUS";
    public String ACTION_FEATURE_CLICK_FAQS = "CLICK_FAQS";
    public String ACTION_FEATURE_CLICK_CONTACTUS = "CLICK_CONTACTUS";
    public String ACTION_FEATURE_CLICK_RATE_5_STAR = "CLICK_RATE_5_STAR";
    public String ACTION_FEATURE_CLICK_RATE_NOTNOW = "RATE_NOT_NOW";
    /**
     * Ends with an underscore that is part of the value, like the follow-status keys.
     */
    public String ACTION_FEATURE_LOCAL_RATING = "LOCAL_RATING_";

    public String ACTION_APP_CLICK_UPDATE_AVAILABLE = "OPEN_UPDATE_AVAILABLE";
    public String ACTION_GOOGLE_ANALYTICS_OPENMARKET = "OPEN_MARKET";
    public String ACTION_GOOGLE_ANALYTICS_OPENGCSHOP = "OPEN_GC_SHOP";
    /**
     * Preference keys are case-sensitive, so this mixed-case value differs from any lower-case
     * spelling of the same words.
     */
    public String PREF_IS_PRO_VERSION_ENABLE = "Pref_IS_PRO_VERSION";
    //endregion

    public String TAG_DIALOG_IMAGE_PAGING_DOT = "tag_dialog_paging_dot_";
}
