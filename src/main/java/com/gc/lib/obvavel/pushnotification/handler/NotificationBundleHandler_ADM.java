/*
 * Every public method returns a new Bundle. It copies the message's extras first, then stamps the
 * type string. Follow-network types also get an is-custom flag, and the contact-us types get a
 * case id. Because these are put after the copy, they override any message key with the same name.
 */
package com.gc.lib.obvavel.pushnotification.handler;

import android.os.Bundle;

import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;

/**
 * Builds the extras of the push broadcasts and of the notification taps from an ADM message. Each
 * bundle carries the message's own keys and the notification type, all as Strings, which is how
 * every reader (AppPushNotificationHandler, GCPushNotificationHandler, GCSupportConversationActivity)
 * reads them. The type numbers are those of GCPushNotificationManager_ADM.
 */
public class NotificationBundleHandler_ADM {

    /**
     * All other builders go through this one. A null message_data yields a bundle that holds only
     * the type.
     */
    private static Bundle getBundle(String notification_type, Bundle message_data) {
        Bundle bundle = new Bundle();
        if (message_data != null) {
            bundle.putAll(message_data);
        }
        bundle.putString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_TYPE, notification_type);
        return bundle;
    }

    /**
     * Only the two follow-network types, 10 and 11, use this variant.
     */
    private static Bundle getBundle(String notification_type, Bundle message_data, boolean is_custom_notification) {
        Bundle bundle = getBundle(notification_type, message_data);
        // The flag is stored as a String like every other value, so true becomes "1" and false
        // becomes "0".
        bundle.putString(KeysPushNotification.getInstance().KEY_PUSH_IS_CUSTOM_NOTIFY, is_custom_notification ? "1" : "0");
        return bundle;
    }

    /**
     * Type -5: AppPushNotificationHandler then uploads the app detail, with the stored token, to the
     * server.
     */
    public static Bundle getTokenReferesh() {
        return getBundle("-5", null);
    }

    /**
     * No message data is copied here. The bundle holds only type "1" and the case id, passed
     * through as given.
     */
    public static Bundle getCastContactUsReply(String case_id) {
        Bundle bundle = getBundle("1", null);
        bundle.putString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID, case_id);
        return bundle;
    }

    /**
     * The int case id becomes a String (42 becomes "42") and replaces any case id the message
     * carried.
     */
    public static Bundle getContactUsSupportFeedback(int case_id, Bundle message_data) {
        Bundle bundle = getBundle("2", message_data);
        bundle.putString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID, String.valueOf(case_id));
        return bundle;
    }

    public static Bundle getContactUsSupportFeedbackResolve(Bundle message_data) {
        return getBundle("3", message_data);
    }

    public static Bundle getContactUsSupportFeedbackNotResolve(Bundle message_data) {
        return getBundle("4", message_data);
    }

    public static Bundle getNotificationForAppUpdateAvailable(Bundle message_data) {
        return getBundle("5", message_data);
    }

    public static Bundle getNotificationForAppRateUS(Bundle message_data) {
        return getBundle("6", message_data);
    }

    public static Bundle getNotificationForAppResetData(Bundle message_data) {
        return getBundle("7", message_data);
    }

    /**
     * Type "10" builds the same bundle as type 11 except for the number.
     */
    public static Bundle getNotificationForFollowAllNetwork(boolean is_custom_notification, Bundle message_data) {
        return getBundle("10", message_data, is_custom_notification);
    }

    public static Bundle getNotificationForFollowNetwork(boolean is_custom_notification, Bundle message_data) {
        return getBundle("11", message_data, is_custom_notification);
    }

    /**
     * This builder and the image and dialog builders below add nothing beyond the message and its
     * type, so a reader can tell them apart only by the type string.
     */
    public static Bundle getNotificationFor_Ad_SimpleImage(Bundle message_data) {
        return getBundle("12", message_data);
    }

    public static Bundle getNotificationForDefaultDialog_1(Bundle message_data) {
        return getBundle("14", message_data);
    }

    public static Bundle getNotificationForDefaultDialog_2(Bundle message_data) {
        return getBundle("15", message_data);
    }

    public static Bundle getNotificationFor_Custom_SimpleImage(Bundle message_data) {
        return getBundle("16", message_data);
    }

    public static Bundle getNotificationFor_Ad_PagingImage_pTitle(Bundle message_data) {
        return getBundle("18", message_data);
    }

    public static Bundle getNotificationFor_Ad_PagingImage_fixTitle(Bundle message_data) {
        return getBundle("19", message_data);
    }

    public static Bundle getNotificationFor_Custom_PagingImage_pTitle(Bundle message_data) {
        return getBundle("20", message_data);
    }

    public static Bundle getNotificationFor_Custom_PagingImage_fixTitle(Bundle message_data) {
        // Type "21". Like the other message-based builders, it keeps every key the message sent.
        return getBundle("21", message_data);
    }
}
