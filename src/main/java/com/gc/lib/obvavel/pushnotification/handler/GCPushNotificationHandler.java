/*
 * Turns push-notification extras into in-app dialogs and redirects, and keeps a registry of the
 * app's notification activities. A single instance is created from the first Context given to
 * getInstance, and its constructor runs init, which reads the package's declared activities and
 * two custom intent actions into the map on the shared ConfigGCPushNotification object. The
 * activity lifecycle hooks write or clear the name of the resumed activity in that same config
 * object. handlePushNotification reads string values from an Intent's Bundle, switches on the
 * numeric notification type, builds dialog model objects and passes them to AlertDialogHandler_GC,
 * FeedbackDialogHandler_GC or RedirectHandlerGC along with wrappers around the caller's listeners.
 * Exceptions raised inside that dispatch are caught and sent to FBCrashReportingHandler instead of
 * reaching the caller.
 */
package com.gc.lib.obvavel.pushnotification.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.pushnotification.R;
import com.gc.lib.obvavel.pushnotification.config.ConfigGCPushNotification;
import com.gc.lib.obvavel.pushnotification.enums.NotificationRedirectType;
import com.gc.lib.obvavel.pushnotification.keys.KeysNotificationActivity;
import com.gc.lib.obvavel.pushnotification.keys.KeysPushNotification;
import com.gc.lib.obvavel.services.api.model.NameIdPair;
import com.gc.lib.obvavel.services.api.model.RedirectDetail;
import com.gc.lib.obvavel.services.handler.AlertDialogHandler_GC;
import com.gc.lib.obvavel.services.handler.FeedbackDialogHandler_GC;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImagePaggingListener;
import com.gc.lib.obvavel.services.interfaces.IDialogImageSimpleListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogDefault_1_Info;
import com.gc.lib.obvavel.services.model.DialogDefault_2_Info;
import com.gc.lib.obvavel.services.model.DialogImageInfo;
import com.gc.lib.obvavel.services.model.DialogImagePaggingInfo;
import com.gc.lib.obvavel.services.model.DialogImageSimpleInfo;
import com.gc.lib.obvavel.services.model.SocialMediaFacebook;
import com.gc.lib.obvavel.services.model.SocialMediaGooglePlus;
import com.gc.lib.obvavel.services.model.SocialMediaInstagram;
import com.gc.lib.obvavel.services.model.SocialMediaProfile;
import com.gc.lib.obvavel.services.model.SocialMediaTwitter;
import com.gc.lib.obvavel.utilityfunctions.enums.SocialMedia;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsMarket;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance per process holds one Context and one config object; init and the lifecycle hooks
 * write to _ConfigGCPushNotification, so code running in different activities sees each other's
 * changes to the resumed class name and to the activity map.
 */
public class GCPushNotificationHandler {

    /**
     * Created lazily: it stays null until the first getInstance call, and nothing in this class
     * assigns it again after that.
     */
    private static GCPushNotificationHandler _instance;
    /**
     * Public, mutable state shared with other code: the resumed activity's class name and the map
     * of notification activities live here. init replaces the whole object, so anyone holding a
     * reference from before a second init call keeps the old map and the old class name.
     */
    public ConfigGCPushNotification _ConfigGCPushNotification;

    /**
     * Context of the first getInstance caller; init uses it for the package name and the
     * PackageManager lookups. handlePushNotification never reads this field, because its own
     * Activity parameter of the same name shadows it.
     */
    Context context;

    /**
     * Private, so instances only come from getInstance; running init here means the activity map
     * is already filled when the first caller receives the instance.
     */
    private GCPushNotificationHandler(Context context) {
        this.context = context;
        init();
    }

    /**
     * Returns the one instance and creates it on first use. The context argument matters only on
     * that first call; later calls return the existing instance and ignore what they pass, so the
     * first caller decides which package init scans and which Context the singleton keeps.
     */
    public static GCPushNotificationHandler getInstance(Context context) {
        if (_instance == null) {
            _instance = new GCPushNotificationHandler(context);
        }

        return _instance;
    }

    /**
     * Stores the fully qualified class name of whatever object is passed, for example an activity
     * Foo in package a.b is stored as a.b.Foo. The value comes from getClass, so passing an
     * Application or other non-activity context records that class name instead.
     */
    public void onResume(Context context) {
        _ConfigGCPushNotification.CURRENT_ACTIVE_ACTIVITY_CLASS = context.getClass().getName();
    }

    /**
     * Clears the recorded class name. Because the field is shared by every activity, call order
     * matters: if one activity's onPause ran after another activity's onResume, the newer
     * activity's name would be erased and the config would report no active activity.
     */
    public void onPause() {
        _ConfigGCPushNotification.CURRENT_ACTIVE_ACTIVITY_CLASS = null;
    }

    /**
     * Same reset as onPause; calling both in sequence just sets the value to null twice, which is
     * harmless.
     */
    public void onDestroy() {
        _ConfigGCPushNotification.CURRENT_ACTIVE_ACTIVITY_CLASS = null;
    }

