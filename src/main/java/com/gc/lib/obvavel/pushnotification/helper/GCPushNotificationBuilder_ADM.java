/*
 * Turns a parsed push message, held as a Bundle of String extras, into either a tray notification
 * or an immediate screen launch. Each public create method that posts a notification picks a
 * payload bundle (mostly from NotificationBundleHandler_ADM) and a target activity id, then ends
 * in postNotification. postNotification looks the id up in the ConfigGCPushNotification held by
 * the GCPushNotificationHandler singleton, wraps an explicit launch intent in a PendingIntent and
 * posts it under notification_type. The DirectOpen variants target the direct-push activity, and
 * some of them first write a redirect type into the payload. The Show_* methods skip the tray and
 * start an ad activity in the app's package at once.
 */
package com.gc.lib.obvavel.pushnotification.helper;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.gc.lib.obvavel.pushnotification.config.ConfigGCPushNotification;
import com.gc.lib.obvavel.pushnotification.handler.GCPushNotificationHandler;
import com.gc.lib.obvavel.pushnotification.handler.NotificationBundleHandler_ADM;
import com.gc.lib.obvavel.pushnotification.keys.KeysNotificationActivity;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.gc.lib.obvavel.pushnotification.model.PushContactUsReply;
import com.gc.lib.obvavel.support.keys.KeysString_GCSupport;

/**
 * Posts the tray notification of an ADM message (its extras Bundle), one per notification type. A
 * tap opens, with the message bundle as String extras:
 * - "MainNotificationActivity": the app activity that declares the main notification action; the
 *   app shows the dialog from its launch intent (AppGCPushNotificationHandler.init);
 * - "DirectOpen": GCDirectPushNotificationActivity, which shows the dialog, or redirects at once,
 *   over whatever is on screen;
 * - contact-us types: the support conversation of the ticket.
 * The activities are the ones GCPushNotificationHandler found in the app's manifest. The Show_*
 * types open the instant-ad screens at once.
 */
public class GCPushNotificationBuilder_ADM {

    /**
     * All tray paths end here. notification_type serves both as the PendingIntent request code and
     * as the notification id, so it decides which earlier notifications a new one replaces.
     */
    private static void postNotification(Context context, int notification_type, CharSequence title, CharSequence text,
                               String activity_id, Bundle extras) {
        // The config is shared state owned by the handler singleton. The activity map and the
        // small icon both come from it, so it has to be set up for this context before any push is
        // posted.
        ConfigGCPushNotification config = GCPushNotificationHandler.getInstance(context)._ConfigGCPushNotification;
        // This reads the ActivityInfo recorded under activity_id. An id that the handler never put
        // in the map yields null, and the next line then throws a NullPointerException. A new tap
        // target therefore needs a map entry first.
        ActivityInfo activityInfo = config.LIST_NOTIFICATION_ACTIVITY.get(activity_id);
        Intent intent = new Intent();
        // The intent is explicit. Its package and class come from the manifest entry, not from the
        // context passed in.
        intent.setClassName(activityInfo.packageName, activityInfo.name);
        // NEW_TASK lets the activity start from a context that may not be an Activity. CLEAR_TOP
        // finishes whatever sits above an existing instance of the target in its task, so the
        // target ends up on top instead of being pushed over those screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The payload entries go into the intent, and the tapped activity reads them back as
        // String extras.
        intent.putExtras(extras);
        // Intents here differ only in their extras, so the request code keeps the PendingIntents
        // apart. FLAG_UPDATE_CURRENT overwrites the extras of an earlier one with the same code.
        // For example, two app-update messages that both use type 7 leave a single PendingIntent,
        // and it carries the second message's extras. FLAG_IMMUTABLE stops the intent from being
        // filled in when it is sent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notification_type, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the entry once it is tapped. notify reuses notification_type as the
        // id, so a newer message of the same type replaces the older entry instead of adding a
        // second one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(config.DRAWABLE_APP_LOGO)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notification_type, builder.build());
    }

    /**
     * Title and text come from the message's dialog title and description; the app's name stands in
     * for a missing title.
     */
    private static void postNotification(Context context, int notification_type, Bundle message_data, String activity_id, Bundle extras) {
        // Title and text are read from message_data, the raw message, not from extras, which is
        // the payload handed to the tapped activity.
        String title = message_data.getString(KeysPushNotification.getInstance().KEY_PUSH_D_TITLE);
        // loadLabel supplies the application's label when D_TITLE is absent. A missing D_DESC is
        // passed on as null text.
        postNotification(context, notification_type,
                title != null ? title : context.getApplicationInfo().loadLabel(context.getPackageManager()),
                message_data.getString(KeysPushNotification.getInstance().KEY_PUSH_D_DESC), activity_id, extras);
    }

