/*
 * Turns Firebase push messages into broadcasts inside the app. Each method builds an Intent on the
 * one shared action string, gets its extras from NotificationBundleHandler_Firebase, limits
 * delivery to this app's package, and sends it. Unlike the ADM broadcaster, each method hands the
 * whole RemoteMessage to the handler, which pulls out the fields it needs. Receivers get the same
 * action for every kind and must tell them apart by the extras.
 */
package com.gc.lib.obvavel.pushnotification.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gc.lib.obvavel.pushnotification.handler.NotificationBundleHandler_Firebase;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.google.firebase.messaging.RemoteMessage;

public class GCPushBroadCastSender_Firebase {

    /**
     * GCPushNotificationFunc sends a token-refresh broadcast through here for any push type other
     * than 2. The handler supplies all the extras.
     */
    public static void broadcastTokenReferesh(Context context) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getTokenReferesh();
        // Restricting the Intent to this package keeps the broadcast inside the app; every method
        // here does the same before sending.
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        // The broadcast is sent asynchronously, so receivers run after this method has returned.
        context.sendBroadcast(intent);
    }

    /**
     * Only the case id is sent. Receivers use it to load the reply, which is stored separately,
     * for example by addContactUsReplyToDB.
     */
    public static void broadCastContactUsReply(Context context, String case_id) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getCastContactUsReply(case_id);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * The feedback type is passed on unchanged, ahead of the message. Which values are valid is
     * decided by the handler and the receivers.
     */
    public static void broadCastContactUsReplyForSupportFeedback(Context context, int select_feedback_type, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getContactUsSupportFeedback(select_feedback_type, message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Resolved-feedback broadcast; it differs from the not-resolved one below only in the handler
     * builder it calls.
     */
    public static void broadCastContactUsSupportFeedbackResolve(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getContactUsSupportFeedbackResolve(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Not-resolved counterpart of the resolved broadcast above.
     */
    public static void broadCastContactUsSupportFeedbackNotResolve(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getContactUsSupportFeedbackNotResolve(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * The update-available message goes to the handler whole. Reading its data fields happens
     * there.
     */
    public static void broadCastNotificationForAppUpdateAvailable(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationForAppUpdateAvailable(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Rate-us prompt; this method only picks the handler builder and sends the result.
     */
    public static void broadCastNotificationForAppRateUS(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationForAppRateUS(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Reset-data notification; no data is cleared here, since the broadcast only lets a receiver
     * act on it.
     */
    public static void broadCastNotificationForAppResetData(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationForAppResetData(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * The handler receives the custom flag before the message, the reverse of this method's
     * parameter order.
     */
    public static void broadCastNotificationForFollowAllNetwork(Context context, RemoteMessage message_data, boolean is_custom_notification) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationForFollowAllNetwork(is_custom_notification, message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Single-network follow broadcast, passing the flag and message in the same swapped order as
     * the all-network version.
     */
    public static void broadCastNotificationForFollowNetwork(Context context, RemoteMessage message_data, boolean is_custom_notification) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationForFollowNetwork(is_custom_notification, message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * First default dialog layout; its only difference from the second is the handler builder.
     */
    public static void broadCastNotificationForDefaultDialog_1(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationForDefaultDialog_1(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Second default dialog layout, sent exactly like the first.
     */
    public static void broadCastNotificationForDefaultDialog_2(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationForDefaultDialog_2(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Custom single-image notification; the handler reads the image fields from the message.
     */
    public static void broadCastNotificationFor_Custom_SimpleImage(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationFor_Custom_SimpleImage(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Ad single-image notification, the ad counterpart of the custom one above.
     */
    public static void broadCastNotificationFor_Ad_SimpleImage(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationFor_Ad_SimpleImage(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Ad paging-image notification in the per-page title form.
     */
    public static void broadCastNotificationFor_Ad_PagingImage_pTitle(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationFor_Ad_PagingImage_pTitle(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Ad paging-image notification with a fixed title; only the handler builder differs from the
     * per-page version.
     */
    public static void broadCastNotificationFor_Ad_PagingImage_fixTitle(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationFor_Ad_PagingImage_fixTitle(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Custom paging-image notification in the per-page title form.
     */
    public static void broadCastNotificationFor_Custom_PagingImage_pTitle(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationFor_Custom_PagingImage_pTitle(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Custom paging-image notification with a fixed title, the last kind this broadcaster
     * supports.
     */
    public static void broadCastNotificationFor_Custom_PagingImage_fixTitle(Context context, RemoteMessage message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_Firebase.getNotificationFor_Custom_PagingImage_fixTitle(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }


}
