/*
 * Turns push payloads that arrive as an Android Bundle into broadcasts inside the app. Each method
 * takes the same four steps: it builds an Intent with the one action string from
 * KeysPushNotification, asks NotificationBundleHandler_ADM for the extras of one notification
 * kind, limits the Intent to this app's package, and sends it. Because every broadcast shares that
 * action, receivers can tell the kinds apart only by the extras. Nothing is stored and no value is
 * returned.
 */
package com.gc.lib.obvavel.pushnotification.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gc.lib.obvavel.pushnotification.handler.NotificationBundleHandler_ADM;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;

public class GCPushBroadCastSender_ADM {

    /**
     * A token refresh carries no payload, so the handler builds the whole bundle.
     * GCPushNotificationFunc calls this when the push type is 2.
     */
    public static void broadcastTokenReferesh(Context context) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getTokenReferesh();
        // setPackage makes the broadcast explicit to this application's package, so only receivers
        // inside the app get it; every later method repeats this step.
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        // sendBroadcast is asynchronous, so this returns before any receiver runs.
        context.sendBroadcast(intent);
    }

    /**
     * Only the case id is passed on. The handler decides which keys carry it, and a receiver then
     * uses that id to find the reply.
     */
    public static void broadCastContactUsReply(Context context, String case_id) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getCastContactUsReply(case_id);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * select_feedback_type is passed on unchanged with the raw message bundle. The handler and the
     * receivers decide which values it may take.
     */
    public static void broadCastContactUsReplyForSupportFeedback(Context context, int select_feedback_type, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getContactUsSupportFeedback(select_feedback_type, message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Same path as the not-resolved variant below; only the handler builder differs, so receivers
     * tell resolved from not resolved by the extras it writes.
     */
    public static void broadCastContactUsSupportFeedbackResolve(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getContactUsSupportFeedbackResolve(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Counterpart of the resolved broadcast above; the message bundle is handed over whole for the
     * handler to read.
     */
    public static void broadCastContactUsSupportFeedbackNotResolve(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getContactUsSupportFeedbackNotResolve(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * The update-available payload goes to the handler as it arrived. Any version or link fields
     * are read there, not here.
     */
    public static void broadCastNotificationForAppUpdateAvailable(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationForAppUpdateAvailable(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Rate-us prompt; like the other app-level kinds, this method only chooses which handler
     * builder shapes the extras.
     */
    public static void broadCastNotificationForAppRateUS(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationForAppRateUS(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Reset-data notification; this method does no reset itself, it only broadcasts the handler's
     * bundle so a receiver can act.
     */
    public static void broadCastNotificationForAppResetData(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationForAppResetData(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * The handler takes the custom flag first and the message second, the reverse of this method's
     * own parameter order.
     */
    public static void broadCastNotificationForFollowAllNetwork(Context context, Bundle message_data, boolean is_custom_notification) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationForFollowAllNetwork(is_custom_notification, message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Single-network variant of the follow broadcast above, with the same flag forwarding and the
     * same swapped argument order.
     */
    public static void broadCastNotificationForFollowNetwork(Context context, Bundle message_data, boolean is_custom_notification) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationForFollowNetwork(is_custom_notification, message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * First of two default dialog layouts; the layout number selects the handler builder and
     * nothing else changes.
     */
    public static void broadCastNotificationForDefaultDialog_1(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationForDefaultDialog_1(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Second default dialog layout, built in the same way as the first.
     */
    public static void broadCastNotificationForDefaultDialog_2(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationForDefaultDialog_2(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Custom single-image notification; the handler builder, not this method, decides how the
     * image fields are packed.
     */
    public static void broadCastNotificationFor_Custom_SimpleImage(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationFor_Custom_SimpleImage(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Ad counterpart of the custom single-image broadcast, sent on the same action.
     */
    public static void broadCastNotificationFor_Ad_SimpleImage(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationFor_Ad_SimpleImage(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Ad paging-image notification in the per-page title form; the fixed-title form below differs
     * only in its handler builder.
     */
    public static void broadCastNotificationFor_Ad_PagingImage_pTitle(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationFor_Ad_PagingImage_pTitle(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Ad paging-image notification with a fixed title.
     */
    public static void broadCastNotificationFor_Ad_PagingImage_fixTitle(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationFor_Ad_PagingImage_fixTitle(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Custom paging-image notification in the per-page title form, mirroring the ad version above.
     */
    public static void broadCastNotificationFor_Custom_PagingImage_pTitle(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationFor_Custom_PagingImage_pTitle(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    /**
     * Custom paging-image notification with a fixed title; the last of the builders, sent like all
     * the others.
     */
    public static void broadCastNotificationFor_Custom_PagingImage_fixTitle(Context context, Bundle message_data) {
        Intent intent = new Intent(KeysPushNotification.getInstance().KEY_BROADCAST_ACTION_PUSH_RECIEVER);
        Bundle bundle = NotificationBundleHandler_ADM.getNotificationFor_Custom_PagingImage_fixTitle(message_data);
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }


}