    /**
     * The tap opens the activity that the app registered as its main notification activity, and
     * that activity handles the payload itself.
     */
    private static void toMainNotificationActivity(Context context, int notification_type, Bundle message_data, Bundle extras) {
        postNotification(context, notification_type, message_data, KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GC_APP_MAIN_NOTIFICATION_ACTIVITY, extras);
    }

    /**
     * The tap opens the direct-push activity with the payload exactly as the bundle builder
     * produced it, with no redirect type added.
     */
    private static void directOpen(Context context, int notification_type, Bundle message_data, Bundle extras) {
        postNotification(context, notification_type, message_data, KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GC_DIRECT_PUSH_NOTIFICATION_ACTIVITY, extras);
    }

    /**
     * This overload writes into the caller's extras bundle, so that bundle has NREDIRECT_TYPE set
     * after the call.
     */
    private static void directOpen(Context context, int notification_type, Bundle message_data, Bundle extras, int notification_redirect_type) {
        // The value is stored as a String, since every value travels as a String. For example,
        // redirect type 2 becomes NREDIRECT_TYPE = "2".
        extras.putString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE, String.valueOf(notification_redirect_type));
        directOpen(context, notification_type, message_data, extras);
    }

    /**
     * This builds the payload for the support conversation screen: a single entry holding the
     * ticket id under KEY_CONTACTUS_TICKET. A null case_id is stored as null.
     */
    private static Bundle getTicketExtras(String case_id) {
        Bundle extras = new Bundle();
        extras.putString(KeysString_GCSupport.getInstance().KEY_CONTACTUS_TICKET, case_id);
        return extras;
    }

    /**
     * Nothing is posted here. activity_class, in the app's own package, opens straight away, so it
     * must be declared in the app's manifest or startActivity throws ActivityNotFoundException.
     */
    private static void startInstantAds(Context context, String activity_class, Bundle message_data) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), activity_class);
        // Starting an activity from a non-Activity context, such as a service or receiver,
        // requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The ad screen receives every message entry, including AD_UNITID and AD_APPID.
        intent.putExtras(message_data);
        context.startActivity(intent);
    }

    //region Contact us
    public static void createNotificationForContactUsReply(Context context, PushContactUsReply _PushContactUsReply, int notification_type, Bundle message_data) {
        // Title and text come from the parsed reply model, not from message_data. The tap opens
        // the conversation for caseId.
        postNotification(context, notification_type, _PushContactUsReply.senderName, _PushContactUsReply.message,
                KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GCSUPPORT_CONVERSATIONACTIVITY, getTicketExtras(_PushContactUsReply.caseId));
    }

    public static void createNotificationForContactUsSupportFeedback(Context context, int case_id, int notification_type, Bundle message_data) {
        // The int case id becomes the String ticket extra, and title and text come from D_TITLE
        // and D_DESC through the overload.
        postNotification(context, notification_type, message_data, KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GCSUPPORT_CONVERSATIONACTIVITY, getTicketExtras(String.valueOf(case_id)));
    }

    public static void createNotificationForSupportFeedbackResolve(Context context, int case_id, int notification_type, Bundle message_data) {
        // Uses the same routing as the feedback case. Only the caller's notification_type
        // separates the two in the tray.
        postNotification(context, notification_type, message_data, KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GCSUPPORT_CONVERSATIONACTIVITY, getTicketExtras(String.valueOf(case_id)));
    }

    public static void createNotificationForSupportFeedbackNotResolve(Context context, int case_id, int notification_type, Bundle message_data) {
        // Uses the same routing again, so giving the three support types different
        // notification_type values keeps them from replacing one another.
        postNotification(context, notification_type, message_data, KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GCSUPPORT_CONVERSATIONACTIVITY, getTicketExtras(String.valueOf(case_id)));
    }
    //endregion

    //region App update, rate us, reset
    public static void createNotificationForAppUpdateAvailable(Context context, int notification_type, Bundle message_data) {
        // Each type has a main-activity variant and a direct-open variant. They build the same
        // payload from the message and differ only in the tap target.
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForAppUpdateAvailable(message_data));
    }

    public static void createNotificationForAppUpdateAvailableDirectOpen(Context context, int notification_type, Bundle message_data) {
        // The direct-open tap carries the app-update payload with no redirect type.
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForAppUpdateAvailable(message_data));
    }

    public static void createNotificationForCurrentAppRateUSToMainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForAppRateUS(message_data));
    }

    public static void createNotificationForCurrentAppRateUSDirectOpen(Context context, int notification_type, Bundle message_data) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForAppRateUS(message_data));
    }

    public static void createNotificationForCurrentAppResetDataToMainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForAppResetData(message_data));
    }

    public static void createNotificationForCurrentResetDataDirectOpen(Context context, int notification_type, Bundle message_data) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForAppResetData(message_data));
    }
    //endregion

    //region Follow networks
    public static void createNotificationFor_FollowAllNetworkToMainNotificationActivity(Context context, int notification_type, Bundle message_data, boolean is_custom_notification) {
        // is_custom_notification is only passed to the payload builder and has no effect on the
        // routing here.
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForFollowAllNetwork(is_custom_notification, message_data));
    }

    public static void createNotificationFor_FollowAllNetworkDirectOpen(Context context, int notification_type, Bundle message_data, boolean is_custom_notification) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForFollowAllNetwork(is_custom_notification, message_data));
    }

    public static void createNotificationFor_FollowNetworkToMainNotificationActivity(Context context, int notification_type, Bundle message_data, boolean is_custom_notification) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForFollowNetwork(is_custom_notification, message_data));
    }

    public static void createNotificationFor_FollowNetworkDirectOpen(Context context, int notification_type, Bundle message_data, int notification_redirect_type, boolean is_custom_notification) {
        // This is the only follow variant that writes a redirect type into the payload before
        // posting.
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForFollowNetwork(is_custom_notification, message_data), notification_redirect_type);
    }
    //endregion

    //region Dialogs
    public static void createNotificationFor_DefaultDialog_1_MainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        // Dialog variants 1 and 2 take no redirect type in either form.
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForDefaultDialog_1(message_data));
    }

    public static void createNotificationFor_DefaultDialog_1_DirectOpen(Context context, int notification_type, Bundle message_data) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForDefaultDialog_1(message_data));
    }

    public static void createNotificationFor_DefaultDialog_2_MainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForDefaultDialog_2(message_data));
    }

    public static void createNotificationFor_DefaultDialog_2_DirectOpen(Context context, int notification_type, Bundle message_data) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationForDefaultDialog_2(message_data));
    }

    public static void createNotificationFor_Ad_SimpleImage_MainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Ad_SimpleImage(message_data));
    }

    public static void createNotificationFor_Ad_SimpleImage_DirectOpen(Context context, int notification_type, Bundle message_data, int notification_redirect_type) {
        // Every ad and custom image direct-open variant writes the redirect type. Their
        // main-activity twins take none.
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Ad_SimpleImage(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Ad_PagingImage_pTitle_MainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Ad_PagingImage_pTitle(message_data));
    }

    public static void createNotificationFor_Ad_PagingImage_pTitle_DirectOpen(Context context, int notification_type, Bundle message_data, int notification_redirect_type) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Ad_PagingImage_pTitle(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Ad_PagingImage_fixTitle_MainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Ad_PagingImage_fixTitle(message_data));
    }

    public static void createNotificationFor_Ad_PagingImage_fixTitle_DirectOpen(Context context, int notification_type, Bundle message_data, int notification_redirect_type) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Ad_PagingImage_fixTitle(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Custom_SimpleImage_MainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Custom_SimpleImage(message_data));
    }

    public static void createNotificationFor_Custom_SimpleImage_DirectOpen(Context context, int notification_type, Bundle message_data, int notification_redirect_type) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Custom_SimpleImage(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Custom_PagingImage_pTitle_MainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Custom_PagingImage_pTitle(message_data));
    }

    public static void createNotificationFor_Custom_PagingImage_pTitle_DirectOpen(Context context, int notification_type, Bundle message_data, int notification_redirect_type) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Custom_PagingImage_pTitle(message_data), notification_redirect_type);
    }

    public static void createNotificationFor_Custom_PagingImage_fixTitle_MainNotificationActivity(Context context, int notification_type, Bundle message_data) {
        toMainNotificationActivity(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Custom_PagingImage_fixTitle(message_data));
    }

    public static void createNotificationFor_Custom_PagingImage_fixTitle_DirectOpen(Context context, int notification_type, Bundle message_data, int notification_redirect_type) {
        directOpen(context, notification_type, message_data, NotificationBundleHandler_ADM.getNotificationFor_Custom_PagingImage_fixTitle(message_data), notification_redirect_type);
    }
    //endregion

    //region Instant ads: the message (NTYPE 22, 23 or 24 with AD_UNITID / AD_APPID) goes to the ad screen
    public static void createNotificationFor_Show_InterstitialAd_Google(Context context, Bundle message_data) {
        // The interstitial and rewarded-video methods open the same Google activity, so the two
        // differ only in the message bundle passed.
        startInstantAds(context, "com.gc.lib.google.ads.ui.GCGoogleInstantAdsActivity", message_data);
    }

    public static void createNotificationFor_Show_RewardedVideoAd_Google(Context context, Bundle message_data) {
        startInstantAds(context, "com.gc.lib.google.ads.ui.GCGoogleInstantAdsActivity", message_data);
    }

    public static void createNotificationFor_Show_InterstitialAd_Amazon(Context context, Bundle message_data) {
        // The Amazon ad activity is started the same way, with no notification posted.
        startInstantAds(context, "com.gc.lib.amazon.ads.ui.GCAmazonInstantAdsActivity", message_data);
    }
    //endregion
}
