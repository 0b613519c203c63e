/*
 * Adapts Firebase Cloud Messaging messages to the ADM builder. Each method converts the
 * RemoteMessage into a Bundle with NotificationBundleHandler_Firebase.getMessageBundle and hands
 * it to the same-named GCPushNotificationBuilder_ADM method, keeping the other arguments and their
 * order. No state is kept here. Routing, payload building, PendingIntent reuse and tray
 * replacement by notification_type all happen in the ADM builder, so behaviour changes belong
 * there and both transports pick them up.
 */
package com.gc.lib.obvavel.pushnotification.helper;

import android.content.Context;

import com.gc.lib.obvavel.pushnotification.handler.NotificationBundleHandler_Firebase;
import com.gc.lib.obvavel.pushnotification.model.PushContactUsReply;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The Firebase twin of GCPushNotificationBuilder_ADM: the message's data map becomes a Bundle of
 * Strings and the same notification is posted, or the same screen opened.
 */
public class GCPushNotificationBuilder_Firebase {

    /**
     * The reply arrives already parsed in _PushContactUsReply. The ADM side takes the sender name
     * and message from that model as title and text, not from the converted bundle.
     */
    public static void createNotificationForContactUsReply(Context context, PushContactUsReply _PushContactUsReply, int notification_type, RemoteMessage message_data) {
        // The conversion runs on every call, so each message gets its own Bundle and nothing is
        // kept between messages.
        GCPushNotificationBuilder_ADM.createNotificationForContactUsReply(context, _PushContactUsReply, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * case_id stays an int at this point. The ADM builder turns it into the String ticket extra
     * for the support conversation screen.
     */
    public static void createNotificationForContactUsSupportFeedback(Context context, int case_id, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForContactUsSupportFeedback(context, case_id, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * Resolve feedback goes to the same conversation target. Title and text come from D_TITLE and
     * D_DESC in the converted bundle, and a missing title falls back to the app label.
     */
    public static void createNotificationForSupportFeedbackResolve(Context context, int case_id, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForSupportFeedbackResolve(context, case_id, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * Not-resolved feedback uses identical routing. Only notification_type tells it apart from the
     * resolve and feedback notifications in the tray.
     */
    public static void createNotificationForSupportFeedbackNotResolve(Context context, int case_id, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForSupportFeedbackNotResolve(context, case_id, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * The ADM side builds the payload only from the converted bundle, so every field it needs must
     * be present in the Firebase data map.
     */
    public static void createNotificationForAppUpdateAvailable(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForAppUpdateAvailable(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * With the direct-open form, the tap goes to the direct-push activity, and no redirect type is
     * written.
     */
    public static void createNotificationForAppUpdateAvailableDirectOpen(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForAppUpdateAvailableDirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * The rate-us pair builds one payload; the two methods differ only in which activity the tap
     * opens.
     */
    public static void createNotificationForCurrentAppRateUSToMainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForCurrentAppRateUSToMainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    public static void createNotificationForCurrentAppRateUSDirectOpen(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForCurrentAppRateUSDirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * The reset-data pair is split in the same way, into a main-activity form and a direct-open
     * form.
     */
    public static void createNotificationForCurrentAppResetDataToMainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForCurrentAppResetDataToMainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    public static void createNotificationForCurrentResetDataDirectOpen(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationForCurrentResetDataDirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * is_custom_notification passes straight through to the payload builder, and nothing here
     * reads it.
     */
    public static void createNotificationFor_FollowAllNetworkToMainNotificationActivity(Context context, int notification_type, RemoteMessage message_data, boolean is_custom_notification) {
        GCPushNotificationBuilder_ADM.createNotificationFor_FollowAllNetworkToMainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), is_custom_notification);
    }

    /**
     * The follow-all direct-open form takes no redirect type, unlike the single-network form
     * below.
     */
    public static void createNotificationFor_FollowAllNetworkDirectOpen(Context context, int notification_type, RemoteMessage message_data, boolean is_custom_notification) {
        GCPushNotificationBuilder_ADM.createNotificationFor_FollowAllNetworkDirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), is_custom_notification);
    }

    public static void createNotificationFor_FollowNetworkToMainNotificationActivity(Context context, int notification_type, RemoteMessage message_data, boolean is_custom_notification) {
        GCPushNotificationBuilder_ADM.createNotificationFor_FollowNetworkToMainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), is_custom_notification);
    }

    /**
     * The redirect type comes before is_custom_notification here, matching the ADM signature. The
     * ADM side stores it in the payload under NREDIRECT_TYPE as a String before posting.
     */
    public static void createNotificationFor_FollowNetworkDirectOpen(Context context, int notification_type, RemoteMessage message_data, int notification_redirect_type, boolean is_custom_notification) {
        GCPushNotificationBuilder_ADM.createNotificationFor_FollowNetworkDirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), notification_redirect_type, is_custom_notification);
    }

    /**
     * The default-dialog forms take no redirect type, so the direct-open tap receives only what
     * the payload builder puts in.
     */
    public static void createNotificationFor_DefaultDialog_1_MainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_DefaultDialog_1_MainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    public static void createNotificationFor_DefaultDialog_1_DirectOpen(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_DefaultDialog_1_DirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * Dialog 2 follows dialog 1 exactly, apart from its payload builder.
     */
    public static void createNotificationFor_DefaultDialog_2_MainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_DefaultDialog_2_MainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    public static void createNotificationFor_DefaultDialog_2_DirectOpen(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_DefaultDialog_2_DirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * In each ad image pair, the main-activity form takes no redirect type and the direct-open
     * form takes one.
     */
    public static void createNotificationFor_Ad_SimpleImage_MainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Ad_SimpleImage_MainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * The redirect type is written into the payload bundle that the ADM side builds, not into the
     * converted message bundle.
     */
    public static void createNotificationFor_Ad_SimpleImage_DirectOpen(Context context, int notification_type, RemoteMessage message_data, int notification_redirect_type) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Ad_SimpleImage_DirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Ad_PagingImage_pTitle_MainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Ad_PagingImage_pTitle_MainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    public static void createNotificationFor_Ad_PagingImage_pTitle_DirectOpen(Context context, int notification_type, RemoteMessage message_data, int notification_redirect_type) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Ad_PagingImage_pTitle_DirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Ad_PagingImage_fixTitle_MainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Ad_PagingImage_fixTitle_MainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    public static void createNotificationFor_Ad_PagingImage_fixTitle_DirectOpen(Context context, int notification_type, RemoteMessage message_data, int notification_redirect_type) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Ad_PagingImage_fixTitle_DirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), notification_redirect_type);
    }

    /**
     * The custom image forms mirror the ad image forms, each with its own payload builder.
     */
    public static void createNotificationFor_Custom_SimpleImage_MainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Custom_SimpleImage_MainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    public static void createNotificationFor_Custom_SimpleImage_DirectOpen(Context context, int notification_type, RemoteMessage message_data, int notification_redirect_type) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Custom_SimpleImage_DirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Custom_PagingImage_pTitle_MainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Custom_PagingImage_pTitle_MainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    public static void createNotificationFor_Custom_PagingImage_pTitle_DirectOpen(Context context, int notification_type, RemoteMessage message_data, int notification_redirect_type) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Custom_PagingImage_pTitle_DirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Custom_PagingImage_fixTitle_MainNotificationActivity(Context context, int notification_type, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Custom_PagingImage_fixTitle_MainNotificationActivity(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * This is the last direct-open form. Like the other image forms, it hands its redirect type on
     * to the ADM side unchanged.
     */
    public static void createNotificationFor_Custom_PagingImage_fixTitle_DirectOpen(Context context, int notification_type, RemoteMessage message_data, int notification_redirect_type) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Custom_PagingImage_fixTitle_DirectOpen(context, notification_type, NotificationBundleHandler_Firebase.getMessageBundle(message_data), notification_redirect_type);
    }

    /**
     * The Show_* methods take no notification_type because nothing is posted. The ad activity
     * starts at once, with the converted bundle as its extras.
     */
    public static void createNotificationFor_Show_InterstitialAd_Google(Context context, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Show_InterstitialAd_Google(context, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * This opens the same Google ad activity as the interstitial form; only the message bundle
     * differs.
     */
    public static void createNotificationFor_Show_RewardedVideoAd_Google(Context context, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Show_RewardedVideoAd_Google(context, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }

    /**
     * The Amazon form is launched the same way, from the converted bundle.
     */
    public static void createNotificationFor_Show_InterstitialAd_Amazon(Context context, RemoteMessage message_data) {
        GCPushNotificationBuilder_ADM.createNotificationFor_Show_InterstitialAd_Amazon(context, NotificationBundleHandler_Firebase.getMessageBundle(message_data));
    }
}
