/*
 * Routes an incoming Firebase data message to the action its type and version ask for: contact-us
 * case updates, app-update and feedback prompts, app or preference resets, remote preference
 * writes, social-follow prompts, ads and custom dialogs. The single static entry point parses two
 * integers from the message data and switches on the type. Each branch with a matching version
 * reads more keys, checks the local ticket database or the user's stored preference flags, then
 * calls GCPushNotificationBuilder_Firebase to post a notification and often
 * GCPushBroadCastSender_Firebase to broadcast it. State is shared only through the ticket records
 * and preference flags this code reads and writes. Any exception raised while parsing or
 * dispatching is caught and sent to the crash reporter, so a malformed message ends quietly after
 * whatever steps had already run.
 */
package com.gc.lib.obvavel.pushnotification.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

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
import com.google.firebase.messaging.RemoteMessage;

/**
 * Has no fields; everything a call needs comes from its arguments and from singletons looked up
 * again on each call, so there is nothing to set up before handleNotification is used.
 */
public class GCPushNotificationManager_Firebase {

    /**
     * Handles one message and returns nothing; its whole result is side effects. The Context goes
     * to every database, preference, builder and broadcast call. Every value in
     * remoteMessage.getData() is a string, so numbers and flags are parsed here, and a type or
     * version that matches no branch leaves the method with no effect.
     */
    public static void handleNotification(Context context, RemoteMessage remoteMessage) {

        try {
            // A null message does nothing at all, not even a crash report.
            if (remoteMessage != null) {
                // Both numbers are required by every branch. Map.get returns null for an absent
                // key and Integer.parseInt throws NumberFormatException on null or on text such as
                // "1.0", so a message lacking either key goes straight to the catch below with
                // nothing done.
                int notification_version = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_N_VER));
                int notification_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_TYPE));
                // Outer dispatch on the type; each branch then matches the version, and a version
                // it does not match breaks out with no effect. Type values not listed here fall
                // out of the switch silently.
                switch (notification_type) {
                    case 1: // contact us reply
                        // Only version 1 is handled; any other version skips to the outer break.
                        switch (notification_version) {
                            case 1:
                                // The reply model is filled from three data keys. An absent key
                                // leaves its field null, and nothing here rejects that before the
                                // lookup uses the case ID.
                                PushContactUsReply _FBContactUsReply = new PushContactUsReply();
                                _FBContactUsReply.caseId = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID);
                                _FBContactUsReply.senderName = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_REPLY_SENDERNAME);
                                _FBContactUsReply.message = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_REPLY_MESSAGE);

                                //Get the Contact Us Case Using ID

                                ContactUsTicketInfo _ContactUsTicketInfo = GCServicesManager.getInstance(context).getDBManager().getContactUsTicketInfoByCaseID(context, _FBContactUsReply.caseId);
                                // A reply whose case ID is not found in the local ticket store is
                                // dropped: nothing is stored, broadcast or shown. When it is
                                // found, the three calls run in a fixed order, so an exception in
                                // the store call means no broadcast and no notification, and one
                                // in the broadcast means no notification.
                                if (_ContactUsTicketInfo != null) {
                                    // The reply is written to the database before the broadcast
                                    // goes out, so anything that reloads the case on receiving the
                                    // broadcast can already find the new reply.
                                    PushNotificationDataHandler.addContactUsReplyToDB(context, _ContactUsTicketInfo, _FBContactUsReply);
                                    // Only the case ID is broadcast here, as a string; unlike
                                    // later branches, this one never parses the ID as a number, so
                                    // a non-numeric ID is accepted.
                                    GCPushBroadCastSender_Firebase.broadCastContactUsReply(context, _FBContactUsReply.caseId);
                                    GCPushNotificationBuilder_Firebase.createNotificationForContactUsReply(context, _FBContactUsReply, notification_type, remoteMessage);
                                }
                                break;
                        }
                        break;
                    case 2: // contact us support feedback
                        // Compared with a named constant rather than a literal; a mismatch falls
                        // to the outer break with no effect.
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_CONTACTUS_SUPPORT_FEEDBACK_1) {
                            {
                                // The case ID is parsed with Integer.parseInt further down for
                                // both the broadcast and the notification, so a non-numeric ID
                                // throws after the lookup and check have run, and neither call
                                // happens.
                                String caseID = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID);
                                ContactUsTicketInfo _ContactUsTicketInfo = GCServicesManager.getInstance(context).getDBManager().getContactUsTicketInfoByCaseID(context, caseID);
                                if (_ContactUsTicketInfo != null) {
                                    // The helper receives the whole ticket, and only a true result
                                    // lets the broadcast and notification go out; false ends the
                                    // branch silently.
                                    boolean ClearToFeedback = PushNotificationDataHandler.checkContactUsSupportFeebbackGivenByCaseID(context, _ContactUsTicketInfo);
                                    if (ClearToFeedback) {
                                        // The broadcast runs before the notification is built, so
                                        // if the broadcast call throws, the notification is
                                        // skipped too.
                                        GCPushBroadCastSender_Firebase.broadCastContactUsReplyForSupportFeedback(context, Integer.parseInt(caseID), remoteMessage);
                                        GCPushNotificationBuilder_Firebase.createNotificationForContactUsSupportFeedback(context, Integer.parseInt(caseID), notification_type, remoteMessage);
                                    }
                                }
                            }

                            break;
                        }
                        break;
                    // The extra braces scope caseID and the other locals to case 3 alone; the
                    // break after the block ends the outer case, so nothing falls into case 4.
                    case 3: { // contact us support feedback resolved
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_CONTACTUS_SUPPORT_FEEDBACK_RESOLVE_1) {
                            {
                                String caseID = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID);
                                // The show flag must be present: calling equals on the null that a
                                // missing key yields throws NullPointerException before the ticket
                                // is read. Only the exact text "1" turns it on; "true" or "01"
                                // count as off.
                                boolean IsNotificationOn = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_SHOWNOTIFICATION).equals("1");
                                ContactUsTicketInfo _ContactUsTicketInfo = GCServicesManager.getInstance(context).getDBManager().getContactUsTicketInfoByCaseID(context, caseID);
                                // The status check makes repeats harmless: a ticket already
                                // RESOLVE is left alone and no second notification appears.
                                // Example: a PENDING ticket becomes RESOLVE and is saved; the same
                                // message delivered again finds RESOLVE and does nothing.
                                if (_ContactUsTicketInfo != null && _ContactUsTicketInfo.caseStatus != CaseStatus.RESOLVE) {
                                    _ContactUsTicketInfo.caseStatus = CaseStatus.RESOLVE;
                                    // The new status is saved before the show flag is consulted,
                                    // so the ticket is marked resolved even when no notification
                                    // is wanted. If Integer.parseInt(caseID) fails just after, the
                                    // saved status stays while the notification and broadcast are
                                    // skipped.
                                    GCServicesManager.getInstance(context).getDBManager().updateTicketInfo(context, _ContactUsTicketInfo);
                                    if (IsNotificationOn) {
                                        // Here the notification is built before the broadcast, the
                                        // reverse of the order in cases 1 and 2.
                                        GCPushNotificationBuilder_Firebase.createNotificationForSupportFeedbackResolve(context, Integer.parseInt(caseID), notification_type, remoteMessage);
                                        GCPushBroadCastSender_Firebase.broadCastContactUsSupportFeedbackResolve(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    break;
                    case 4: // contact us support feedback not resolved
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_CONTACTUS_SUPPORT_FEEDBACK_NOT_RESOLVE_1) {
                            {
                                String caseID = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_CONTACTUS_CASEID);
                                boolean IsNotificationOn = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_SHOWNOTIFICATION).equals("1");
                                ContactUsTicketInfo _ContactUsTicketInfo = GCServicesManager.getInstance(context).getDBManager().getContactUsTicketInfoByCaseID(context, caseID);
                                // Mirror of case 3: only a ticket currently RESOLVE is reopened as
                                // PENDING. A ticket not found, or in any other status, is left
                                // unchanged and nothing is shown, so repeated deliveries after the
                                // first have no effect.
                                if (_ContactUsTicketInfo != null && _ContactUsTicketInfo.caseStatus == CaseStatus.RESOLVE) {
                                    _ContactUsTicketInfo.caseStatus = CaseStatus.PENDING;
                                    // As in case 3, the status is saved before the show flag is
                                    // checked, so a silent message still reopens the ticket.
                                    GCServicesManager.getInstance(context).getDBManager().updateTicketInfo(context, _ContactUsTicketInfo);
                                    if (IsNotificationOn) {
                                        GCPushNotificationBuilder_Firebase.createNotificationForSupportFeedbackNotResolve(context, Integer.parseInt(caseID), notification_type, remoteMessage);
                                        GCPushBroadCastSender_Firebase.broadCastContactUsSupportFeedbackNotResolve(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 5: // app update available
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_APP_UPDATE_AVAILABLE_1) {
                            {
                                // All five keys are read before any comparison, so a missing show
                                // flag, force flag or redirect type, or a non-numeric version
                                // code, throws here and the update flag is never set even when the
                                // versions differ.
                                String version_name = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_VERSION_NAME);
                                Integer version_code = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_VERSION_CODE));
                                boolean IsNotificationOn = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_SHOWNOTIFICATION).equals("1");
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                // The installed version name comes from the app's own package
                                // info, read fresh on every message.
                                PackageInfo packageInfo = UtilsOS.getApplicationPackageInfo(context);
                                String _version_name = packageInfo.versionName;
                                // Names are compared as exact text, not by order: installed "2.1"
                                // against a message carrying "2.0" still differs, so the flag is
                                // set. Equal names end the branch with no effect.
                                if (!version_name.equals(_version_name)) {
                                    // The flag is written as soon as the names differ, before and
                                    // regardless of the show flag, so a silent message still
                                    // records that an update exists.
                                    GCPreferenceManagerHandler.getInstance(context).setAppUpdateAvailable(true);
                                    if (IsNotificationOn) {
                                        // A forced message ignores the user's push preference; an
                                        // unforced one is shown only when
                                        // getPushNotificationStatus returns true. Both paths then
                                        // split on the redirect type in the same way.
                                        if (is_force_notification) {
                                            // Direct-open and instant-redirect use the same
                                            // builder call with no broadcast; any other redirect
                                            // type uses createNotificationForAppUpdateAvailable
                                            // and also broadcasts.
                                            if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                    GCPushNotificationBuilder_Firebase.createNotificationForAppUpdateAvailableDirectOpen(context, notification_type, remoteMessage);
                                            } else if (notification_redirect_type == NotificationRedirectType.INSTANT_REDIRECT) {
                                                    GCPushNotificationBuilder_Firebase.createNotificationForAppUpdateAvailableDirectOpen(context, notification_type, remoteMessage);
                                            } else {
                                                    GCPushNotificationBuilder_Firebase.createNotificationForAppUpdateAvailable(context, notification_type, remoteMessage);
                                                    GCPushBroadCastSender_Firebase.broadCastNotificationForAppUpdateAvailable(context, remoteMessage);
                                            }
                                        } else {
                                            // Unforced with the push preference off: the update
                                            // flag is already stored, but nothing is shown or
                                            // broadcast.
                                            if (GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                                if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                        GCPushNotificationBuilder_Firebase.createNotificationForAppUpdateAvailableDirectOpen(context, notification_type, remoteMessage);
                                                } else if (notification_redirect_type == NotificationRedirectType.INSTANT_REDIRECT) {
                                                        GCPushNotificationBuilder_Firebase.createNotificationForAppUpdateAvailableDirectOpen(context, notification_type, remoteMessage);
                                                } else {
                                                        GCPushNotificationBuilder_Firebase.createNotificationForAppUpdateAvailable(context, notification_type, remoteMessage);
                                                        GCPushBroadCastSender_Firebase.broadCastNotificationForAppUpdateAvailable(context, remoteMessage);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 6: // ask for app feedback
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_APP_TAKE_FEEDBACK_1) {
                            {
                                // Both flags are read before the gate, so both keys must be
                                // present even when the pref-check result is not needed.
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                boolean is_pref_check = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_IS_PREF_CHECK).equals("1");
                                // With the pref-check flag "1", the prompt proceeds only while
                                // feedback has not been given yet. With the flag off it always
                                // proceeds.
                                boolean can_proceed_after_pref = false;
                                if (is_pref_check) {
                                    can_proceed_after_pref = !GCPreferenceManagerHandler.getInstance(context).getFeedbackStatus();
                                } else {
                                    can_proceed_after_pref = true;
                                }
                                // The redirect type is parsed only after the preference gate, so a
                                // message stopped by the gate needs no redirect key and cannot
                                // fail on it.
                                if (can_proceed_after_pref) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    if (is_force_notification) {

                                        // Only direct-open is special-cased here; INSTANT_REDIRECT
                                        // and every other value take the path that builds the
                                        // notification and broadcasts.
                                        if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                GCPushNotificationBuilder_Firebase.createNotificationForCurrentAppRateUSDirectOpen(context, notification_type, remoteMessage);
                                        } else {
                                                GCPushNotificationBuilder_Firebase.createNotificationForCurrentAppRateUSToMainNotificationActivity(context, notification_type, remoteMessage);
                                                GCPushBroadCastSender_Firebase.broadCastNotificationForAppRateUS(context, remoteMessage);
                                        }

                                    } else {
                                        // Unforced prompts appear only while the stored push
                                        // preference is on; with it off the message ends silently.
                                        if (GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                            if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                    GCPushNotificationBuilder_Firebase.createNotificationForCurrentAppRateUSDirectOpen(context, notification_type, remoteMessage);
                                            } else {
                                                    GCPushNotificationBuilder_Firebase.createNotificationForCurrentAppRateUSToMainNotificationActivity(context, notification_type, remoteMessage);
                                                    GCPushBroadCastSender_Firebase.broadCastNotificationForAppRateUS(context, remoteMessage);
                                            }
                                        }
                                    }
                                }

                            }
                            break;
                        }
                        break;
                    case 7: // reset application
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_RESET_APPLICATION_1) {
                            {
                                // All three values are read before any decision, so even the
                                // silent clear path below needs the force flag and a numeric
                                // redirect type; without them the data is never cleared.
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                boolean IsNotificationOn = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_SHOWNOTIFICATION).equals("1");
                                int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                // Outcome by flags: show flag off clears data at once; show flag
                                // on and forced only notifies; on, unforced and push preference on
                                // only notifies; on, unforced and push preference off clears data
                                // at once. No path both notifies and clears.
                                if (IsNotificationOn) {
                                    if (is_force_notification) {
                                        // Direct-open builds one notification with no broadcast;
                                        // any other redirect type builds the notification for the
                                        // main notification screen and also broadcasts.
                                        if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                GCPushNotificationBuilder_Firebase.createNotificationForCurrentResetDataDirectOpen(context, notification_type, remoteMessage);
                                        } else {
                                                GCPushNotificationBuilder_Firebase.createNotificationForCurrentAppResetDataToMainNotificationActivity(context, notification_type, remoteMessage);
                                                GCPushBroadCastSender_Firebase.broadCastNotificationForAppResetData(context, remoteMessage);
                                        }
                                    } else {
                                        if (GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                            if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                    GCPushNotificationBuilder_Firebase.createNotificationForCurrentResetDataDirectOpen(context, notification_type, remoteMessage);
                                            } else {
                                                    GCPushNotificationBuilder_Firebase.createNotificationForCurrentAppResetDataToMainNotificationActivity(context, notification_type, remoteMessage);
                                                    GCPushBroadCastSender_Firebase.broadCastNotificationForAppResetData(context, remoteMessage);
                                            }
                                        } else {
                                            // With prompts turned off by the user, the reset still
                                            // happens, just without asking.
                                            GCUtilsFunc.clearApplicationData(context);
                                        }
                                    }
                                } else {
                                    // A message that asks for no notification performs the reset
                                    // immediately.
                                    GCUtilsFunc.clearApplicationData(context);
                                }
                            }
                            break;
                        }
                        break;
                    case 8: // reset application preferences only
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_RESET_APPLICATION_PREFERENCES_ONLY_1) {
                            {
                                // Clears preferences without reading any other key and without any
                                // notification, broadcast or preference check.
                                GCUtilsFunc.clearApplicationPreferences(context);
                            }
                            break;
                        }
                        break;
                    case 9: // set application preference
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_SET_APPLICATION_PREFERENCE_1) {
                            {
                                // The data type is parsed first, so a missing or non-numeric type
                                // aborts before the store key is even checked.
                                int dataType = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_DATATYPE));
                                String pref_key = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_PREF_KEY);
                                String pref_value = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_PREF_VALUE);
                                String share_pref_key = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_SHARE_PREF_KEY);
                                // A null store key makes the message a no-op. The key is handed to
                                // GCPreferenceManager to obtain the editor that every branch below
                                // writes through.
                                if (share_pref_key != null) {
                                    SharedPreferences.Editor _Editor = GCPreferenceManager.getGCPrefrencesEditorFromKey(context, share_pref_key);
                                    // Type codes: 1 int, 2 float, 3 double kept as float, 4
                                    // string, 5 boolean, 6 long. Any other code obtains the editor
                                    // but writes nothing. Each branch calls commit, which writes
                                    // synchronously before returning.
                                    switch (dataType) {
                                        case 1: { // int
                                            // Integer.parseInt throws on "12.5" or on anything
                                            // beyond 2147483647, in which case nothing is
                                            // committed.
                                            _Editor.putInt(pref_key, Integer.parseInt(pref_value));
                                            _Editor.commit();
                                        }
                                        break;
                                        case 5: { // boolean
                                            // Boolean.parseBoolean gives true only for "true" in
                                            // any letter case; "1", "yes" or a missing value store
                                            // false rather than failing.
                                            _Editor.putBoolean(pref_key, Boolean.parseBoolean(pref_value));
                                            _Editor.commit();
                                        }
                                        break;
                                        case 2: { // float
                                            _Editor.putFloat(pref_key, Float.parseFloat(pref_value));
                                            _Editor.commit();
                                        }
                                        break;
                                        case 4: { // string
                                            // The value is stored as received; on Android,
                                            // putString with a null value removes the key instead
                                            // of storing anything.
                                            _Editor.putString(pref_key, pref_value);
                                            _Editor.commit();
                                        }
                                        break;
                                        case 6: { // long
                                            // Long.parseLong accepts only whole numbers, so "5.0"
                                            // throws and nothing is committed.
                                            _Editor.putLong(pref_key, Long.parseLong(pref_value));
                                            _Editor.commit();
                                        }
                                        break;
                                        case 3: { // double, stored as float
                                            // The value is narrowed to float: "3.14159265358979"
                                            // is stored as about 3.1415927, since a float keeps
                                            // roughly seven significant digits, and it must be
                                            // read back with getFloat.
                                            _Editor.putFloat(pref_key, Float.parseFloat(pref_value));
                                            _Editor.commit();
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 10: // follow all social networks
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_FOLLOW_ALL_NETWORK_1) {
                            {
                                // All three flags are read up front, so each key must be present
                                // even though the pref-check flag matters only on the non-custom
                                // path.
                                boolean is_pref_check = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_IS_PREF_CHECK).equals("1");
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                boolean is_custom_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_IS_CUSTOM_NOTIFY).equals("1");
                                boolean can_proceed_after_all = false;

                                // Forced messages pass regardless of the user's push preference;
                                // otherwise the preference must be on. When neither holds, nothing
                                // happens and the redirect key is not read.
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    // Custom notifications skip the follow-status check entirely.
                                    if (is_custom_notification) {

                                        // Only direct-open is special-cased; every other redirect
                                        // type builds for the main notification screen and
                                        // broadcasts, passing the custom flag to both.
                                        if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                GCPushNotificationBuilder_Firebase.createNotificationFor_FollowAllNetworkDirectOpen(context, notification_type, remoteMessage, is_custom_notification);
                                        } else {
                                                GCPushNotificationBuilder_Firebase.createNotificationFor_FollowAllNetworkToMainNotificationActivity(context, notification_type, remoteMessage, is_custom_notification);
                                                GCPushBroadCastSender_Firebase.broadCastNotificationForFollowAllNetwork(context, remoteMessage, is_custom_notification);
                                        }
                                    } else {
                                        // Example of the check below: Facebook, Google+ and
                                        // Twitter followed but Instagram not, so the prompt
                                        // proceeds; all four followed, so it stops silently.
                                        if (is_pref_check) {
                                            // only proceed while at least one network is not followed yet
                                            if ((!GCPreferenceManagerHandler.getInstance(context).getFollowFacebookStatus())
                                                    || (!GCPreferenceManagerHandler.getInstance(context).getFollowGooglePlusStatus())
                                                    || (!GCPreferenceManagerHandler.getInstance(context).getFollowInstagramStatus())
                                                    || (!GCPreferenceManagerHandler.getInstance(context).getFollowTwitterStatus())

                                                    ) {
                                                can_proceed_after_all = true;
                                            } else {
                                                can_proceed_after_all = false;
                                            }


                                        } else {
                                            // Without the pref-check flag the follow statuses are
                                            // not read and the prompt always proceeds.
                                            can_proceed_after_all = true;
                                        }


                                        // Same two-way redirect split as the custom path, now
                                        // reached only after the follow check passes.
                                        if (can_proceed_after_all) {
                                            if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                    GCPushNotificationBuilder_Firebase.createNotificationFor_FollowAllNetworkDirectOpen(context, notification_type, remoteMessage, is_custom_notification);
                                            } else {
                                                    GCPushNotificationBuilder_Firebase.createNotificationFor_FollowAllNetworkToMainNotificationActivity(context, notification_type, remoteMessage, is_custom_notification);
                                                    GCPushBroadCastSender_Firebase.broadCastNotificationForFollowAllNetwork(context, remoteMessage, is_custom_notification);
                                            }

                                        }

                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 11: // follow a specific social network
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_FOLLOW_SPECIFIC_NETWORK_1) {
                            {
                                // Network codes map 1 Facebook, 2 Twitter, 3 Instagram, 4 Google+.
                                // The code is parsed before the gate, so a missing network key
                                // aborts even a forced custom message.
                                int media_network = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_NETWORK));
                                boolean is_pref_check = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_IS_PREF_CHECK).equals("1");
                                SocialMedia _SocialMedia = null;
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                boolean is_custom_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_IS_CUSTOM_NOTIFY).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));

                                    // Any other code leaves _SocialMedia null. The custom path
                                    // never reads it and still shows the prompt; the non-custom
                                    // path switches on it, and a null enum there throws
                                    // NullPointerException, which the catch reports.
                                    switch (media_network) {
                                        case 1:
                                            _SocialMedia = SocialMedia.FACEBOOK;
                                            break;
                                        case 4:
                                            _SocialMedia = SocialMedia.GOOGLEPLUS;
                                            break;
                                        case 3:
                                            _SocialMedia = SocialMedia.INSTAGRAM;
                                            break;
                                        case 2:
                                            _SocialMedia = SocialMedia.TWITTER;
                                            break;
                                    }

                                    // Custom prompts skip the network check. Direct-open and
                                    // instant-redirect share one builder call that also receives
                                    // the redirect type; any other type builds for the main
                                    // notification screen and broadcasts.
                                    if (is_custom_notification) {
                                        if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                GCPushNotificationBuilder_Firebase.createNotificationFor_FollowNetworkDirectOpen(context, notification_type, remoteMessage, notification_redirect_type, is_custom_notification);
                                        } else if (notification_redirect_type == NotificationRedirectType.INSTANT_REDIRECT) {
                                                GCPushNotificationBuilder_Firebase.createNotificationFor_FollowNetworkDirectOpen(context, notification_type, remoteMessage, notification_redirect_type, is_custom_notification);
                                        } else {

                                                GCPushNotificationBuilder_Firebase.createNotificationFor_FollowNetworkToMainNotificationActivity(context, notification_type, remoteMessage, is_custom_notification);
                                                GCPushBroadCastSender_Firebase.broadCastNotificationForFollowNetwork(context, remoteMessage, is_custom_notification);
                                        }
                                    } else {
                                        boolean can_proceed_after_pref = false;
                                        // Each network case applies the same rule to its own
                                        // stored follow flag: with the pref-check flag set,
                                        // proceed only while that flag is false; without it,
                                        // always proceed. Example: code 2 with Twitter already
                                        // followed and pref check "1" shows nothing.
                                        switch (_SocialMedia) {
                                            case TWITTER:
                                                if (is_pref_check) {
                                                    if (GCPreferenceManagerHandler.getInstance(context).getFollowTwitterStatus()) {
                                                        can_proceed_after_pref = false;
                                                    } else {
                                                        can_proceed_after_pref = true;
                                                    }
                                                } else {
                                                    can_proceed_after_pref = true;
                                                }
                                                break;
                                            case GOOGLEPLUS:
                                                if (is_pref_check) {
                                                    if (GCPreferenceManagerHandler.getInstance(context).getFollowGooglePlusStatus()) {
                                                        can_proceed_after_pref = false;
                                                    } else {
                                                        can_proceed_after_pref = true;
                                                    }
                                                } else {
                                                    can_proceed_after_pref = true;
                                                }
                                                break;
                                            case FACEBOOK:
                                                if (is_pref_check) {
                                                    if (GCPreferenceManagerHandler.getInstance(context).getFollowFacebookStatus()) {
                                                        can_proceed_after_pref = false;
                                                    } else {
                                                        can_proceed_after_pref = true;
                                                    }
                                                } else {
                                                    can_proceed_after_pref = true;
                                                }
                                                break;
                                            case INSTAGRAM:
                                                if (is_pref_check) {
                                                    if (GCPreferenceManagerHandler.getInstance(context).getFollowInstagramStatus()) {
                                                        can_proceed_after_pref = false;
                                                    } else {
                                                        can_proceed_after_pref = true;
                                                    }
                                                } else {
                                                    can_proceed_after_pref = true;
                                                }
                                                break;
                                        }

                                        // Same three-way redirect split as the custom path,
                                        // reached only when the chosen network passed its check.
                                        if (can_proceed_after_pref) {
                                            if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                                    GCPushNotificationBuilder_Firebase.createNotificationFor_FollowNetworkDirectOpen(context, notification_type, remoteMessage, notification_redirect_type, is_custom_notification);
                                            } else if (notification_redirect_type == NotificationRedirectType.INSTANT_REDIRECT) {
                                                    GCPushNotificationBuilder_Firebase.createNotificationFor_FollowNetworkDirectOpen(context, notification_type, remoteMessage, notification_redirect_type, is_custom_notification);
                                            } else {

                                                    GCPushNotificationBuilder_Firebase.createNotificationFor_FollowNetworkToMainNotificationActivity(context, notification_type, remoteMessage, is_custom_notification);
                                                    GCPushBroadCastSender_Firebase.broadCastNotificationForFollowNetwork(context, remoteMessage, is_custom_notification);
                                            }
                                        }

                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 12: // ad with a simple image
                        // Matched against the literal 1 rather than a named constant; any other
                        // version is ignored.
                        switch (notification_version) {
                            case 1: {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                // Shown when forced or when the push preference is on; the
                                // redirect type is read only after this gate passes.
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    // Only direct-open receives the redirect type and skips the
                                    // broadcast; INSTANT_REDIRECT is not special-cased here and
                                    // takes the broadcast path.
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Ad_SimpleImage_DirectOpen(context, notification_type, remoteMessage, notification_redirect_type);
                                    } else {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Ad_SimpleImage_MainNotificationActivity(context, notification_type, remoteMessage);
                                            GCPushBroadCastSender_Firebase.broadCastNotificationFor_Ad_SimpleImage(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 18: // ad with paging images, paging title
                        // Same gate and redirect split as type 12, using the paging-image builders
                        // with a per-page title.
                        switch (notification_version) {
                            case 1: {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Ad_PagingImage_pTitle_DirectOpen(context, notification_type, remoteMessage, notification_redirect_type);
                                    } else {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Ad_PagingImage_pTitle_MainNotificationActivity(context, notification_type, remoteMessage);
                                            GCPushBroadCastSender_Firebase.broadCastNotificationFor_Ad_PagingImage_pTitle(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 19: // ad with paging images, fixed title
                        // Same gate and redirect split as type 12, using the paging-image builders
                        // with a fixed title.
                        switch (notification_version) {
                            case 1: {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Ad_PagingImage_fixTitle_DirectOpen(context, notification_type, remoteMessage, notification_redirect_type);
                                    } else {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Ad_PagingImage_fixTitle_MainNotificationActivity(context, notification_type, remoteMessage);
                                            GCPushBroadCastSender_Firebase.broadCastNotificationFor_Ad_PagingImage_fixTitle(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 14: // default custom dialog 1
                        // Same gate as the ad types; the direct-open builder here is not given the
                        // redirect type.
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_1_1) {
                            {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_DefaultDialog_1_DirectOpen(context, notification_type, remoteMessage);
                                    } else {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_DefaultDialog_1_MainNotificationActivity(context, notification_type, remoteMessage);
                                            GCPushBroadCastSender_Firebase.broadCastNotificationForDefaultDialog_1(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 15: // default custom dialog 2
                        // Identical in shape to type 14, routed to the second default dialog's
                        // builder and broadcast.
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_1_2) {
                            {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_DefaultDialog_2_DirectOpen(context, notification_type, remoteMessage);
                                    } else {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_DefaultDialog_2_MainNotificationActivity(context, notification_type, remoteMessage);
                                            GCPushBroadCastSender_Firebase.broadCastNotificationForDefaultDialog_2(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 16: // custom dialog with a simple image
                        // Same gate and redirect split as the ad types; the direct-open call also
                        // receives the redirect type.
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_IMAGE_SIMPLE_1) {
                            {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Custom_SimpleImage_DirectOpen(context, notification_type, remoteMessage, notification_redirect_type);
                                    } else {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Custom_SimpleImage_MainNotificationActivity(context, notification_type, remoteMessage);
                                            GCPushBroadCastSender_Firebase.broadCastNotificationFor_Custom_SimpleImage(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 20: // custom dialog with paging images, paging title
                        // Same pattern as type 16, with paging images and per-page titles.
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_IMAGE_PAGING_PAGINGTITLE) {
                            {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Custom_PagingImage_pTitle_DirectOpen(context, notification_type, remoteMessage, notification_redirect_type);
                                    } else {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Custom_PagingImage_pTitle_MainNotificationActivity(context, notification_type, remoteMessage);
                                            GCPushBroadCastSender_Firebase.broadCastNotificationFor_Custom_PagingImage_pTitle(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 21: // custom dialog with paging images, fixed title
                        // Same pattern as type 16, with paging images and a fixed title.
                        if (notification_version == NotificationVersion.NOTIFICATION_VERSION_CUSTOM_DIALOG_IMAGE_PAGING_FIXTITLE) {
                            {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    int notification_redirect_type = Integer.parseInt(remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                                    if (notification_redirect_type == NotificationRedirectType.OPEN_APP_DIRECT_NOTIFICATION_ACTIVITY) {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Custom_PagingImage_fixTitle_DirectOpen(context, notification_type, remoteMessage, notification_redirect_type);
                                    } else {
                                            GCPushNotificationBuilder_Firebase.createNotificationFor_Custom_PagingImage_fixTitle_MainNotificationActivity(context, notification_type, remoteMessage);
                                            GCPushBroadCastSender_Firebase.broadCastNotificationFor_Custom_PagingImage_fixTitle(context, remoteMessage);
                                    }
                                }
                            }
                            break;
                        }
                        break;
                    case 22: // show Google interstitial ad
                        // The ad-showing types read only the force flag: no redirect key is
                        // needed, nothing is broadcast, and the builder gets just the context and
                        // message, not the type.
                        switch (notification_version) {
                            case 1: {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    GCPushNotificationBuilder_Firebase.createNotificationFor_Show_InterstitialAd_Google(context, remoteMessage);

                                }
                            }
                            break;
                        }
                        break;
                    case 23: // show Google rewarded video ad
                        switch (notification_version) {
                            // Same gate as type 22, for the rewarded video builder.
                            case 1: {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    GCPushNotificationBuilder_Firebase.createNotificationFor_Show_RewardedVideoAd_Google(context, remoteMessage);
                                }
                            }
                            break;
                        }
                        break;
                    case 24: // show Amazon interstitial ad
                        switch (notification_version) {
                            // Same gate as type 22, for the Amazon interstitial builder.
                            case 1: {
                                boolean is_force_notification = remoteMessage.getData().get(KeysPushNotification.getInstance().KEY_PUSH_FORCE_NOTIFICATION).equals("1");
                                if (is_force_notification || GCPreferenceManagerHandler.getInstance(context).getPushNotificationStatus()) {
                                    GCPushNotificationBuilder_Firebase.createNotificationFor_Show_InterstitialAd_Amazon(context, remoteMessage);
                                }
                            }
                            break;
                        }
                        break;
                }
            }

        } catch (Exception _Exception) {

            // Every Exception, including NumberFormatException and NullPointerException from
            // missing or malformed keys, is reported and swallowed; the method returns normally.
            // Steps already done, such as a stored reply, a saved status, a set flag or a
            // committed preference, are not rolled back.
            FBCrashReportingHandler.getInstance().reportCrash(_Exception);


        }
    }


}
