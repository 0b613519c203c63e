/*
 * Stores and reads app flags, counters, date texts and a URL as key-value pairs, through one
 * shared instance built from the first Context passed to getInstance. Each accessor pairs a key
 * from KeysStringHandler_GC.getInstance() with one of two stores: the one returned by
 * GCPreferenceManager or the one returned by AppPreferenceManager. A getter sees its setter's
 * value only when both use the same store and the same key. Every setter writes one value and
 * calls commit(), which writes synchronously and whose boolean result is ignored. On a missing key
 * each getter returns its own fixed default, which callers use to tell "never stored" apart from
 * stored values.
 */
package com.gc.lib.obvavel.services.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

import com.gc.lib.obvavel.services.helper.AppPreferenceManager;
import com.gc.lib.obvavel.services.helper.GCPreferenceManager;

/**
 * Callers reach this class only through getInstance, since the constructor is private. The
 * accessors hold no values in fields: each one reads or writes its store on every call, so a value
 * committed elsewhere under the same store and key shows up on the next read.
 */
public class GCPreferenceManagerHandler {
    /**
     * Context kept from the first getInstance call. All accessors except the two share-caption
     * methods at the end pass it to the store helpers.
     */
    Context context;
    SharedPreferences sharedPreferences_default;
    /**
     * Private, so an instance is created only from getInstance, and only when no instance exists
     * yet.
     */
    private GCPreferenceManagerHandler(Context context) {
        this.context=context;
        sharedPreferences_default= PreferenceManager.getDefaultSharedPreferences(context);
    }
    /**
     * Null until the first getInstance call, then holds the shared instance for the rest of the
     * process.
     */
    private static GCPreferenceManagerHandler _instance = null;
    /**
     * Creates the instance lazily on the first call. The context argument of every later call is
     * ignored, so getInstance(a) followed by getInstance(b) both return the object bound to a.
     */
    public static GCPreferenceManagerHandler getInstance(Context context) {
        if (_instance == null) {
            _instance = new GCPreferenceManagerHandler(context);
        }
        return _instance;
    }
    /**
     * Returns -1 when no total has been stored, so callers can tell "not yet counted" from a
     * stored 0.
     */
    public int getTotal_GCShopAPI_HTTPRequestSend() {
        SharedPreferences prefs = GCPreferenceManager.getGCPrefrences(context);
        int total_http_request = prefs.getInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCSHOP_API_HTTP_REQUEST_TOTAL, -1);
        return total_http_request;
    }

    /**
     * Overwrites the stored total with the given value rather than adding to it. Callers that
     * count requests must read, add and write back themselves.
     */
    public void setTotal_GCShopAPI_HTTPRequestSend(int total_called_reqeust) {
        SharedPreferences.Editor prefs = GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor = prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCSHOP_API_HTTP_REQUEST_TOTAL,total_called_reqeust);
        editor.commit();
    }
    /**
     * Uses the same -1 default as the shop total, read from the GC store under its own key.
     */
    public int getTotal_GCSupportSubmitAPI_HTTPRequestSend() {
        SharedPreferences prefs = GCPreferenceManager.getGCPrefrences(context);
        int total_http_request = prefs.getInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCSUPPORTSUBMIT_API_HTTP_REQUEST_TOTAL, -1);
        return total_http_request;
    }

    /**
     * Replaces the support-submit total. commit() returns only after the value is written.
     */
    public void setTotal_GCSupportSubmitAPI_HTTPRequestSend(int total_called_reqeust) {
        SharedPreferences.Editor prefs = GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor = prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCSUPPORTSUBMIT_API_HTTP_REQUEST_TOTAL,total_called_reqeust);
        editor.commit();
    }

    /**
     * -1 means no reply total has been stored yet.
     */
    public int getTotal_GCSupportSubmitReplyAPI_HTTPRequestSend() {
        SharedPreferences prefs = GCPreferenceManager.getGCPrefrences(context);
        int total_http_request = prefs.getInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCSUPPORTSUBMIT_REPLY_API_HTTP_REQUEST_TOTAL, -1);
        return total_http_request;
    }

    /**
     * Overwrites the reply total in the GC store with the given value.
     */
    public void setTotal_GCSupportSubmitReplyAPI_HTTPRequestSend(int total_called_reqeust) {
        SharedPreferences.Editor prefs = GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor = prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCSUPPORTSUBMIT_REPLY_API_HTTP_REQUEST_TOTAL,total_called_reqeust);
        editor.commit();
    }
    /**
     * Reads under KEY_PREF_GCCREDENTIAL_API_HTTP_REQUEST_TOTAL.
     * getTotalCredentialApiHTTPRequestSend further down uses a different key, so the two pairs
     * keep separate counts.
     */
    public int getTotal_CredentialApi_HTTPRequestSend() {
        SharedPreferences prefs = GCPreferenceManager.getGCPrefrences(context);
        int total_http_request = prefs.getInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCCREDENTIAL_API_HTTP_REQUEST_TOTAL, -1);
        return total_http_request;
    }
    /**
     * Returns -1 when no latest-detail total has been stored.
     */
    public int getTotal_GCSubmitLatestDetailAPI_HTTPRequestSend() {
        SharedPreferences prefs = GCPreferenceManager.getGCPrefrences(context);
        int total_http_request = prefs.getInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCSUBMITLATESTDETAIL_API_HTTP_REQUEST_TOTAL, -1);
        return total_http_request;
    }

    /**
     * Overwrites the latest-detail total with the given value.
     */
    public void setTotal_GCSubmitLatestDetailAPI_HTTPRequestSend(int total_called_reqeust) {
        SharedPreferences.Editor prefs = GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor = prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCSUBMITLATESTDETAIL_API_HTTP_REQUEST_TOTAL,total_called_reqeust);
        editor.commit();
    }

    /**
     * Pairs with getTotal_CredentialApi_HTTPRequestSend through the same key. It does not change
     * the value read by getTotalCredentialApiHTTPRequestSend.
     */
    public void setTotal_CredentialApi_HTTPRequestSend(int total_called_reqeust) {
        SharedPreferences.Editor prefs = GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor = prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().KEY_PREF_GCCREDENTIAL_API_HTTP_REQUEST_TOTAL, total_called_reqeust);
        editor.commit();
    }

    /**
     * Returns the empty string when no date is stored. The value is the text the caller gave, with
     * no parsing or format check here.
     */
    public String getLast_GCShopApi_UpdateDateTime() {
        SharedPreferences prefs= GCPreferenceManager.getGCPrefrences(context);
        return prefs.getString(KeysStringHandler_GC.getInstance().KEY_PREF_HTTP_GETSHOPDATA_UPDATE_DATETIME,"");
    }
    /**
     * Stores the text unchanged. Passing null to putString removes the key, after which the getter
     * returns "".
     */
    public void setLast_GCShopApi_UpdateDateTime(String update_Date) {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putString(KeysStringHandler_GC.getInstance().KEY_PREF_HTTP_GETSHOPDATA_UPDATE_DATETIME,update_Date);
        editor.commit();
    }

    /**
     * Defaults to false, so no update is reported until setAppUpdateAvailable(true) has been
     * committed.
     */
    public boolean getAppUpdateAvailable() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_APP_UPDATE_AVAILABLE,false);
    }
    /**
     * Commits the flag that getAppUpdateAvailable reads, in the same GC store.
     */
    public void setAppUpdateAvailable(boolean is_update_available) {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_APP_UPDATE_AVAILABLE,is_update_available);
        editor.commit();
    }

    /**
     * Returns -1 when no rating has been stored.
     */
    public int getLocalAppRating() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().KEY_PREF_LOCAL_APP_RATING,-1);
    }
    /**
     * Stores the rating as given; no range check is made here.
     */
    public void setLocalAppRating(int rating) {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().KEY_PREF_LOCAL_APP_RATING,rating);
        editor.commit();
    }

    /**
     * Stores the status as given. getUserAppLikeStatus returns -1 until this has been called.
     */
    public void setUserAppLikeStatus(int like_status) {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().KEY_PREF_APP_LIKE_STATUS,like_status);
        editor.commit();
    }
    /**
     * Reads from the GC store, the same store the setter above writes to.
     */
    public int getUserAppLikeStatus() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().KEY_PREF_APP_LIKE_STATUS,-1);
    }


    /**
     * Defaults to true, so an app with no stored status is treated as free until
     * setApplicationFreeStatus(false) is committed.
     */
    public boolean isApplicationFree() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().IS_FREE_VERSION,true);
    }
    /**
     * Writes the flag that isApplicationFree reads to the GC store.
     */
    public void setApplicationFreeStatus(boolean isAppFree) {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().IS_FREE_VERSION,isAppFree);
        editor.commit();

    }

    /**
     * Returns false until setFeedbackStatusNever(true) has been committed; the flag is kept in the
     * GC store.
     */
    public boolean getFeedbackStatusNever()
    {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().FEEDBACK_NEVER_STATUS,false);
    }

    /**
     * Reads the counter through getForceFeedbackCounter, so with nothing stored the start value is
     * the given maximum. With a maximum of 5, the first call stores 4 and the next stores 3. No
     * lower bound is applied, so calls past zero store -1, -2 and so on.
     */
    public void decForceFeedbackCounter(int MAX_COUNT_FOR_FORCE_FEEDBACK) {
        int counter=getForceFeedbackCounter(MAX_COUNT_FOR_FORCE_FEEDBACK);
        counter--;
        // Writes to the application store, which getForceFeedbackCounter reads. The other feedback
        // values live in the GC store, so the two kinds must not be mixed.
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().FEEDBACK_FORCE_COUNTER,counter);
        editor.commit();
    }
    /**
     * The caller's maximum is only the default for a missing key. Once a value is stored, that
     * value is returned whatever maximum is passed.
     */
    public int getForceFeedbackCounter(int MAX_COUNT_FOR_FORCE_FEEDBACK)
    {
        SharedPreferences prefs= AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().FEEDBACK_FORCE_COUNTER,MAX_COUNT_FOR_FORCE_FEEDBACK);

    }
    /**
     * Sets the counter directly, for example to restart the countdown from a new value. It writes
     * to the application store, where the decrement and the getter also work.
     */
    public void setForceFeedbackCounter(int feedback_counter)
    {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().FEEDBACK_FORCE_COUNTER,feedback_counter);
        editor.commit();
    }
    /**
     * Stored in the GC store, unlike the force-feedback counter.
     */
    public void setFeedbackStatusNever(boolean feedback_never_status)
    {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().FEEDBACK_NEVER_STATUS,feedback_never_status);
        editor.commit();

    }

    /**
     * The only getter here that catches exceptions. Any exception while reading leaves status at
     * false, so a read error and "no feedback given" both yield false.
     */
    public boolean getFeedbackStatus()
    {
        boolean status=false;
        try {
            SharedPreferences prefs = GCPreferenceManager.getGCPrefrences(context);
            status = prefs.getBoolean(KeysStringHandler_GC.getInstance().FEEDBACK_STATUS, false);
        }
        catch (Exception exc)
        {}
        return status;

    }

    /**
     * Commits the flag that getFeedbackStatus reads.
     */
    public void setFeedbackStatus(boolean give_feedback)
    {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().FEEDBACK_STATUS,give_feedback);
        editor.commit();

    }

    /**
     * Adds one to the stored counter. With nothing stored, the read gives 0 and the first call
     * stores 1.
     */
    public void incFeedbackCounter()
    {
        int counter=getFeedbackCounter();
        counter++;
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().FEEDBACK_COUNTER,counter);
        editor.commit();
    }
    /**
     * Returns 0 when nothing is stored, unlike the HTTP totals above, which default to -1.
     */
    public int getFeedbackCounter()
    {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().FEEDBACK_COUNTER,0);

    }
    /**
     * Replaces the counter outright; for example, passing 0 resets it.
     */
    public void setFeedbackCounter(int feedback_counter)
    {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().FEEDBACK_COUNTER,feedback_counter);
        editor.commit();
    }
    /**
     * Uses a separate key from getTotal_CredentialApi_HTTPRequestSend. It returns -1 until
     * setTotalCredentialApiHTTPRequestSend has stored a value.
     */
    public int getTotalCredentialApiHTTPRequestSend() {
        SharedPreferences prefs = GCPreferenceManager.getGCPrefrences(context);
        int total_http_request = prefs.getInt(KeysStringHandler_GC.getInstance().KEY_PREF_TOTAL_CREDENTIALAPI_HTTP_REQUEST, -1);
        return total_http_request;
    }
    /**
     * Writes only KEY_PREF_TOTAL_CREDENTIALAPI_HTTP_REQUEST, leaving the other credential total
     * unchanged.
     */
    public void setTotalCredentialApiHTTPRequestSend(int total_http_request) {
        SharedPreferences.Editor prefs = GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor = prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().KEY_PREF_TOTAL_CREDENTIALAPI_HTTP_REQUEST, total_http_request);
        editor.commit();
    }

    /**
     * Stores a flag in the GC store. No request code here sets or clears it, so callers must do
     * both themselves.
     */
    public void setRESTServiceCallingStatus(boolean is_service_call)
    {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_IS_SERVICE_CALL,is_service_call);
        editor.commit();
    }
    /**
     * Returns false when the flag has never been set.
     */
    public boolean isRESTServiceCallingStatus()
    {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_IS_SERVICE_CALL,false);
    }

    /**
     * Returns null, not "", when no URL is stored, so callers must check for null before using the
     * value.
     */
    public String getCredentialRESTUrl() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getString(KeysStringHandler_GC.getInstance().KEY_PREF_CREDENTIAL_SERVICE_URL,null);
    }

    /**
     * Stored in the application store, where getCredentialRESTUrl reads it. Passing null removes
     * the key, and the getter then returns null again.
     */
    public void setCredentialRESTUrl(String credential_restservice_url) {

        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putString(KeysStringHandler_GC.getInstance().KEY_PREF_CREDENTIAL_SERVICE_URL,credential_restservice_url);
        editor.commit();
    }



    /**
     * Returns the empty string when no ad update date is stored.
     */
    public String getLastAppAdsUpdateDateTime() {
        SharedPreferences prefs= GCPreferenceManager.getGCPrefrences(context);
        return prefs.getString(KeysStringHandler_GC.getInstance().KEY_PREF_HTTP_ADUPDATE_DATE,"");
    }
    /**
     * Stores the text unchanged. Passing null removes the key, after which the getter returns "".
     */
    public void setLastAppAdsUpdateDateTime(String update_Date) {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putString(KeysStringHandler_GC.getInstance().KEY_PREF_HTTP_ADUPDATE_DATE,update_Date);
        editor.commit();
    }//Facebook Follow Status
    /**
     * Each follow flag has its own key in the GC store and defaults to false when read.
     */
    public void setFollowFacebookStatus(boolean hasFollow) {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_FOLLOW_FACEBOOK_STATUS,hasFollow);
        editor.commit();
    }
    /**
     * Returns false until setFollowFacebookStatus(true) has been committed.
     */
    public boolean getFollowFacebookStatus() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_FOLLOW_FACEBOOK_STATUS,false);
    }
    //Twitter follow status
    public void setFollowTwitterStatus(boolean hasFollow) {
        // Writes the Twitter follow flag under its own key, the same way as the other follow
        // flags.
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_FOLLOW_TWITTER_STATUS,hasFollow);
        editor.commit();
    }
    /**
     * Returns false when the flag is unset.
     */
    public boolean getFollowTwitterStatus() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_FOLLOW_TWITTER_STATUS,false);
    }
    //Instagram follow status
    public void setFollowInstagramStatus(boolean hasFollow) {
        // Commits the Instagram flag to the GC store.
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_FOLLOW_INSTAGRAM_STATUS,hasFollow);
        editor.commit();
    }
    /**
     * Returns false when the flag is unset.
     */
    public boolean getFollowInstagramStatus() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_FOLLOW_INSTAGRAM_STATUS,false);
    }
    //Google+ follow status
    public void setFollowIGooglePlusStatus(boolean hasFollow) {
        // Paired with getFollowGooglePlusStatus through KEY_PREF_FOLLOW_GPLUS_STATUS.
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_FOLLOW_GPLUS_STATUS,hasFollow);
        editor.commit();
    }
    /**
     * Returns false when the flag is unset.
     */
    public boolean getFollowGooglePlusStatus() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_FOLLOW_GPLUS_STATUS,false);
    }
    /**
     * Stores the push-notification choice in the GC store.
     */
    public void setPushNotificationStatus(boolean notification_enable) {

        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_PUSH_NOTIFICATION_ENABLE_STATUS,notification_enable);
        editor.commit();
    }
    /**
     * Defaults to true, so notifications count as enabled until they are set to false.
     */
    public boolean getPushNotificationStatus()
    {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_PUSH_NOTIFICATION_ENABLE_STATUS,true);
    }


    /**
     * Returns the empty string when no feedback text is stored.
     */
    public String getLocalAppRatingFeedback() {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getString(KeysStringHandler_GC.getInstance().KEY_PREF_LOCAL_APP_RATING_FEEDBACK,"");
    }
    /**
     * Stores the text unchanged. Passing null removes the key, so the getter returns "" again.
     */
    public void setLocalAppRatingFeedback(String rating_feedback) {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putString(KeysStringHandler_GC.getInstance().KEY_PREF_LOCAL_APP_RATING_FEEDBACK,rating_feedback);
        editor.commit();
    }
    /**
     * Kept in the application store together with the ad flags below, not in the GC store.
     */
    public void setProVersionEnableStatus(boolean isProVersionEnable) {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().PREF_IS_PRO_VERSION_ENABLE,isProVersionEnable);
        editor.commit();
    }
    /**
     * Returns false when the flag is unset.
     */
    public boolean getProVersionEnableStatus() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().PREF_IS_PRO_VERSION_ENABLE,false);
    }

    /**
     * Written to the application store, which is read by the getter below.
     */
    public void setApp_DisturbingAds_ShowingStatus(boolean isDisturbingAdsShowing) {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().PREF_DISTURBING_ADS_SHOWING_STATUS,isDisturbingAdsShowing);
        editor.commit();
    }
    /**
     * Defaults to true, so these ads count as shown until the flag is explicitly turned off.
     */
    public boolean getApp_DisturbingAds_ShowingStatus() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().PREF_DISTURBING_ADS_SHOWING_STATUS,true);
    }
    /**
     * Writes PREF_NON_DISTURBING_ADS_SHOWING_STATUS, a key separate from the flag above.
     */
    public void setApp_Non_DisturbingAds_ShowingStatus(boolean isDisturbingAdsShowing) {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().PREF_NON_DISTURBING_ADS_SHOWING_STATUS,isDisturbingAdsShowing);
        editor.commit();
    }
    /**
     * Defaults to true when the flag is unset.
     */
    public boolean getApp_Non_DisturbingAds_ShowingStatus() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().PREF_NON_DISTURBING_ADS_SHOWING_STATUS,true);
    }

    /**
     * Stored in the application store; the getter defaults to false, meaning ads are not removed.
     */
    public void setRemoveAdsStatus(boolean isAdsRemovedFromApp) {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().PREF_REMOVE_AD_STATUS,isAdsRemovedFromApp);
        editor.commit();
    }
    public boolean getRemoveAdsStatus() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().PREF_REMOVE_AD_STATUS,false);
    }
    /**
     * Returns 0 when no count is stored.
     */
    public int getInterstitialAdCount() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().CURRENT_INTERSTITIAL_AD_COUNT,0);
    }
    /**
     * Replaces the count. There is no increment helper for it, so callers read, change and write
     * the value back.
     */
    public void setInterstitialAdCount(int current_interstitialad_count) {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().CURRENT_INTERSTITIAL_AD_COUNT,current_interstitialad_count);
        editor.commit();
    }
    /**
     * Defaults to 1 when no language is stored. The values are plain ints whose meaning is set by
     * callers.
     */
    public int getCurrentApplicationLanguage() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().CURRENT_APP_LANGUAGE,1);
    }
    /**
     * Stores the value as given, with no range check.
     */
    public void setCurrentApplicationLanguage(int language) {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().CURRENT_APP_LANGUAGE,language);
        editor.commit();
    }


    /**
     * Read from the GC store, with a default of false.
     */
    public boolean getGoogleAccountTakenFromPickerStatus()
    {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_APP_GOOGLE_ACCOUNT_CACHE,false);
    }
    /**
     * Commits the flag that getGoogleAccountTakenFromPickerStatus reads.
     */
    public void setGoogleAccountTakenFromPickerStatus(boolean is_google_account_taken)
    {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_APP_GOOGLE_ACCOUNT_CACHE,is_google_account_taken);
        editor.commit();

    }
    /**
     * Stores the volume flag in the GC store.
     */
    public void setApplicationVolumeStatus(boolean enable)
    {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_APP_VOLUME_STATUS,enable);
        editor.commit();
    }
    /**
     * Defaults to true, so sound counts as enabled until it is set to false.
     */
    public boolean getApplicationVolumeStatus()
    {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_APP_VOLUME_STATUS,true);
    }
    /**
     * Stores the ask-on-exit flag in the GC store.
     */
    public void setApplicationAskOnExitStatus(boolean enable)
    {
        SharedPreferences.Editor prefs=GCPreferenceManager.getGCPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_APP_ASKONEXIT_STATUS,enable);
        editor.commit();
    }
    /**
     * Defaults to true when the flag is unset.
     */
    public boolean getApplicationAskOnExitStatus()
    {
        SharedPreferences prefs=GCPreferenceManager.getGCPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_APP_ASKONEXIT_STATUS,true);
    }
    /**
     * Written to the application store under its own key.
     */
    public void setApp_CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX(int index) {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX,index);
        editor.commit();
    }
    /**
     * Returns -1 when no index is stored, a value outside any zero-based index range.
     */
    public int getApp_CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().CURRENT_ACTIVE_AD_NETWORK_REWARDED_VIDEO_AD_INDEX,-1);
    }
    /**
     * Uses a key separate from the rewarded-video index.
     */
    public void setApp_CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX(int index) {
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX,index);
        editor.commit();
    }
    /**
     * Returns -1 when no interstitial index is stored.
     */
    public int getApp_CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX() {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().CURRENT_ACTIVE_AD_NETWORK_INSTERSTITIAL_AD_INDEX,-1);
    }
    /**
     * Reads through getApplicationOpenCount, so the first call stores 1 when nothing is stored.
     */
    public void incApplicationOpenCount()
    {
        int count=getApplicationOpenCount();
        count++;
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putInt(KeysStringHandler_GC.getInstance().CURRENT_APP_OPENING_COUNT,count);
        editor.commit();
    }
    /**
     * Returns 0 when no count is stored.
     */
    public int getApplicationOpenCount()
    {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getInt(KeysStringHandler_GC.getInstance().CURRENT_APP_OPENING_COUNT,0);
    }
    //this status is set if app caption is copied.
    public void setShareAppCaptionCopied(Context context,boolean isCopied) {
        // Uses the context parameter, which shadows the field, instead of the Context kept by
        // getInstance.
        SharedPreferences.Editor prefs=AppPreferenceManager.getApplicationPrefrencesEditor(context);
        final SharedPreferences.Editor editor=prefs;
        editor.putBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_SHARE_APP_CAPTION_COPYSTATUS,isCopied);
        editor.commit();
    }
    /**
     * Also reads through the passed context, not the field, and returns false when nothing is
     * stored.
     */
    public boolean checkShareAppCaptionCopied(Context context)
    {
        SharedPreferences prefs=AppPreferenceManager.getApplicationPrefrences(context);
        return prefs.getBoolean(KeysStringHandler_GC.getInstance().KEY_PREF_SHARE_APP_CAPTION_COPYSTATUS,false);
    }


}