    /**
     * Rebuilds the config from scratch with a new ConfigGCPushNotification and an empty map, then
     * fills the map from three lookups in order: manifest activities, activities for the
     * main-notification action, and activities for the other-notification action. Calling it again
     * after startup also drops CURRENT_ACTIVE_ACTIVITY_CLASS. Only NameNotFoundException is
     * caught, and when it occurs the remaining lookups and the logo assignment are skipped,
     * leaving whatever entries were added before it.
     */
    public void init() {
        _ConfigGCPushNotification = new ConfigGCPushNotification();
        // Keys are either fixed ids from KeysNotificationActivity or, for the other-notification
        // action, activity class names; the values are the matching ActivityInfo entries taken
        // from the package manager.
        _ConfigGCPushNotification.LIST_NOTIFICATION_ACTIVITY = new HashMap<>();
        try {
            String package_name = this.context.getPackageName();
            PackageManager manager = this.context.getPackageManager();
            // GET_ACTIVITIES is needed so PackageInfo.activities is filled with the package's
            // declared activities; without that flag the array is not populated and the loop below
            // would have nothing to scan.
            PackageInfo pi = manager.getPackageInfo(package_name, PackageManager.GET_ACTIVITIES);
            ArrayList<ActivityInfo> mActivities = new ArrayList<ActivityInfo>(Arrays.asList(pi.activities));
            // Matching is a substring test on each activity's full class name, so the marker can
            // appear anywhere in the class path. Each hit writes to the same fixed key, so if two
            // activities contain the marker, the one later in the activities array is the one
            // kept.
            for (int k = 0; k < mActivities.size(); k++) {
                if (mActivities.get(k).name.contains(KeysNotificationActivity.getInstance().KEY_ACTIVITY_NAME_GCSUPPORT_CONVERSATIONACTIVITY)) {
                    _ConfigGCPushNotification.LIST_NOTIFICATION_ACTIVITY.put(KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GCSUPPORT_CONVERSATIONACTIVITY, mActivities.get(k));
                }
                // A separate if, not an else-if, so an activity whose name contains both markers
                // is stored under both ids.
                if (mActivities.get(k).name.contains(KeysNotificationActivity.getInstance().KEY_ACTIVITY_NAME_GC_DIRECT_PUSH_NOTIFICATIONACTIVITY)) {
                    _ConfigGCPushNotification.LIST_NOTIFICATION_ACTIVITY.put(KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GC_DIRECT_PUSH_NOTIFICATION_ACTIVITY, mActivities.get(k));
                }
            }

            // Finds activities that declare the main-notification action. GET_RESOLVED_FILTER asks
            // the PackageManager to fill ResolveInfo.filter, which the hasAction check below
            // needs; entries without a filter are skipped.
            Intent intent = new Intent();
            intent.setAction(KeysPushNotification.getInstance().KEY_ACTION_APP_MAIN_NOTIFICATION_ACTIVITY);
            List<ResolveInfo> infos = manager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            for (ResolveInfo info : infos) {
                ActivityInfo activityInfo = info.activityInfo;
                final IntentFilter filter = info.filter;
                // The null check skips entries that come back without a filter, and hasAction
                // confirms the returned filter actually lists this action before the entry is
                // considered.
                if ((filter != null) && (filter.hasAction(KeysPushNotification.getInstance().KEY_ACTION_APP_MAIN_NOTIFICATION_ACTIVITY))) {
                    final String activityPackageName = activityInfo.packageName;
                    // queryIntentActivities can return activities of other installed apps, so only
                    // those whose package name contains this app's package name are kept. It is a
                    // substring test: with package a.b, activities from a.b and from a.b.extra
                    // both pass, while activities from x.y do not.
                    if (activityPackageName.contains(this.context.getPackageName())) {
                        // Every match shares one fixed id key, so when several activities declare
                        // the main-notification action only the last one returned survives in the
                        // map.
                        _ConfigGCPushNotification.LIST_NOTIFICATION_ACTIVITY.put(KeysNotificationActivity.getInstance().KEY_ACTIVITY_ID_GC_APP_MAIN_NOTIFICATION_ACTIVITY, activityInfo);
                    }
                }
            }

            // Same lookup for the second action, but here several activities can be registered
            // side by side because each is stored under its own class name.
            Intent intent2 = new Intent();
            intent2.setAction(KeysPushNotification.getInstance().KEY_ACTION_APP_OTHER_NOTIFICATION_ACTIVITY);
            List<ResolveInfo> infos2 = manager.queryIntentActivities(intent2, PackageManager.GET_RESOLVED_FILTER);
            for (ResolveInfo info : infos2) {
                ActivityInfo activityInfo = info.activityInfo;
                final IntentFilter filter = info.filter;
                if ((filter != null) && (filter.hasAction(KeysPushNotification.getInstance().KEY_ACTION_APP_OTHER_NOTIFICATION_ACTIVITY))) {
                    final String activityPackageName = activityInfo.packageName;
                    if (activityPackageName.contains(this.context.getPackageName())) {
                        // Keyed by the activity class name, so two matches only overwrite each
                        // other if their names are equal; these keys live in the same map as the
                        // fixed ids above.
                        _ConfigGCPushNotification.LIST_NOTIFICATION_ACTIVITY.put(activityInfo.name, activityInfo);
                    }
                }
            }

            this.context.getPackageManager().getApplicationInfo(package_name, 0);
            // The logo is the library's default notification icon resource; this line is reached
            // only when no NameNotFoundException was thrown earlier in init.
            _ConfigGCPushNotification.DRAWABLE_APP_LOGO = R.drawable.icon_notification_default;

        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    /**
     * Handles one notification payload. Every value is read as a string from the Intent extras and
     * parsed where a number is needed; the type selects a case, and a null intent, an intent
     * without extras or an unmatched type does nothing. Types 18 to 21 cast context to
     * FragmentActivity and container_dialog to FrameLayout, so callers sending those types must
     * supply such objects. Types 5 to 11 forward to the caller's listeners only when they are
     * non-null, while types 12 and up call the view-block and focus-leave listeners directly, so
     * callers need both listeners for those types.
     */
    public void handlePushNotification(final Activity context, Intent intent, View container_dialog, final IViewBlockListener _IViewBlockListener, final IDialogFocusListener _IDialogFocusListener) {
        try {
            Bundle packet = null;
            String dialog_total_button = null;
            int total_button = 0;
            // Types 14, 15, 16, 20 and 21 add payload buttons to this list; since one call runs
            // exactly one case and the list is created per call, it is empty when that case
            // starts.
            ArrayList<DialogButtonInfo_GC> buttons_info = new ArrayList<DialogButtonInfo_GC>();

            if (intent != null) {
                packet = intent.getExtras();
                if (packet != null) {
                    // The type arrives as a string; a missing key gives null and parseInt throws
                    // NumberFormatException, which the outer catch reports, so nothing is shown.
                    // Example: a value of "14" runs the case labelled 14 below.
                    int action_type = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_TYPE));

                    // Values with no case label, such as 8 or 13, match nothing, and the method
                    // returns without showing anything or calling the listeners.
                    switch (action_type) {
                        case 5: // update application

                            // The redirect type decides between acting at once and asking first:
                            // INSTANT_REDIRECT opens the store listing for this app's own package
                            // using the marketplace from the GCServicesManager config, and any
                            // other value shows the update dialog instead.
                            int redirect_type = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                            if (redirect_type == NotificationRedirectType.INSTANT_REDIRECT) {
                                UtilsMarket.openApplicationInMarket(context, GCServicesManager.getInstance(context).CONFIG_GC.MARKET_PLACE, context.getPackageName());
                                // No dialog exists in the instant path, so focus leave is reported
                                // with a null dialog; listeners must accept null here.
                                if (_IDialogFocusListener != null) {
                                    _IDialogFocusListener.onDialogFocusLeave(null);
                                }
                            } else {
                                // The last two arguments are true only when the payload's
                                // background-click and back-click values equal the string "1".
                                // Both keys are read before the call runs, so if either is
                                // missing, equals on null throws, the dialog is not shown and the
                                // outer catch reports it.
                                AlertDialogHandler_GC.getInstance().showAppUpdateAvailiableDialog(context, null, new IViewBlockListener() {
                                            // Each wrapper in types 5 to 11 forwards only when the
                                            // caller supplied that listener, so those types work
                                            // with either listener null.
                                            @Override
                                            public void enableDisableView(boolean isViewEnable) {
                                                if (_IViewBlockListener != null) {
                                                    _IViewBlockListener.enableDisableView(isViewEnable);
                                                }
                                            }
                                        },
                                        new IDialogFocusListener() {
                                            // Focus leave and session closed are forwarded as two
                                            // separate calls, each passing on the MaterialDialog
                                            // the dialog handler supplies.
                                            @Override
                                            public void onDialogFocusLeave(MaterialDialog dialog) {
                                                if (_IDialogFocusListener != null) {
                                                    _IDialogFocusListener.onDialogFocusLeave(dialog);
                                                }
                                            }

                                            @Override
                                            public void onDialogSessionClosed(MaterialDialog dialog) {
                                                if (_IDialogFocusListener != null) {
                                                    _IDialogFocusListener.onDialogSessionClosed(dialog);
                                                }
                                            }
                                        },
                                        (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")), (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            }
                            break;
                        case 6: // ask for feedback
                            // Reads no payload keys besides the type and the two click flags, so a
                            // feedback payload only needs those three; false is passed as the
                            // second argument and the listener wrappers follow the same null-safe
                            // pattern as the update dialog.
                            FeedbackDialogHandler_GC.getInstance().showFeedbackAlertDialog(context, false, null, new IViewBlockListener() {
                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            if (_IViewBlockListener != null) {
                                                _IViewBlockListener.enableDisableView(isViewEnable);
                                            }
                                        }
                                    },
                                    new IDialogFocusListener() {
                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogFocusLeave(dialog);
                                            }
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")), (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            break;
                        case 7: // reset application
                            // Like the feedback type, the reset dialog reads only the type and the
                            // two click flags from the payload.
                            AlertDialogHandler_GC.getInstance().showResetApplicationDialog(context, null, new IViewBlockListener() {
                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            if (_IViewBlockListener != null) {
                                                _IViewBlockListener.enableDisableView(isViewEnable);
                                            }
                                        }
                                    },
                                    new IDialogFocusListener() {
                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogFocusLeave(dialog);
                                            }
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")), (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            break;
                        case 10: // follow developer on all networks
                            // The custom-notify flag chooses whose profiles are shown: "1" builds
                            // a profile from the payload's per-network id and url keys, and any
                            // other value uses the current developer's own. A missing key makes
                            // equals throw, and the case is skipped.
                            boolean is_custom_notify = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IS_CUSTOM_NOTIFY).equals("1"));
                            if (!is_custom_notify) {
                                // This branch takes no profile data from the payload; the dialog
                                // handler gets only the activity, the wrappers and the two click
                                // flags.
                                AlertDialogHandler_GC.getInstance().showFollowAllNetworkDialogForCurrentDeveloper(context, null, new IViewBlockListener() {
                                            @Override
                                            public void enableDisableView(boolean isViewEnable) {
                                                if (_IViewBlockListener != null) {
                                                    _IViewBlockListener.enableDisableView(isViewEnable);
                                                }
                                            }
                                        },
                                        new IDialogFocusListener() {
                                            @Override
                                            public void onDialogFocusLeave(MaterialDialog dialog) {
                                                if (_IDialogFocusListener != null) {
                                                    _IDialogFocusListener.onDialogFocusLeave(dialog);
                                                }
                                            }

                                            @Override
                                            public void onDialogSessionClosed(MaterialDialog dialog) {
                                                if (_IDialogFocusListener != null) {
                                                    _IDialogFocusListener.onDialogSessionClosed(dialog);
                                                }
                                            }
                                        },
                                        (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")), (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            } else {
                                // All four networks are filled, each from its own id and url key
                                // pair; getString returns null for an absent key instead of
                                // throwing, so a missing network just leaves its fields null.
                                SocialMediaProfile _SocialMediaProfile = new SocialMediaProfile();
                                _SocialMediaProfile.Facebook = new SocialMediaFacebook();
                                _SocialMediaProfile.Facebook.social_media_id = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_FB_MEDIA_ID);
                                _SocialMediaProfile.Facebook.social_media_url = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_FB_MEDIA_URL);
                                _SocialMediaProfile.Twitter = new SocialMediaTwitter();
                                _SocialMediaProfile.Twitter.social_media_id = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_TW_MEDIA_ID);
                                _SocialMediaProfile.Twitter.social_media_url = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_TW_MEDIA_URL);
                                _SocialMediaProfile.Instagram = new SocialMediaInstagram();
                                _SocialMediaProfile.Instagram.social_media_id = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_INS_MEDIA_ID);
                                _SocialMediaProfile.Instagram.social_media_url = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_INS_MEDIA_URL);
                                _SocialMediaProfile.GooglePlus = new SocialMediaGooglePlus();
                                _SocialMediaProfile.GooglePlus.social_media_id = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_GP_MEDIA_ID);
                                _SocialMediaProfile.GooglePlus.social_media_url = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_GP_MEDIA_URL);

                                // The profile built above is passed as the second argument, ahead
                                // of the null that the current-developer call passes in that
                                // position.
                                AlertDialogHandler_GC.getInstance().showFollowAllNetworkDialogForCustomDeveloper(context, _SocialMediaProfile, null,
                                        new IViewBlockListener() {
                                            @Override
                                            public void enableDisableView(boolean isViewEnable) {
                                                if (_IViewBlockListener != null) {
                                                    _IViewBlockListener.enableDisableView(isViewEnable);
                                                }
                                            }
                                        },
                                        new IDialogFocusListener() {
                                            @Override
                                            public void onDialogFocusLeave(MaterialDialog dialog) {
                                                if (_IDialogFocusListener != null) {
                                                    _IDialogFocusListener.onDialogFocusLeave(dialog);
                                                }
                                            }

                                            @Override
                                            public void onDialogSessionClosed(MaterialDialog dialog) {
                                                if (_IDialogFocusListener != null) {
                                                    _IDialogFocusListener.onDialogSessionClosed(dialog);
                                                }
                                            }
                                        },
                                        (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")), (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            }
                            break;
                        case 11: // follow developer on a single network

                            // Type 11 reads three values before branching, and both branches use
                            // all of them; a missing or non-numeric redirect type or network code
                            // makes parseInt throw, so nothing happens for that payload.
                            boolean is_custom_notify2 = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IS_CUSTOM_NOTIFY).equals("1"));
                            int redirect_type2 = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_NOTIFICATION_REDIRECT_TYPE));
                            int media_network = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_NETWORK));
                            SocialMedia _SocialMedia = null;
                            // Maps the payload's network code to the enum: 1 Facebook, 2 Twitter,
                            // 3 Instagram, 4 GooglePlus. Any other code leaves _SocialMedia null,
                            // and that null is still handed to the redirect or dialog calls below.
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

                            // Without custom notify the current developer's page for the chosen
                            // network is used: an instant redirect goes straight there, while any
                            // other redirect type shows a follow dialog for that single network.
                            if (!is_custom_notify2) {
                                if (redirect_type2 == NotificationRedirectType.INSTANT_REDIRECT) {
                                    RedirectHandlerGC.getInstance().redirectCurrentDeveloperToSocialMediaPage(context, _SocialMedia);
                                    // Nothing was shown, so focus leave is reported with a null
                                    // dialog, matching the instant path of the update type.
                                    if (_IDialogFocusListener != null) {
                                        _IDialogFocusListener.onDialogFocusLeave(null);
                                    }
                                } else {
                                    AlertDialogHandler_GC.getInstance().showFollowNetworkDialogForCurrentDeveloper(context, _SocialMedia, null,
                                            new IViewBlockListener() {
                                                @Override
                                                public void enableDisableView(boolean isViewEnable) {
                                                    if (_IViewBlockListener != null) {
                                                        _IViewBlockListener.enableDisableView(isViewEnable);
                                                    }
                                                }
                                            },
                                            new IDialogFocusListener() {
                                                @Override
                                                public void onDialogFocusLeave(MaterialDialog dialog) {
                                                    if (_IDialogFocusListener != null) {
                                                        _IDialogFocusListener.onDialogFocusLeave(dialog);
                                                    }
                                                }

                                                @Override
                                                public void onDialogSessionClosed(MaterialDialog dialog) {
                                                    if (_IDialogFocusListener != null) {
                                                        _IDialogFocusListener.onDialogSessionClosed(dialog);
                                                    }
                                                }
                                            },
                                            (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")), (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                                }
                            } else {
                                // Only the selected network's slot is created, filled from the
                                // generic media id and url keys rather than the per-network keys
                                // type 10 reads; the other three slots are not assigned here. An
                                // unknown network code assigns no slot at all.
                                SocialMediaProfile _SocialMediaProfile = new SocialMediaProfile();
                                switch (media_network) {
                                    case 1:
                                        _SocialMediaProfile.Facebook = new SocialMediaFacebook();
                                        _SocialMediaProfile.Facebook.social_media_id = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_ID);
                                        _SocialMediaProfile.Facebook.social_media_url = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_URL);
                                        break;
                                    case 2:
                                        _SocialMediaProfile.Twitter = new SocialMediaTwitter();
                                        _SocialMediaProfile.Twitter.social_media_id = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_ID);
                                        _SocialMediaProfile.Twitter.social_media_url = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_URL);
                                        break;
                                    case 3:
                                        _SocialMediaProfile.Instagram = new SocialMediaInstagram();
                                        _SocialMediaProfile.Instagram.social_media_id = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_ID);
                                        _SocialMediaProfile.Instagram.social_media_url = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_URL);
                                        break;
                                    case 4:
                                        _SocialMediaProfile.GooglePlus = new SocialMediaGooglePlus();
                                        _SocialMediaProfile.GooglePlus.social_media_id = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_ID);
                                        _SocialMediaProfile.GooglePlus.social_media_url = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_MEDIA_URL);
                                        break;
                                }
                                // The instant path hands both the partial profile and the enum to
                                // the redirect handler, then reports focus leave with a null
                                // dialog because no dialog appeared.
                                if (redirect_type2 == NotificationRedirectType.INSTANT_REDIRECT) {
                                    RedirectHandlerGC.getInstance().redirectCustomSocialPage(context, _SocialMediaProfile, _SocialMedia);
                                    if (_IDialogFocusListener != null) {
                                        _IDialogFocusListener.onDialogFocusLeave(null);
                                    }
                                } else {
                                    // The enum and the partial profile passed here both come from
                                    // the same media_network value, so they always refer to the
                                    // same network.
                                    AlertDialogHandler_GC.getInstance().showFollowNetworkDialogForCustomDeveloper(context, _SocialMedia,
                                            _SocialMediaProfile, null,
                                            new IViewBlockListener() {
                                                @Override
                                                public void enableDisableView(boolean isViewEnable) {
                                                    if (_IViewBlockListener != null) {
                                                        _IViewBlockListener.enableDisableView(isViewEnable);
                                                    }
                                                }
                                            },
                                            new IDialogFocusListener() {
                                                @Override
                                                public void onDialogFocusLeave(MaterialDialog dialog) {
                                                    if (_IDialogFocusListener != null) {
                                                        _IDialogFocusListener.onDialogFocusLeave(dialog);
                                                    }
                                                }

                                                @Override
                                                public void onDialogSessionClosed(MaterialDialog dialog) {
                                                    if (_IDialogFocusListener != null) {
                                                        _IDialogFocusListener.onDialogSessionClosed(dialog);
                                                    }
                                                }
                                            },
                                            (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")), (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                                }
                            }

                            break;
                        case 14: // simple custom dialog, style 1

                            // Title and description are copied straight from the payload; buttons
                            // are built from the numbered key groups B_1, B_2 and B_3 according to
                            // the total.
                            DialogDefault_1_Info _DialogDefault_1_Info = new DialogDefault_1_Info();
                            _DialogDefault_1_Info.title = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_TITLE);
                            _DialogDefault_1_Info.desc = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_DESC);

                            dialog_total_button = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL);
                            total_button = 0;
                            // The default passed to getString is the value already read, so this
                            // test amounts to dialog_total_button != null. Example: with no total
                            // key both reads give null, total_button stays 0 and the dialog is
                            // shown with no payload buttons; a value of "abc" makes parseInt throw
                            // and the case is skipped.
                            if ((packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL, dialog_total_button)) != null) {
                                total_button = Integer.parseInt(dialog_total_button);
                            }
                            // Each case builds every button from 1 up to the count instead of
                            // falling through, so list order is button 1, then 2, then 3. A total
                            // of 0 or above 3 adds nothing. Example: a total of "2" puts the B_1
                            // button at index 0 and the B_2 button at index 1.
                            switch (total_button) {
                                case 1:
                                    // Each button needs its redirect type and custom market as
                                    // integers; a missing or non-numeric value throws and aborts
                                    // the whole dialog, not just this button. Info, url, id and
                                    // hashtags are plain strings and may be null.
                                    RedirectDetail _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    // toString is called on the fetched String, so a missing key
                                    // throws NullPointerException here before parseInt runs;
                                    // either way the outer catch reports it.
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    DialogButtonInfo_GC _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    // isDismiss is true only for the exact string "1"; values such
                                    // as "true" or "01" give false, and a missing key throws on
                                    // equals.
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    break;
                                case 2:

                                    // _RedirectDetail and _DialogButtonInfo_GC were declared in
                                    // case 1 and stay in scope for the rest of this inner switch,
                                    // so they are simply assigned fresh here. Placing this case
                                    // above case 1 would use them before their declaration and
                                    // stop the code compiling.
                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    // A new RedirectDetail for each button keeps the targets
                                    // apart; reusing the first object would make both buttons
                                    // share one redirect.
                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);
                                    break;
                                case 3:

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    // The third button follows the same pattern with the B_3 keys
                                    // and is only built when the total is exactly 3.
                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    break;
                            }
                            // Assigned even when empty, so the dialog handler receives a list
                            // object rather than null.
                            _DialogDefault_1_Info.buttons_info = buttons_info;

                            // Unlike types 5 to 11, the view-block and focus-leave wrappers in
                            // this call invoke the caller's listeners without a null check; only
                            // session closed is guarded.
                            AlertDialogHandler_GC.getInstance().showPush_CustomDialog_1(context, _DialogDefault_1_Info, null,
                                    new IViewBlockListener() {
                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            // If the dialog handler calls this after
                                            // handlePushNotification has returned, a failure here
                                            // is not covered by the method's catch.
                                            _IViewBlockListener.enableDisableView(isViewEnable);
                                        }
                                    },
                                    new IDialogFocusListener() {
                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            // Unguarded call: a caller that passed no focus
                                            // listener must not send this type.
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")),
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));

                            break;
                        case 15: // simple custom dialog, style 2

                            // Style 2 uses the same keys and button rules as style 1; only the
                            // model class and the show method differ, so a payload that works for
                            // one works for the other.
                            DialogDefault_2_Info _DialogDefault_2_Info = new DialogDefault_2_Info();
                            _DialogDefault_2_Info.title = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_TITLE);
                            _DialogDefault_2_Info.desc = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_DESC);

                            dialog_total_button = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL);
                            total_button = 0;
                            if ((packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL, dialog_total_button)) != null) {
                                total_button = Integer.parseInt(dialog_total_button);
                            }
                            switch (total_button) {
                                case 1:
                                    // These declarations belong to this inner switch's own block,
                                    // so they do not clash with the same names in type 14's inner
                                    // switch.
                                    RedirectDetail _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    DialogButtonInfo_GC _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    break;
                                case 2:

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);
                                    break;
                                case 3:

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_3_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    break;
                            }
                            _DialogDefault_2_Info.buttons_info = buttons_info;

                            // Same listener wiring as the style-1 call, including the unguarded
                            // view-block and focus-leave forwards.
                            AlertDialogHandler_GC.getInstance().showPush_CustomDialog_2(context, _DialogDefault_2_Info, null,
                                    new IViewBlockListener() {
                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            _IViewBlockListener.enableDisableView(isViewEnable);
                                        }
                                    },
                                    new IDialogFocusListener() {
                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")),
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));

                            break;
                        case 12: // image dialog with cancel/install buttons

                            // Type 12 ignores the payload's button keys: it always builds a cancel
                            // button at index 0 and an install button at index 1, with labels
                            // taken from the library's string resources for the current locale.
                            DialogImageSimpleInfo _DialogImageSimpleInfo = new DialogImageSimpleInfo();
                            _DialogImageSimpleInfo.buttons_info = new ArrayList<DialogButtonInfo_GC>();

                            // cancel button
                            RedirectDetail _RedirectDetail = new RedirectDetail();
                            // _RedirectDetail is declared just above at the level of the outer
                            // switch, so types 16 to 21 reuse this variable; it has to stay
                            // declared in a case that comes before them in the source. The cancel
                            // redirect carries only a type id, and this case's first-button
                            // handler never redirects with it.
                            _RedirectDetail.RedirectType = new NameIdPair();
                            _RedirectDetail.RedirectType.Id = KeysInteger_GC.REDIRECT_TYPE_DISMISS_DIALOG;
                            _DialogImageSimpleInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel), _RedirectDetail));

                            // install button
                            _RedirectDetail = new RedirectDetail();
                            _RedirectDetail.RedirectType = new NameIdPair();
                            // The install button's redirect type opens a market; its target info
                            // comes from the image redirect-info key.
                            _RedirectDetail.RedirectType.Id = KeysInteger_GC.REDIRECT_TYPE_OPEN_MARKET;
                            _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_RINFO);
                            // The market id is read from the literal key MARKETPLACE and parsed as
                            // an int; a missing or non-numeric value throws and the dialog is not
                            // shown.
                            _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString("MARKETPLACE"));
                            _DialogImageSimpleInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_install), _RedirectDetail));

                            _DialogImageSimpleInfo.title = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_TITLE);
                            _DialogImageSimpleInfo.desc = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_DESC);

                            _DialogImageSimpleInfo.imageInfo = new DialogImageInfo();
                            _DialogImageSimpleInfo.imageInfo.imagePath = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_SRC);
                            // The image shares the install button's RedirectDetail object, so a
                            // tap on the image and a press of install lead to the same target, and
                            // a change to one changes both.
                            _DialogImageSimpleInfo.imageInfo.imageRedirect = _RedirectDetail;
                            // Stamped with the time the dialog is built.
                            _DialogImageSimpleInfo.imageInfo.UpdateTime = UtilsTime.getCurrentDateTime();

                            // This dialog's button handlers finish the interaction themselves:
                            // button 1 only reports focus leave, button 2 redirects and then
                            // reports focus leave, and an image tap redirects without notifying
                            // the caller.
                            AlertDialogHandler_GC.getInstance().showDialogImageSimple(context, _DialogImageSimpleInfo, new IDialogImageSimpleListener() {

                                        @Override
                                        public void onDialogImageSimpleButtonClick_1(DialogButtonInfo_GC dialogButtonInfo_gc, MaterialDialog dialog) {
                                            // The dismiss-type redirect carried by the cancel
                                            // button is not used; the handler only tells the
                                            // caller that focus left.
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogImageSimpleButtonClick_2(DialogButtonInfo_GC dialogButtonInfo_gc, MaterialDialog dialog) {
                                            // Redirect runs first, then focus leave is reported,
                                            // again without a null check on the caller's listener.
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogButtonInfo_gc._RedirectDetail);
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogImageClick(DialogImageInfo _DialogImageInfo, MaterialDialog dialog) {
                                            // The image tap goes through the install button's
                                            // shared RedirectDetail, so it reaches the same store
                                            // target as button 2.
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _DialogImageInfo.imageRedirect);
                                        }
                                    },
                                    new IViewBlockListener() {
                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            _IViewBlockListener.enableDisableView(isViewEnable);
                                        }
                                    },
                                    new IDialogFocusListener() {
                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")),
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            break;
                        case 16: // image dialog with custom buttons

                            // Declared in this case but still in scope for the paging types below,
                            // which assign it before each use.
                            DialogImageInfo _DialogImageInfo = null;

                            dialog_total_button = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL);
                            total_button = 0;
                            // Here the null test is on the value itself: a missing total leaves 0,
                            // and the image dialog gets an empty button list.
                            if (dialog_total_button != null) {
                                total_button = Integer.parseInt(dialog_total_button);
                            }
                            // Only totals 1 and 2 are handled; a total of 3 matches no case and
                            // adds no buttons at all.
                            switch (total_button) {
                                case 1:

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    DialogButtonInfo_GC _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);
                                    break;
                                case 2:

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);
                                    break;
                            }
                            // Reuses the variable declared in type 12 with a new object, so
                            // nothing from that case carries over.
                            _DialogImageSimpleInfo = new DialogImageSimpleInfo();
                            _DialogImageSimpleInfo.buttons_info = buttons_info;

                            _DialogImageSimpleInfo.title = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_TITLE);
                            _DialogImageSimpleInfo.desc = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_DESC);

                            _DialogImageSimpleInfo.imageInfo = new DialogImageInfo();
                            _DialogImageSimpleInfo.imageInfo.imagePath = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_SRC);

                            // The image has its own IMG_* key group, separate from the buttons;
                            // its redirect type and market are parsed as integers, so both keys
                            // must be present or the dialog is not shown.
                            _RedirectDetail = new RedirectDetail();
                            _RedirectDetail.RedirectType = new NameIdPair();
                            _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_RT).toString());
                            _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_RINFO);
                            _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_RURL);
                            _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_RID);
                            _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_HASHTAG);
                            _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_IMG_RMAR));
                            _DialogImageSimpleInfo.imageInfo.imageRedirect = _RedirectDetail;
                            _DialogImageSimpleInfo.imageInfo.UpdateTime = UtilsTime.getCurrentDateTime();

                            // Both button handlers redirect with the button's own RedirectDetail
                            // and neither reports focus leave, unlike the handlers of type 12.
                            AlertDialogHandler_GC.getInstance().showDialogImageSimple(context, _DialogImageSimpleInfo, new IDialogImageSimpleListener() {

                                        @Override
                                        public void onDialogImageSimpleButtonClick_1(DialogButtonInfo_GC dialogButtonInfo_gc, MaterialDialog dialog) {
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogButtonInfo_gc._RedirectDetail);
                                        }

                                        @Override
                                        public void onDialogImageSimpleButtonClick_2(DialogButtonInfo_GC dialogButtonInfo_gc, MaterialDialog dialog) {
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogButtonInfo_gc._RedirectDetail);
                                        }

                                        @Override
                                        public void onDialogImageClick(DialogImageInfo _DialogImageInfo, MaterialDialog dialog) {
                                            // The image tap uses the IMG_* redirect built above,
                                            // not a button's redirect.
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _DialogImageInfo.imageRedirect);
                                        }
                                    },
                                    new IViewBlockListener() {
                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            _IViewBlockListener.enableDisableView(isViewEnable);

                                        }
                                    }, new IDialogFocusListener() {

                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }

                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")),
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            break;
                        case 18: // paging dialog, per-page title, basic

                            // Pages come from a JSON array stored as a string under the ads-list
                            // key. Index 0 always holds a cancel button; index 1 holds an install
                            // button that is added only while the first page is read, so an empty
                            // or unreadable array leaves just the cancel button.
                            DialogImagePaggingInfo _DialogImagePaggingInfo = new DialogImagePaggingInfo();
                            _DialogImagePaggingInfo.buttons_info = new ArrayList<DialogButtonInfo_GC>();

                            // cancel button
                            _RedirectDetail = new RedirectDetail();
                            _RedirectDetail.RedirectType = new NameIdPair();
                            _RedirectDetail.RedirectType.Id = KeysInteger_GC.REDIRECT_TYPE_DISMISS_DIALOG;
                            _DialogImagePaggingInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel), _RedirectDetail));

                            _DialogImagePaggingInfo.is_paging_title = true;
                            // show_hint has to be present: a missing hint key makes equals throw,
                            // and the dialog is not shown.
                            _DialogImagePaggingInfo.show_hint = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_HINT).equals("1"));

                            _DialogImagePaggingInfo.listImageInfo = new ArrayList<DialogImageInfo>();

                            try {
                                // The string must parse as a JSON array; if it does not,
                                // JSONException is caught below and the dialog is still shown,
                                // with no pages.
                                JSONArray array_ads = new JSONArray(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_ADS_LIST).toString());

                                for (int k = 0; k < array_ads.length(); k++) {
                                    // Each element must be a JSON object; a string or number there
                                    // makes the cast throw ClassCastException, which the
                                    // JSONException catch does not handle, so the outer catch
                                    // reports it and nothing is shown.
                                    JSONObject _adInfo = (JSONObject) array_ads.get(k);

                                    _DialogImageInfo = new DialogImageInfo();
                                    _DialogImageInfo.imagePath = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_SRC);
                                    // Flags are compared with the string "1" through equals, so
                                    // the JSON must hold "1" as a string; a numeric 1 is an
                                    // Integer, compares unequal and gives false. A missing key
                                    // throws JSONException.
                                    _DialogImageInfo.isDismiss = ((_adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_DM)).equals("1"));
                                    _DialogImageInfo.UpdateTime = UtilsTime.getCurrentDateTime();

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = KeysInteger_GC.REDIRECT_TYPE_OPEN_MARKET;
                                    _RedirectDetail.RedirectInfo = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_RINFO);
                                    // String.valueOf first turns the stored value into text, so a
                                    // market stored as "2" or as 2 both parse to the int 2.
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(String.valueOf(_adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_RMAR)));

                                    _DialogImageInfo.imageRedirect = _RedirectDetail;
                                    _DialogImageInfo.isClickable = ((_adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_CLICKABLE)).equals("1"));

                                    _DialogImageInfo.title = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_TITLE);
                                    _DialogImageInfo.desc = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_DESC);
                                    // The first page supplies the dialog's starting title and
                                    // description and triggers the install button. That button's
                                    // tag holds the first page's DialogImageInfo, so when the
                                    // second-button handler below is given this button it acts on
                                    // page one's redirect and dismiss flag, not on the page being
                                    // shown.
                                    if (k == 0) {
                                        _DialogImagePaggingInfo.title = _DialogImageInfo.title;
                                        _DialogImagePaggingInfo.desc = _DialogImageInfo.desc;
                                        _DialogImagePaggingInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_install), _RedirectDetail));
                                        // get(1) is the install button just added, because the
                                        // cancel button was placed at index 0 before the loop.
                                        _DialogImagePaggingInfo.buttons_info.get(1).tag = _DialogImageInfo;
                                    }
                                    _DialogImagePaggingInfo.listImageInfo.add(_DialogImageInfo);
                                }
                            } catch (JSONException e) {
                                // A parse error stops reading at the failing element; pages added
                                // before it stay in the list and the dialog is still shown with
                                // them.
                                e.printStackTrace();
                            }

                            // The casts mean a context that is not a FragmentActivity, or a
                            // container that is not a FrameLayout, throws ClassCastException here,
                            // which the outer catch reports.
                            AlertDialogHandler_GC.getInstance().showDialogImagePaging(((FragmentActivity) context),
                                    0,
                                    ((FrameLayout) container_dialog),
                                    _DialogImagePaggingInfo,
                                    new IDialogImagePaggingListener() {

                                        @Override
                                        public void onDialogImagePaggingButtonClick_1(
                                                DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container,
                                                DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            // Cancel only hides the container; it neither
                                            // redirects nor calls the caller's listeners.
                                            container.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onDialogImagePaggingButtonClick_2(
                                                DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container,
                                                DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            // Hiding then depends on the tagged page's isDismiss,
                                            // not on a flag stored on the button itself.
                                            DialogImageInfo _DialogImageInfo = (DialogImageInfo) dialogButtonInfo_gc.tag;
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _DialogImageInfo.imageRedirect);
                                            if (_DialogImageInfo.isDismiss) {
                                                container.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onDialogImageClick(DialogImageInfo _DialogImageInfo, FrameLayout container,
                                                                       DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            // A tap on a page that is not clickable does nothing.
                                            // For a clickable page with dismiss set, the container
                                            // is hidden, the caller's view is re-enabled and focus
                                            // leave is reported with a null dialog before the
                                            // redirect runs; without dismiss only the redirect
                                            // runs.
                                            if (_DialogImageInfo.isClickable) {
                                                if (_DialogImageInfo.isDismiss) {
                                                    container.setVisibility(View.GONE);

                                                    // Only this re-enable call is null-checked; the
                                                    // focus-leave call after it is not.
                                                    if (_IViewBlockListener != null) {
                                                        _IViewBlockListener.enableDisableView(true);
                                                    }
                                                    _IDialogFocusListener.onDialogFocusLeave(null);

                                                }
                                                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _DialogImageInfo.imageRedirect);
                                            }
                                        }


                                        @Override
                                        public void onPageSelected(int position, DialogImageInfo _DialogImageInfo) {
                                        }

                                        @Override
                                        public void onDialogLeftArrowClick(FrameLayout container) {


                                        }

                                        @Override
                                        public void onDialogRightArrowClick(FrameLayout container) {
                                        }

                                    }, new IViewBlockListener() {
                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            _IViewBlockListener.enableDisableView(isViewEnable);
                                        }
                                    },
                                    new IDialogFocusListener() {

                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")),
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            break;
                        case 19: // paging dialog, fixed title, basic

                            // Type 19 uses one install button and one RedirectDetail for every
                            // page, built from the B_2 keys before the array is read, so the
                            // install button exists even when the array is empty.
                            _DialogImagePaggingInfo = new DialogImagePaggingInfo();
                            _DialogImagePaggingInfo.buttons_info = new ArrayList<DialogButtonInfo_GC>();

                            // cancel button
                            _RedirectDetail = new RedirectDetail();
                            _RedirectDetail.RedirectType = new NameIdPair();
                            _RedirectDetail.RedirectType.Id = KeysInteger_GC.REDIRECT_TYPE_DISMISS_DIALOG;
                            _DialogImagePaggingInfo.buttons_info.add(new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_cancel), _RedirectDetail));

                            // Title and description come from the payload's dialog keys instead of
                            // from the first page, which is why no per-page title or description
                            // is read in the loop.
                            _DialogImagePaggingInfo.is_paging_title = false;
                            _DialogImagePaggingInfo.show_hint = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_HINT).equals("1"));

                            _DialogImagePaggingInfo.listImageInfo = new ArrayList<DialogImageInfo>();

                            _DialogImagePaggingInfo.title = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_TITLE);
                            _DialogImagePaggingInfo.desc = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_DESC);

                            // install button
                            _RedirectDetail = new RedirectDetail();
                            _RedirectDetail.RedirectType = new NameIdPair();
                            _RedirectDetail.RedirectType.Id = KeysInteger_GC.REDIRECT_TYPE_OPEN_MARKET;
                            // Target info and market come from the B_2 key group; no B_1 keys are
                            // read for this type, and a missing B_2 market throws.
                            _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RINFO);
                            _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RMAR));

                            DialogButtonInfo_GC _DialogButtonInfo_gc = new DialogButtonInfo_GC(context.getResources().getString(R.string.txt_gc_install), _RedirectDetail);
                            _DialogButtonInfo_gc.isDismiss = ((packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM)).equals("1"));
                            _DialogImagePaggingInfo.buttons_info.add(_DialogButtonInfo_gc);

                            try {
                                JSONArray array_ads = new JSONArray(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_ADS_LIST).toString());

                                for (int k = 0; k < array_ads.length(); k++) {
                                    JSONObject _adInfo = (JSONObject) array_ads.get(k);

                                    _DialogImageInfo = new DialogImageInfo();
                                    _DialogImageInfo.imagePath = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_SRC);
                                    // Each page receives the same dismiss flag, read again from
                                    // the payload's B_2 value and not from the JSON element.
                                    _DialogImageInfo.isDismiss = ((packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM)).equals("1"));

                                    _DialogImageInfo.UpdateTime = UtilsTime.getCurrentDateTime();
                                    _DialogImageInfo.isClickable = ((_adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_CLICKABLE)).equals("1"));
                                    // All pages point at the one RedirectDetail built above, so a
                                    // tap on any clickable page goes to the install target.
                                    _DialogImageInfo.imageRedirect = _RedirectDetail;
                                    // The tag refers to the page object itself.
                                    _DialogImageInfo.tag = _DialogImageInfo;
                                    _DialogImagePaggingInfo.listImageInfo.add(_DialogImageInfo);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            AlertDialogHandler_GC.getInstance().showDialogImagePaging(((FragmentActivity) context),
                                    0,
                                    ((FrameLayout) container_dialog),
                                    _DialogImagePaggingInfo,
                                    new IDialogImagePaggingListener() {

                                        @Override
                                        public void onDialogImagePaggingButtonClick_1(
                                                DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container,
                                                DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            container.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onDialogImagePaggingButtonClick_2(
                                                DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container,
                                                DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            // Unlike type 18, the second button uses its own
                                            // redirect and dismiss flag, both set from the B_2
                                            // keys.
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogButtonInfo_gc._RedirectDetail);
                                            if (dialogButtonInfo_gc.isDismiss) {
                                                container.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onDialogImageClick(DialogImageInfo _DialogImageInfo, FrameLayout container,
                                                                       DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            // Same page-tap rules as type 18, but here every page
                                            // shares the install redirect and dismiss flag.
                                            if (_DialogImageInfo.isClickable) {
                                                if (_DialogImageInfo.isDismiss) {
                                                    container.setVisibility(View.GONE);

                                                    if (_IViewBlockListener != null) {
                                                        _IViewBlockListener.enableDisableView(true);
                                                    }
                                                    _IDialogFocusListener.onDialogFocusLeave(null);

                                                }
                                                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _DialogImageInfo.imageRedirect);
                                            }
                                        }

                                        @Override
                                        public void onPageSelected(int position, DialogImageInfo _DialogImageInfo) {
                                        }

                                        @Override
                                        public void onDialogLeftArrowClick(FrameLayout container) {
                                        }

                                        @Override
                                        public void onDialogRightArrowClick(FrameLayout container) {
                                        }

                                    }, new IViewBlockListener() {
                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            _IViewBlockListener.enableDisableView(isViewEnable);
                                        }
                                    },
                                    new IDialogFocusListener() {

                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")),
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            break;
                        case 20: // paging dialog, per-page title, advanced

                            // Type 20 takes at most two payload buttons; a total of 0, 3 or more
                            // leaves the list empty, while the pages are still read.
                            dialog_total_button = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL);
                            total_button = 0;
                            if ((packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL, dialog_total_button)) != null) {
                                total_button = Integer.parseInt(dialog_total_button);
                            }
                            switch (total_button) {
                                case 1:

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    DialogButtonInfo_GC _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    break;
                                case 2:

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);
                                    break;
                            }
                            // There is no cancel button here, so the payload's first button sits
                            // at index 0 and its second at index 1.
                            _DialogImagePaggingInfo = new DialogImagePaggingInfo();
                            _DialogImagePaggingInfo.buttons_info = buttons_info;
                            // The hint key is required; a missing value makes equals throw and
                            // nothing is shown.
                            _DialogImagePaggingInfo.show_hint = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_HINT).equals("1"));

                            _DialogImagePaggingInfo.is_paging_title = true;

                            _DialogImagePaggingInfo.listImageInfo = new ArrayList<DialogImageInfo>();

                            try {
                                JSONArray array_ads = new JSONArray(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_ADS_LIST).toString());

                                for (int k = 0; k < array_ads.length(); k++) {
                                    JSONObject _adInfo = (JSONObject) array_ads.get(k);

                                    _DialogImageInfo = new DialogImageInfo();
                                    _DialogImageInfo.imagePath = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_SRC);
                                    _DialogImageInfo.isDismiss = ((_adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_DM)).equals("1"));
                                    _DialogImageInfo.UpdateTime = UtilsTime.getCurrentDateTime();

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    // Each JSON page carries its own redirect; the type goes
                                    // through toString, so both "3" and 3 parse to 3.
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(_adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_RT).toString());
                                    _RedirectDetail.RedirectInfo = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_RINFO);
                                    // JSONObject.get throws JSONException for a missing key, so
                                    // each page needs url, id and hashtag entries; a missing one
                                    // ends the loop at that page.
                                    _RedirectDetail.RedirectUrl = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_RURL);
                                    _RedirectDetail.RedirectId = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_RID);
                                    _RedirectDetail.HashTags = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_HASHTAG);
                                    // The market value is cast to String before parsing, so a
                                    // numeric market in the JSON throws ClassCastException, which
                                    // only the outer catch handles, and nothing is shown.
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt((String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_RMAR));

                                    _DialogImageInfo.isClickable = ((_adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_CLICKABLE)).equals("1"));
                                    _DialogImageInfo.imageRedirect = _RedirectDetail;

                                    _DialogImageInfo.title = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_TITLE);
                                    _DialogImageInfo.desc = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_DESC);
                                    if (k == 0) {
                                        _DialogImagePaggingInfo.title = _DialogImageInfo.title;
                                        _DialogImagePaggingInfo.desc = _DialogImageInfo.desc;
                                        // Index 1 is the second payload button. With fewer than
                                        // two buttons there is no second button, so no tag is
                                        // set.
                                        if (_DialogImagePaggingInfo.buttons_info.size() > 1) {
                                            _DialogImagePaggingInfo.buttons_info.get(1).tag = _DialogImageInfo;
                                        }
                                    }
                                    _DialogImagePaggingInfo.listImageInfo.add(_DialogImageInfo);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            AlertDialogHandler_GC.getInstance().showDialogImagePaging(((FragmentActivity) context),
                                    0,
                                    ((FrameLayout) container_dialog),
                                    _DialogImagePaggingInfo,
                                    new IDialogImagePaggingListener() {

                                        // Both buttons behave the same: redirect with the button's
                                        // own RedirectDetail, then hide the container if that
                                        // button's dismiss flag is set.
                                        @Override
                                        public void onDialogImagePaggingButtonClick_1(
                                                DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container,
                                                DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogButtonInfo_gc._RedirectDetail);
                                            if (dialogButtonInfo_gc.isDismiss) {
                                                container.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onDialogImagePaggingButtonClick_2(
                                                DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container,
                                                DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogButtonInfo_gc._RedirectDetail);
                                            if (dialogButtonInfo_gc.isDismiss) {
                                                container.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onDialogImageClick(DialogImageInfo _DialogImageInfo, FrameLayout container,
                                                                       DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            // Page taps use each page's own redirect and dismiss
                                            // flag read from its JSON element.
                                            if (_DialogImageInfo.isClickable) {
                                                if (_DialogImageInfo.isDismiss) {
                                                    container.setVisibility(View.GONE);

                                                    if (_IViewBlockListener != null) {
                                                        _IViewBlockListener.enableDisableView(true);
                                                    }
                                                    _IDialogFocusListener.onDialogFocusLeave(null);

                                                }
                                                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _DialogImageInfo.imageRedirect);
                                            }
                                        }

                                        @Override
                                        public void onPageSelected(int position, DialogImageInfo _DialogImageInfo) {
                                        }

                                        @Override
                                        public void onDialogLeftArrowClick(FrameLayout container) {
                                        }

                                        @Override
                                        public void onDialogRightArrowClick(FrameLayout container) {
                                        }
                                    }, new IViewBlockListener() {

                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            _IViewBlockListener.enableDisableView(isViewEnable);
                                        }
                                    },
                                    new IDialogFocusListener() {

                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")),
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            break;
                        case 21: // paging dialog, fixed title, advanced

                            // Same button keys and totals as type 20, but pages take their dismiss
                            // flag and redirect from the second payload button instead of reading
                            // their own.
                            dialog_total_button = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL);
                            total_button = 0;
                            if ((packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_TOTAL, dialog_total_button)) != null) {
                                total_button = Integer.parseInt(dialog_total_button);
                            }
                            switch (total_button) {
                                case 1:
                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    DialogButtonInfo_GC _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);
                                    break;
                                case 2:
                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_1_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);

                                    _RedirectDetail = new RedirectDetail();
                                    _RedirectDetail.RedirectType = new NameIdPair();
                                    _RedirectDetail.RedirectType.Id = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RT).toString());
                                    _RedirectDetail.RedirectInfo = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RINFO);
                                    _RedirectDetail.RedirectUrl = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RURL);
                                    _RedirectDetail.RedirectId = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RID);
                                    _RedirectDetail.HashTags = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_HASHTAG);
                                    _RedirectDetail.RedirectCustomMarket = Integer.parseInt(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_RMAR));

                                    _DialogButtonInfo_GC = new DialogButtonInfo_GC(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_TITLE), _RedirectDetail);
                                    _DialogButtonInfo_GC.isDismiss = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_B_2_DM).equals("1"));
                                    buttons_info.add(_DialogButtonInfo_GC);
                                    break;
                            }
                            // The button list is attached before the page loop because each page
                            // reads index 1 from it.
                            _DialogImagePaggingInfo = new DialogImagePaggingInfo();
                            _DialogImagePaggingInfo.buttons_info = buttons_info;
                            _DialogImagePaggingInfo.show_hint = (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_HINT).equals("1"));
                            _DialogImagePaggingInfo.is_paging_title = false;
                            // Fixed title and description from the dialog keys; pages carry no
                            // title of their own.
                            _DialogImagePaggingInfo.title = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_TITLE);
                            _DialogImagePaggingInfo.desc = packet.getString(KeysPushNotification.getInstance().KEY_PUSH_D_DESC);
                            _DialogImagePaggingInfo.listImageInfo = new ArrayList<DialogImageInfo>();

                            try {
                                JSONArray array_ads = new JSONArray(packet.getString(KeysPushNotification.getInstance().KEY_PUSH_ADS_LIST).toString());

                                for (int k = 0; k < array_ads.length(); k++) {
                                    JSONObject _adInfo = (JSONObject) array_ads.get(k);

                                    _DialogImageInfo = new DialogImageInfo();
                                    _DialogImageInfo.imagePath = (String) _adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_SRC);
                                    // Every page copies its dismiss flag from the second payload
                                    // button. With fewer than two buttons there is none, so the
                                    // page keeps isDismiss false.
                                    if (_DialogImagePaggingInfo.buttons_info.size() > 1) {
                                        _DialogImageInfo.isDismiss = _DialogImagePaggingInfo.buttons_info.get(1).isDismiss;
                                    }
                                    _DialogImageInfo.UpdateTime = UtilsTime.getCurrentDateTime();
                                    _DialogImageInfo.isClickable = ((_adInfo.get(KeysPushNotification.getInstance().KEY_PUSH_IMG_CLICKABLE)).equals("1"));
                                    // Pages share the second button's redirect object, so a page
                                    // tap goes where that button goes. Without it the redirect
                                    // stays null and a tap redirects nowhere.
                                    if (_DialogImagePaggingInfo.buttons_info.size() > 1) {
                                        _DialogImageInfo.imageRedirect = _DialogImagePaggingInfo.buttons_info.get(1)._RedirectDetail;
                                    }
                                    _DialogImageInfo.tag = _DialogImageInfo;
                                    _DialogImagePaggingInfo.listImageInfo.add(_DialogImageInfo);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            AlertDialogHandler_GC.getInstance().showDialogImagePaging(((FragmentActivity) context),
                                    0,
                                    ((FrameLayout) container_dialog),
                                    _DialogImagePaggingInfo,
                                    new IDialogImagePaggingListener() {

                                        @Override
                                        public void onDialogImagePaggingButtonClick_1(
                                                DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container,
                                                DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            // Button 1 redirects as well, unlike the cancel button
                                            // of types 18 and 19, and hides the container only
                                            // when its dismiss flag is set.
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogButtonInfo_gc._RedirectDetail);
                                            if (dialogButtonInfo_gc.isDismiss) {
                                                container.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onDialogImagePaggingButtonClick_2(
                                                DialogButtonInfo_GC dialogButtonInfo_gc, FrameLayout container,
                                                DialogImagePaggingInfo _DialogImagePaggingInfo) {
                                            RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, dialogButtonInfo_gc._RedirectDetail);
                                            if (dialogButtonInfo_gc.isDismiss) {
                                                container.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onDialogImageClick(DialogImageInfo _DialogImageInfo, FrameLayout container,
                                                                       DialogImagePaggingInfo _DialogImagePaggingInfo) {

                                            // A non-clickable page ignores taps; for a clickable
                                            // one, dismiss handling runs before the redirect, as
                                            // in the other paging types.
                                            if (_DialogImageInfo.isClickable) {
                                                if (_DialogImageInfo.isDismiss) {
                                                    container.setVisibility(View.GONE);

                                                    if (_IViewBlockListener != null) {
                                                        _IViewBlockListener.enableDisableView(true);
                                                    }
                                                    _IDialogFocusListener.onDialogFocusLeave(null);
                                                }
                                                RedirectHandlerGC.getInstance().redirectByRedirectInfo(context, _DialogImageInfo.imageRedirect);
                                            }

                                        }

                                        @Override
                                        public void onPageSelected(int position, DialogImageInfo _DialogImageInfo) {
                                        }

                                        @Override
                                        public void onDialogLeftArrowClick(FrameLayout container) {
                                        }

                                        @Override
                                        public void onDialogRightArrowClick(FrameLayout container) {
                                        }
                                    }, new IViewBlockListener() {

                                        @Override
                                        public void enableDisableView(boolean isViewEnable) {
                                            _IViewBlockListener.enableDisableView(isViewEnable);
                                        }
                                    },
                                    new IDialogFocusListener() {

                                        @Override
                                        public void onDialogFocusLeave(MaterialDialog dialog) {
                                            _IDialogFocusListener.onDialogFocusLeave(dialog);
                                        }

                                        @Override
                                        public void onDialogSessionClosed(MaterialDialog dialog) {
                                            if (_IDialogFocusListener != null) {
                                                _IDialogFocusListener.onDialogSessionClosed(dialog);
                                            }
                                        }
                                    },
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BG_CLICK).equals("1")),
                                    (packet.getString(KeysPushNotification.getInstance().KEY_PUSH_BACK_CLICK).equals("1")));
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Reports any exception thrown inside the try, such as NumberFormatException from a
            // bad number, NullPointerException from a missing flag key, or ClassCastException from
            // the context, container or JSON casts. The caller gets no signal from this method,
            // and a failed payload shows nothing.
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }
}
