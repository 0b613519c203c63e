/*
 * Dispatches one incoming push message, delivered as a Bundle of string values, to the action its
 * numeric type asks for. Those actions are storing contact-us replies and ticket status changes,
 * flagging an app update, clearing or writing app preferences, or posting device notifications and
 * app broadcasts. The single static entry point reads the type and version first, and each type
 * runs only when the version matches the one that case expects. Most display paths first require
 * the message's force flag or the user's stored push-notification status. They then pick a
 * GCPushNotificationBuilder_ADM method by redirect type and, on the non-direct paths, also notify
 * the app through GCPushBroadCastSender_ADM. Any exception raised while parsing or acting is
 * caught and reported, so a malformed message ends processing partway with no error reaching the
 * caller.
 */
package com.gc.lib.obvavel.pushnotification.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.pushnotification.enums.CaseStatus;
import com.gc.lib.obvavel.pushnotification.enums.NotificationRedirectType;
import com.gc.lib.obvavel.pushnotification.enums.NotificationVersion;
import com.gc.lib.obvavel.pushnotification.handler.PushNotificationDataHandler;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.gc.lib.obvavel.pushnotification.model.PushContactUsReply;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.helper.GCPreferenceManager;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.utilityfunctions.enums.SocialMedia;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsOS;

/**
 * Handles the incoming push notification messages on the client side.
 */
public class GCPushNotificationManager_ADM {

