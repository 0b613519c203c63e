/*
 * Each builder flattens the RemoteMessage's data map through getMessageBundle and passes the
 * result to the ADM builder with the same name. Type numbers, the custom flag and the case id are
 * therefore all set on the ADM side. The token-refresh and contact-us-reply builders take no
 * message and delegate directly. As a result, readers get identical bundles whichever push service
 * delivered the message.
 */
package com.gc.lib.obvavel.pushnotification.handler;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The Firebase twin of NotificationBundleHandler_ADM: the message's data map becomes a Bundle of
 * Strings, and the same bundles are built from it.
 */
public class NotificationBundleHandler_Firebase {

    /**
     * Returns an empty Bundle, never null, when the message or its data map is null.
     */
    public static Bundle getMessageBundle(RemoteMessage message_data) {
        Bundle bundle = new Bundle();
        if (message_data != null && message_data.getData() != null) {
            // Each data entry becomes one String extra, with keys and values copied unchanged. For
            // example, data {title: Hi} yields title = Hi.
            for (Map.Entry<String, String> entry : message_data.getData().entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    /**
     * No message is involved, so this returns the ADM bundle unchanged, holding only type "-5".
     */
    public static Bundle getTokenReferesh() {
        return NotificationBundleHandler_ADM.getTokenReferesh();
    }

    public static Bundle getCastContactUsReply(String case_id) {
        return NotificationBundleHandler_ADM.getCastContactUsReply(case_id);
    }

    /**
     * The message's data is copied first and the case id is put afterwards, so the int argument
     * wins over any case id key in the data.
     */
    public static Bundle getContactUsSupportFeedback(int case_id, RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getContactUsSupportFeedback(case_id, getMessageBundle(message_data));
    }

    public static Bundle getContactUsSupportFeedbackResolve(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getContactUsSupportFeedbackResolve(getMessageBundle(message_data));
    }

    public static Bundle getContactUsSupportFeedbackNotResolve(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getContactUsSupportFeedbackNotResolve(getMessageBundle(message_data));
    }

    public static Bundle getNotificationForAppUpdateAvailable(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationForAppUpdateAvailable(getMessageBundle(message_data));
    }

    /**
     * For example, a message with data {title: Hi} gives title = Hi plus the type key set to "6".
     */
    public static Bundle getNotificationForAppRateUS(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationForAppRateUS(getMessageBundle(message_data));
    }

    public static Bundle getNotificationForAppResetData(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationForAppResetData(getMessageBundle(message_data));
    }

    /**
     * is_custom_notification reaches the bundle as "1" or "0", alongside type "10".
     */
    public static Bundle getNotificationForFollowAllNetwork(boolean is_custom_notification, RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationForFollowAllNetwork(is_custom_notification, getMessageBundle(message_data));
    }

    public static Bundle getNotificationForFollowNetwork(boolean is_custom_notification, RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationForFollowNetwork(is_custom_notification, getMessageBundle(message_data));
    }

    /**
     * From here on, the builders differ only in the type number the ADM side stamps: 12, 14, 15,
     * 16, 18, 19, 20 and 21, in that order.
     */
    public static Bundle getNotificationFor_Ad_SimpleImage(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationFor_Ad_SimpleImage(getMessageBundle(message_data));
    }

    public static Bundle getNotificationForDefaultDialog_1(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationForDefaultDialog_1(getMessageBundle(message_data));
    }

    public static Bundle getNotificationForDefaultDialog_2(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationForDefaultDialog_2(getMessageBundle(message_data));
    }

    public static Bundle getNotificationFor_Custom_SimpleImage(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationFor_Custom_SimpleImage(getMessageBundle(message_data));
    }

    public static Bundle getNotificationFor_Ad_PagingImage_pTitle(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationFor_Ad_PagingImage_pTitle(getMessageBundle(message_data));
    }

    public static Bundle getNotificationFor_Ad_PagingImage_fixTitle(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationFor_Ad_PagingImage_fixTitle(getMessageBundle(message_data));
    }

    public static Bundle getNotificationFor_Custom_PagingImage_pTitle(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationFor_Custom_PagingImage_pTitle(getMessageBundle(message_data));
    }

    /**
     * Each call builds a new Bundle, so a caller may change it without affecting later calls.
     */
    public static Bundle getNotificationFor_Custom_PagingImage_fixTitle(RemoteMessage message_data) {
        return NotificationBundleHandler_ADM.getNotificationFor_Custom_PagingImage_fixTitle(getMessageBundle(message_data));
    }
}