    /**
     * Every value is read from the bundle as a string and converted where needed. Bundle.getString
     * gives null for an absent key, so a missing numeric key makes Integer.parseInt throw, and a
     * missing flag key makes the .equals call on it throw; both land in the catch at the end.
     * Flags count as set only when their string is exactly "1", so "true" or "01" count as unset.
     * Types whose version does not match do nothing and raise no error.
     */
    public static void handleNotification(Context context, Bundle remoteMessage) {

        // Steps are not rolled back on failure. If a later call throws, database writes,
        // preference changes or broadcasts already made remain in place, and only the crash report
        // records that the message stopped partway.
        try {
            // A null bundle is skipped without any report. An empty but non-null bundle still
            // reaches the parsing below and fails there, which goes to the crash report.
            if (remoteMessage != null) {

                // Both header values are parsed before the switch, so a message lacking either key
                // is reported as a crash and no type is processed. The version is compared inside
                // each case rather than here, which lets every type accept its own version value.
                int notificationVersion = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_N_VER));
                int notificationType = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_TYPE));


                // Each case reads only the keys its own type needs, so the set of required keys
                // differs by type; type 8, for example, needs nothing beyond the two header keys,
                // while type 11 needs six more.
                switch (notificationType) {

                    case 1://Contact Us reply

                        // Compared with the literal 1 rather than a NotificationVersion constant,
                        // as types 12, 18, 19, 22, 23 and 24 also do.
                        if (notificationVersion == 1) {

                            // The reply object is filled straight from the bundle. Nothing here
                            // checks its three fields, so any of them is null when its key is
                            // absent, and a null case id simply goes to the database lookup.
                            PushContactUsReply _FBContactUsReply = new PushContactUsReply();

                            _FBContactUsReply.caseId = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID);
                            _FBContactUsReply.senderName = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_REPLY_SENDERNAME);
                            _FBContactUsReply.message = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_REPLY_MESSAGE);

                            //check if contact us with case id exist in database or not.
                            //if exist then add this contact us reply to database
                            // and create system tray notification.
                            // and send broadcast to the show the message on the screen if the screen is on.

                            ContactUsTicketInfo _ContactUsTicketInfo = GCServicesManager.getInstance(context).getDBManager().getContactUsTicketInfoByCaseID(context, _FBContactUsReply.caseId);
                            // Replies for case ids unknown to the local database are dropped:
                            // nothing is stored, broadcast or shown. Display on this path does not
                            // depend on the force flag or the user's push-notification status.
                            if (_ContactUsTicketInfo != null) {

                                // Storing comes first, then the broadcast, then the notification.
                                // The broadcast passes only the case id as a string, so the reply
                                // text itself goes to storage and to the notification builder, not
                                // to the broadcast.
                                PushNotificationDataHandler.addContactUsReplyToDB(context,_ContactUsTicketInfo,_FBContactUsReply);

                                //broadcast the reply for this case id to the application.
                                GCPushBroadCastSender_ADM.broadCastContactUsReply(context,_FBContactUsReply.caseId);

                                //create receiver notification
                                GCPushNotificationBuilder_ADM.createNotificationForContactUsReply(context, _FBContactUsReply, notificationType, remoteMessage);

                            }


                        }

                        break;

                    case 2://Contact Us Accept Support Feed back

                        // Type 2 takes only the case id from the bundle. The ticket must exist
                        // locally, and the feedback check on that ticket must return true, before
                        // anything is sent or shown.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_CONTACTUS_SUPPORT_FEEDBACK_1) {

                            String caseId = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID);

                            //check the contact us topic exist in the database before
                            ContactUsTicketInfo _ContactUsTicketInfo = GCServicesManager.getInstance(context).getDBManager().getContactUsTicketInfoByCaseID(context, caseId);
                            // Unlike type 1, this path converts the case id to an int for both
                            // calls. A non-numeric case id therefore throws after the lookups and
                            // before the broadcast is sent, so neither the broadcast nor the
                            // notification happens.
                            if (_ContactUsTicketInfo != null) {
                                //check the support feedback state of this ticket
                                if (PushNotificationDataHandler.checkContactUsSupportFeebbackGivenByCaseID(context,_ContactUsTicketInfo)) {

                                    //send broadcast to the contact us reply notification base case id
                                    GCPushBroadCastSender_ADM.broadCastContactUsReplyForSupportFeedback(context, Integer.parseInt(caseId), remoteMessage);
                                    //create feed back notification
                                    GCPushNotificationBuilder_ADM.createNotificationForContactUsSupportFeedback(context, Integer.parseInt(caseId), notificationType, remoteMessage);
                                }
                            }

                        }

                        break;

                    case 3://Contact Us Resolve Support Feedback
                        // Type 3 marks a ticket resolved. The show-notification flag is read
                        // before the ticket lookup, so a message missing that key throws at that
                        // read and leaves the ticket unchanged.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_CONTACTUS_SUPPORT_FEEDBACK_RESOLVE_1) {
                            String caseId = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID);
                            boolean showNotification = false;
                            if(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_SHOWNOTIFICATION).equals("1")){
                                showNotification = true;
                            }else{
                                showNotification = false;
                            }
                            ContactUsTicketInfo _ContactUsTicketInfo = GCServicesManager.getInstance(context).getDBManager().getContactUsTicketInfoByCaseID(context, caseId);
                            if (_ContactUsTicketInfo != null) {
                                // Work happens only on a status change. A repeated resolve message
                                // for a ticket already in RESOLVE neither writes to the database
                                // nor shows anything, so duplicates produce no second
                                // notification.
                                if(_ContactUsTicketInfo.caseStatus!= CaseStatus.RESOLVE) {
                                    //make it resolved
                                    _ContactUsTicketInfo.caseStatus = CaseStatus.RESOLVE;
                                    // The new status is saved whether or not a notification
                                    // follows; showNotification only decides whether the user and
                                    // the app are told. Example: show flag "0" on a pending ticket
                                    // sets it to RESOLVE with nothing shown.
                                    GCServicesManager.getInstance(context).getDBManager().updateTicketInfo(context, _ContactUsTicketInfo);
                                    // Here the notification is built before the broadcast, the
                                    // reverse of the order in types 1 and 2. The case id is parsed
                                    // to an int only at this point, so a non-numeric id fails
                                    // after the status has already been saved.
                                    if(showNotification) {
                                        //create feed back resolve notification
                                        GCPushNotificationBuilder_ADM.createNotificationForSupportFeedbackResolve(context, Integer.parseInt(caseId), notificationType, remoteMessage);
                                        //send broadcast for the resolved support feedback
                                        GCPushBroadCastSender_ADM.broadCastContactUsSupportFeedbackResolve(context, remoteMessage);
                                    }
                                }
                            }

                        }

                        break;

                    case 4://Contact Us Not Resolve Support Feedback
                        // Type 4 reverses type 3. It acts only on a ticket currently in RESOLVE
                        // and moves it back to PENDING; a ticket in any other status is left
                        // alone.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_CONTACTUS_SUPPORT_FEEDBACK_NOT_RESOLVE_1) {
                            //get Case ID
                            String caseId = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID);
                            boolean showNotification = false;
                            // As in type 3, this flag is read before the lookup, so a missing
                            // show-notification key aborts before the ticket is touched.
                            if(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_SHOWNOTIFICATION).equals("1")){
                                showNotification = true;
                            }else{
                                showNotification = false;
                            }
                            //get database ticket info by case id
                            ContactUsTicketInfo _ContactUsTicketInfo = GCServicesManager.getInstance(context).getDBManager().getContactUsTicketInfoByCaseID(context, caseId);
                            // Example: a type 3 message followed by a type 4 message for the same
                            // case leaves the ticket PENDING. A second type 4 then finds no
                            // RESOLVE status and does nothing, not even a notification.
                            if (_ContactUsTicketInfo != null) {
                                //check if ticket exist on database and status is resolve
                                if(_ContactUsTicketInfo.caseStatus == CaseStatus.RESOLVE) {
                                    //make it pending.
                                    _ContactUsTicketInfo.caseStatus = CaseStatus.PENDING;
                                    //update ticket status to pending.
                                    GCServicesManager.getInstance(context).getDBManager().updateTicketInfo(context, _ContactUsTicketInfo);
                                    // As in type 3, the saved status does not depend on this flag,
                                    // and the case id is parsed only when a notification is built.
                                    if(showNotification) {
                                        //create feed back not resolve notification
                                        GCPushNotificationBuilder_ADM.createNotificationForSupportFeedbackNotResolve(context, Integer.parseInt(caseId), notificationType, remoteMessage);
                                        //send broadcast for the not resolved support feedback
                                        GCPushBroadCastSender_ADM.broadCastContactUsSupportFeedbackNotResolve(context, remoteMessage);
                                    }
                                }
                            }
                        }
                        break;

                    case 5: //app update available

                        // Type 5 reads five keys before any check against the installed app. Any
                        // of them missing, or a non-numeric version code or redirect type, aborts
                        // the type before the update flag is touched.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_APP_UPDATE_AVAILABLE_1) {

                            String version_name = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_VERSION_NAME);
                            //version code is parsed only to validate the message
                            Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_VERSION_CODE));
                            boolean showNotification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_SHOWNOTIFICATION).equals("1")) {
                                showNotification = true;
                            } else {
                                showNotification = false;
                            }

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            // The redirect type is parsed even when no notification will be shown,
                            // so it must be numeric on every type-5 message.
                            int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                            PackageInfo packageInfo = UtilsOS.getApplicationPackageInfo(context);

                            // The test is plain string inequality on versionName, with no ordering
                            // of versions. A message naming an older version than the installed
                            // one also counts, and a message naming exactly the installed version
                            // does nothing at all.
                            if (!version_name.equals(packageInfo.versionName)) {//check if version name not equal to current app version

                                // The stored flag is set before, and apart from, the display check
                                // below. The app therefore learns of the update even when the
                                // notification is held back, and nothing in this method sets the
                                // flag back to false.
                                GCPreferenceManagerHandler.getInstance(context).setAppUpdateAvailable(true);

                                // Display needs the show flag and then either the force flag or
                                // the user's push-notification status. Example: show "1", force
                                // "0" with push status off stores the flag but posts nothing; show
                                // "1", force "1" posts whatever the user setting; show "0" never
                                // posts.
                                if (showNotification && (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus())) {

                                    // Both direct redirect kinds use the same direct-open builder
                                    // and send no broadcast. Every other redirect value takes the
                                    // main notification activity path, which is the only branch
                                    // here that also broadcasts.
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationForAppUpdateAvailableDirectOpen(context, notificationType, remoteMessage);
                                    } else if (notification_redirect_type == NotificationRedirectType.INSTANT_REDIRECT) {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationForAppUpdateAvailableDirectOpen(context, notificationType, remoteMessage);
                                    } else {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationForAppUpdateAvailable(context, notificationType, remoteMessage);
                                        //send broadcast for app update available
                                        GCPushBroadCastSender_ADM.broadCastNotificationForAppUpdateAvailable(context, remoteMessage);
                                    }

                                }
                            }

                        }

                        break;

                    case 6: //app take feedback

                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_APP_TAKE_FEEDBACK_1) {

                            // The force flag is read first but consulted only after the preference
                            // gate below.
                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            // This type has no show-notification key. Only the pref-check flag,
                            // with the feedback status, can hold the message back.
                            boolean is_pref_check = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_IS_PREF_CHECK).equals("1")) {
                                is_pref_check = true;
                            } else {
                                is_pref_check = false;
                            }

                            // With the pref-check flag "1", can_proceed_preference is true only
                            // while the stored feedback status is false. With any other flag value
                            // the message goes through, as for types 10 and 11.
                            boolean can_proceed_preference = false;
                            if (is_pref_check) {
                                if (!GCPreferenceManagerHandler.getInstance(context).getFeedbackStatus()) {
                                    can_proceed_preference = true;
                                } else {
                                    can_proceed_preference = false;
                                }
                            } else {
                                can_proceed_preference = true;
                            }

                            // The preference gate is applied before the force flag, so force
                            // cannot override it. Example: pref-check "1" with a stored feedback
                            // status of true ends the type here, even with force "1".
                            if (can_proceed_preference) {
                                // The redirect type is parsed only once the preference gate
                                // passes, so a message stopped by that gate may omit the redirect
                                // key without error.
                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                    // Unlike types 5 and 11, INSTANT_REDIRECT gets no branch of
                                    // its own here. It falls to the main-activity builder and the
                                    // broadcast.
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationForCurrentAppRateUSDirectOpen(context, notificationType, remoteMessage);

                                    } else {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationForCurrentAppRateUSToMainNotificationActivity(context, notificationType, remoteMessage);
                                        //send broadcast for app rate us
                                        GCPushBroadCastSender_ADM.broadCastNotificationForAppRateUS(context, remoteMessage);
                                    }

                                }
                            }

                        }

                        break;

                    case 7: //reset application

                        // Type 7 clears the application data unless a notification is posted
                        // instead. Within this method, posting and clearing never both happen for
                        // one message.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_RESET_APPLICATION_1) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }
                            boolean showNotification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_SHOWNOTIFICATION).equals("1")) {
                                showNotification = true;
                            } else {
                                showNotification = false;
                            }

                            // Parsed before the show check, so even the direct-clear path below
                            // needs a numeric redirect key. Without one, the exception aborts the
                            // type and nothing is cleared.
                            int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                            // There are three outcomes. Show "0" clears at once. Show "1" with
                            // neither force nor push status also clears at once. Show "1" with
                            // force or push status posts a notification and does not clear here.
                            // Example: show "1", force "0" and push status off lead straight to
                            // clearApplicationData.
                            if (showNotification) {
                                if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                    // The direct-open builder alone serves that redirect kind. All
                                    // other redirect values post through the main notification
                                    // activity and also broadcast.
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationForCurrentResetDataDirectOpen(context, notificationType, remoteMessage);
                                    } else {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationForCurrentAppResetDataToMainNotificationActivity(context, notificationType, remoteMessage);
                                        //send broadcast to reset data
                                        GCPushBroadCastSender_ADM.broadCastNotificationForAppResetData(context, remoteMessage);
                                    }

                                } else {
                                    // A user who has turned push notifications off still gets the
                                    // reset; only the notification is skipped.
                                    GCUtilsFunc.clearApplicationData(context);
                                }
                            } else {
                                //reset app directly
                                GCUtilsFunc.clearApplicationData(context);
                            }

                        }

                        break;

                    case 8: //reset application preferences only
                        // Type 8 reads no keys beyond the header and shows nothing. It is not
                        // gated by the force flag or the push status, so every matching message
                        // clears the preferences.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_RESET_APPLICATION_PREFERENCES_ONLY_1) {
                            GCUtilsFunc.clearApplicationPreferences(context);
                        }
                        break;

                    case 9: //set application preference

                        // Type 9 writes one value into a preference store named by a key in the
                        // message. It also runs without any force or push-status gate.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_SET_APPLICATION_PREFERENCE_1) {
                            // The data type is parsed first, so a missing or non-numeric data-type
                            // key aborts before any store is opened. The other three keys are read
                            // as plain strings and may be null.
                            int datatype = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_DATATYPE));
                            String pref_key = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_PREF_KEY);
                            String pref_value = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_PREF_VALUE);
                            String share_pref_key = remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_SHARE_PREF_KEY);

                            // Without a store key the message is ignored; the editor is fetched
                            // only when a store key is given.
                            if (share_pref_key != null) {

                                SharedPreferences.Editor sharedPrefernceEditor = GCPreferenceManager.getGCPrefrencesEditorFromKey(context, share_pref_key);
                                // The code selects the put method: 1 int, 2 and 3 both float, 4
                                // string, 5 boolean, 6 long. Any other code matches no case and
                                // writes nothing. Example: code 6 with value "42" stores 42L under
                                // pref_key.
                                switch (datatype) {
                                    case 6: //long
                                        // A value that does not parse throws before commit, so the
                                        // store stays unchanged for that message. commit writes
                                        // synchronously on the calling thread, and its boolean
                                        // result is ignored here.
                                        sharedPrefernceEditor.putLong(pref_key, Long.parseLong(pref_value));
                                        sharedPrefernceEditor.commit();
                                        break;
                                    case 2:
                                        sharedPrefernceEditor.putFloat(pref_key, Float.parseFloat(pref_value));
                                        sharedPrefernceEditor.commit();
                                        break;
                                    case 3:
                                        sharedPrefernceEditor.putFloat(pref_key, Float.parseFloat(pref_value));
                                        sharedPrefernceEditor.commit();
                                        break;
                                    case 1: //int
                                        sharedPrefernceEditor.putInt(pref_key, Integer.parseInt(pref_value));
                                        sharedPrefernceEditor.commit();
                                        break;
                                    case 5: //boolean
                                        // Boolean.parseBoolean yields true only for "true" in any
                                        // letter case. Values such as "1" or "yes" store false
                                        // rather than failing.
                                        sharedPrefernceEditor.putBoolean(pref_key, Boolean.parseBoolean(pref_value));
                                        sharedPrefernceEditor.commit();
                                        break;
                                    case 4: //string
                                        // Strings are stored as given, so this is the only branch
                                        // in this switch that does no parsing of the value.
                                        sharedPrefernceEditor.putString(pref_key, pref_value);
                                        sharedPrefernceEditor.commit();
                                        break;
                                }

                            }

                        }

                        break;
                    case 10: //follow all network
                        // Type 10 reads three flags up front, so the pref-check, force and custom
                        // keys must all be present even when their values would not change the
                        // outcome.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_FOLLOW_ALL_NETWORK_1) {

                            boolean is_pref_check = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_IS_PREF_CHECK).equals("1")) {
                                is_pref_check = true;
                            } else {
                                is_pref_check = false;
                            }

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            boolean is_custom_notification = false;

                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_IS_CUSTOM_NOTIFY).equals("1")) {
                                is_custom_notification = true;
                            } else {
                                is_custom_notification = false;
                            }

                            // The force flag or push status is the outer gate for both custom and
                            // non-custom messages, and the redirect type is parsed only after it
                            // passes.
                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                if (is_custom_notification) {//custom notification will ignore preference.

                                    // The custom and non-custom paths make the same calls. The
                                    // custom flag is passed on, so the builder and the broadcast
                                    // both receive it.
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationFor_FollowAllNetworkDirectOpen(context, notificationType, remoteMessage,is_custom_notification);
                                    } else {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationFor_FollowAllNetworkToMainNotificationActivity(context, notificationType, remoteMessage,is_custom_notification);
                                        //send broadcast to follow all network
                                        GCPushBroadCastSender_ADM.broadCastNotificationForFollowAllNetwork(context, remoteMessage, is_custom_notification);
                                    }

                                } else {

                                    boolean can_proceed_preference = false;
                                    // With pref-check set, the message is held back only when all
                                    // four follow statuses are true. Example: three true and one
                                    // false gives can_proceed_preference true and a notification.
                                    if (is_pref_check) {

                                        if (GCPreferenceManagerHandler.getInstance(context).getFollowFacebookStatus() &&
                                                GCPreferenceManagerHandler.getInstance(context).getFollowGooglePlusStatus() &&
                                                GCPreferenceManagerHandler.getInstance(context).getFollowInstagramStatus() &&
                                                GCPreferenceManagerHandler.getInstance(context).getFollowTwitterStatus()) {
                                            can_proceed_preference = false;

                                        } else {
                                            can_proceed_preference = true;
                                        }

                                    } else {
                                        can_proceed_preference = true;
                                    }

                                    if (can_proceed_preference) {

                                        // The redirect choice matches the custom path: direct open
                                        // without a broadcast, or main activity plus broadcast.
                                        // INSTANT_REDIRECT has no branch of its own here.
                                        if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            //create device notification.
                                            GCPushNotificationBuilder_ADM.createNotificationFor_FollowAllNetworkDirectOpen(context, notificationType, remoteMessage,is_custom_notification);
                                        } else {
                                            //create device notification.
                                            GCPushNotificationBuilder_ADM.createNotificationFor_FollowAllNetworkToMainNotificationActivity(context, notificationType, remoteMessage,is_custom_notification);
                                            //send broadcast to follow all network
                                            GCPushBroadCastSender_ADM.broadCastNotificationForFollowAllNetwork(context, remoteMessage, is_custom_notification);
                                        }

                                    }
                                }

                            }

                        }

                        break;

                    case 11: //follow specific network

                        // Type 11 targets one network chosen by a numeric code. The code is parsed
                        // first, so it must be numeric even for custom messages, which never use
                        // it.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_FOLLOW_SPECIFIC_NETWORK_1) {

                            int media_network = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_NETWORK));

                            boolean is_pref_check = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_IS_PREF_CHECK).equals("1")) {
                                is_pref_check = true;
                            } else {
                                is_pref_check = false;
                            }
                            // Stays null until the switch below maps a known code.
                            SocialMedia _SocialMedia = null;


                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            boolean is_custom_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_IS_CUSTOM_NOTIFY).equals("1")) {
                                is_custom_notification = true;
                            } else {
                                is_custom_notification = false;
                            }

                            // Same outer gate as type 10: the force flag or the push status, with
                            // the redirect type parsed only after it passes.
                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                // Codes 1 to 4 each map to one SocialMedia constant. Any other
                                // code leaves _SocialMedia null.
                                switch (media_network) {
                                    case 1:
                                        _SocialMedia = SocialMedia.FACEBOOK;
                                        break;
                                    case 2:
                                        _SocialMedia = SocialMedia.TWITTER;
                                        break;
                                    case 3:
                                        _SocialMedia = SocialMedia.INSTAGRAM;
                                        break;
                                    case 4:
                                        _SocialMedia = SocialMedia.GOOGLEPLUS;
                                        break;
                                }


                                // Custom messages skip the follow-status check, so _SocialMedia,
                                // even when null from an unknown code, is never read on this path.
                                if (is_custom_notification) {


                                    // Both direct redirect kinds share the direct-open builder,
                                    // which here also receives the redirect type; only other
                                    // redirect values go through the main activity and broadcast.
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationFor_FollowNetworkDirectOpen(context, notificationType, remoteMessage, notification_redirect_type,is_custom_notification);
                                    } else if (notification_redirect_type == NotificationRedirectType.INSTANT_REDIRECT) {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationFor_FollowNetworkDirectOpen(context, notificationType, remoteMessage, notification_redirect_type,is_custom_notification);
                                    } else {
                                        //create device notification.
                                        GCPushNotificationBuilder_ADM.createNotificationFor_FollowNetworkToMainNotificationActivity(context, notificationType, remoteMessage,is_custom_notification);
                                        //send broadcast to follow specific network
                                        GCPushBroadCastSender_ADM.broadCastNotificationForFollowNetwork(context, remoteMessage,is_custom_notification);
                                    }


                                } else {

                                    boolean can_proceed_preference = false;

                                    // Switching on a null enum throws NullPointerException. A
                                    // non-custom message with an unknown network code therefore
                                    // ends in the crash report and shows nothing.
                                    switch (_SocialMedia) {
                                        case FACEBOOK:
                                            // Every network follows the same rule. With pref-check
                                            // set, proceed only while that network's follow status
                                            // is false; without pref-check, proceed. Example:
                                            // pref-check "1" and the matching status true stop the
                                            // message.
                                            if (is_pref_check) {
                                                if (GCPreferenceManagerHandler.getInstance(context).getFollowFacebookStatus()) {
                                                    can_proceed_preference = false;
                                                } else {
                                                    can_proceed_preference = true;
                                                }
                                            } else {
                                                can_proceed_preference = true;
                                            }

                                            break;


                                        case TWITTER:

                                            if (is_pref_check) {

                                                if (GCPreferenceManagerHandler.getInstance(context).getFollowTwitterStatus()) {
                                                    can_proceed_preference = false;
                                                } else {
                                                    can_proceed_preference = true;
                                                }
                                            } else {
                                                can_proceed_preference = true;
                                            }


                                            break;
                                        case INSTAGRAM:
                                            if (is_pref_check) {
                                                if (GCPreferenceManagerHandler.getInstance(context).getFollowInstagramStatus()) {
                                                    can_proceed_preference = false;
                                                } else {
                                                    can_proceed_preference = true;
                                                }
                                            } else {
                                                can_proceed_preference = true;
                                            }

                                            break;
                                        case GOOGLEPLUS:
                                            if (is_pref_check) {
                                                if (GCPreferenceManagerHandler.getInstance(context).getFollowGooglePlusStatus()) {
                                                    can_proceed_preference = false;
                                                } else {
                                                    can_proceed_preference = true;
                                                }
                                            } else {
                                                can_proceed_preference = true;
                                            }
                                            break;
                                    }

                                    // Same three-way redirect choice as the custom path above,
                                    // passing the custom flag on unchanged.
                                    if (can_proceed_preference) {

                                        if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            //create device notification.
                                            GCPushNotificationBuilder_ADM.createNotificationFor_FollowNetworkDirectOpen(context, notificationType, remoteMessage, notification_redirect_type,is_custom_notification);
                                        } else if (notification_redirect_type == NotificationRedirectType.INSTANT_REDIRECT) {
                                            //create device notification.
                                            GCPushNotificationBuilder_ADM.createNotificationFor_FollowNetworkDirectOpen(context, notificationType, remoteMessage, notification_redirect_type,is_custom_notification);
                                        } else {
                                            //create device notification.
                                            GCPushNotificationBuilder_ADM.createNotificationFor_FollowNetworkToMainNotificationActivity(context, notificationType, remoteMessage,is_custom_notification);
                                            //send broadcast to follow specific network
                                            GCPushBroadCastSender_ADM.broadCastNotificationForFollowNetwork(context, remoteMessage,is_custom_notification);
                                        }

                                    }

                                }

                            }

                        }

                        break;

                    case 12: // advertisement

                        // Type 12 and the dialog and image types 14 to 21 below share one shape.
                        // First the force flag or the push status gates the message; then the
                        // redirect type picks a direct-open builder, or the main-activity builder
                        // plus a broadcast.
                        if (notificationVersion == 1) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            // Example: force "0" with push status off posts nothing and reads no
                            // further keys, so the redirect key may be absent in that case.
                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                // This direct-open builder receives the redirect type.
                                // INSTANT_REDIRECT has no branch here, so it goes to the
                                // main-activity builder and the broadcast.
                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Ad_SimpleImage_DirectOpen(context, notificationType, remoteMessage, notification_redirect_type);
                                } else {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Ad_SimpleImage_MainNotificationActivity(context, notificationType, remoteMessage);
                                    //send broadcast for simple image advertisement
                                    GCPushBroadCastSender_ADM.broadCastNotificationFor_Ad_SimpleImage(context, remoteMessage);
                                }

                            }

                        }
                        break;

                    case 14: // default 1

                        // Unlike the image types, the direct-open builders for this dialog type
                        // and for type 15 are not passed the redirect type.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_1_1) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_DefaultDialog_1_DirectOpen(context, notificationType, remoteMessage);
                                } else {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_DefaultDialog_1_MainNotificationActivity(context, notificationType, remoteMessage);
                                    //send broadcast for default dialog 1
                                    GCPushBroadCastSender_ADM.broadCastNotificationForDefaultDialog_1(context, remoteMessage);
                                }

                            }

                        }
                        break;

                    case 15: // default 2

                        // Same gates and branches as type 14, using the second default-dialog
                        // builders and broadcast.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_1_2) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_DefaultDialog_2_DirectOpen(context, notificationType, remoteMessage);
                                } else {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_DefaultDialog_2_MainNotificationActivity(context, notificationType, remoteMessage);
                                    //send broadcast for default dialog 2
                                    GCPushBroadCastSender_ADM.broadCastNotificationForDefaultDialog_2(context, remoteMessage);
                                }

                            }

                        }
                        break;

                    case 16: // custom dialog simple image

                        // Same gates as type 12; only the builders and broadcast for the custom
                        // simple image differ, and the direct builder again receives the redirect
                        // type.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_IMAGE_SIMPLE_1) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Custom_SimpleImage_DirectOpen(context, notificationType, remoteMessage, notification_redirect_type);
                                } else {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Custom_SimpleImage_MainNotificationActivity(context, notificationType, remoteMessage);
                                    //send broadcast for custom simple image dialog
                                    GCPushBroadCastSender_ADM.broadCastNotificationFor_Custom_SimpleImage(context, remoteMessage);
                                }

                            }

                        }

                        break;

                    case 18: // advertisement paging image with paging title

                        // Same shape as type 12, for the advertisement with paging images and
                        // paging titles, with the version compared to the literal 1.
                        if (notificationVersion == 1) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Ad_PagingImage_pTitle_DirectOpen(context, notificationType, remoteMessage, notification_redirect_type);
                                } else {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Ad_PagingImage_pTitle_MainNotificationActivity(context, notificationType, remoteMessage);
                                    //send broadcast for paging image advertisement
                                    GCPushBroadCastSender_ADM.broadCastNotificationFor_Ad_PagingImage_pTitle(context, remoteMessage);
                                }

                            }

                        }

                        break;

                    case 19: // advertisement paging image with fix title

                        // Same shape as type 18, differing only in the fixed-title builders and
                        // broadcast.
                        if (notificationVersion == 1) {
                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Ad_PagingImage_fixTitle_DirectOpen(context, notificationType, remoteMessage, notification_redirect_type);
                                } else {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Ad_PagingImage_fixTitle_MainNotificationActivity(context, notificationType, remoteMessage);
                                    //send broadcast for paging image advertisement
                                    GCPushBroadCastSender_ADM.broadCastNotificationFor_Ad_PagingImage_fixTitle(context, remoteMessage);
                                }

                            }
                        }
                        break;

                    case 20: // custom dialog paging image with paging title

                        // Same shape as type 16, for the custom dialog with paging images and
                        // paging titles.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_IMAGE_PAGING_PAGINGTITLE) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Custom_PagingImage_pTitle_DirectOpen(context, notificationType, remoteMessage, notification_redirect_type);
                                } else {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Custom_PagingImage_pTitle_MainNotificationActivity(context, notificationType, remoteMessage);
                                    //send broadcast for custom paging image dialog
                                    GCPushBroadCastSender_ADM.broadCastNotificationFor_Custom_PagingImage_pTitle(context, remoteMessage);
                                }

                            }

                        }
                        break;

                    case 21: // custom dialog paging image with fix title

                        // Same shape as type 20, using the fixed-title builders and broadcast.
                        if (notificationVersion == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_IMAGE_PAGING_FIXTITLE) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                int notification_redirect_type = Integer.parseInt(remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Custom_PagingImage_fixTitle_DirectOpen(context, notificationType, remoteMessage, notification_redirect_type);
                                } else {
                                    //create device notification.
                                    GCPushNotificationBuilder_ADM.createNotificationFor_Custom_PagingImage_fixTitle_MainNotificationActivity(context, notificationType, remoteMessage);
                                    //send broadcast for custom paging image dialog
                                    GCPushBroadCastSender_ADM.broadCastNotificationFor_Custom_PagingImage_fixTitle(context, remoteMessage);
                                }

                            }

                        }
                        break;

                    case 22: // show ads interstitial google

                        // Types 22, 23 and 24 read only the force flag. No redirect key is parsed
                        // and no broadcast is sent, so the builder call alone handles the message.
                        if (notificationVersion == 1) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                //create device notification show google interstitial ads.
                                GCPushNotificationBuilder_ADM.createNotificationFor_Show_InterstitialAd_Google(context, remoteMessage);

                            }

                        }
                        break;

                    case 23: // show ads rewarded video google

                        // Same force-or-push-status gate as type 22, with the rewarded-video
                        // builder.
                        if (notificationVersion == 1) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                //create device notification show google rewarded video ads.
                                GCPushNotificationBuilder_ADM.createNotificationFor_Show_RewardedVideoAd_Google(context, remoteMessage);

                            }

                        }
                        break;

                    case 24: // show ads interstitial amazon

                        // Same force-or-push-status gate as type 22, with the second interstitial
                        // builder.
                        if (notificationVersion == 1) {

                            boolean force_notification = false;
                            if (remoteMessage.getString(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1")) {
                                force_notification = true;
                            } else {
                                force_notification = false;
                            }

                            if (force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {

                                //create device notification show amazon interstitial ads.
                                GCPushNotificationBuilder_ADM.createNotificationFor_Show_InterstitialAd_Amazon(context, remoteMessage);

                            }

                        }
                        // There is no default branch, so type 13, type 17 and any other value not
                        // listed above pass through without action or report.
                        break;


                }


            }
        } catch (Exception ex) {
            // Every exception from any case lands here and goes to the crash reporting handler.
            // The method then returns normally, so the caller cannot tell a failed message from a
            // handled one.
            FBCrashReportingHandler.getInstance().reportCrash(ex);
        }


    }


}
