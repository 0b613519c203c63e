package com.gc.lib.obvavel.pushnotification.keys;

/**
 * Names that GCPushNotificationHandler looks for among the app's declared activities (a substring of
 * the class name), and the ids under which it keeps them in ConfigGCPushNotification.
 */
public class KeysNotificationActivity {

    private static KeysNotificationActivity _instance;

    private KeysNotificationActivity() {
    }

    public static KeysNotificationActivity getInstance() {
        if (_instance == null) {
            _instance = new KeysNotificationActivity();
        }
        return _instance;
    }

    public String KEY_ACTIVITY_NAME_GCSUPPORT_CONVERSATIONACTIVITY = "GCSupportConversationActivity";
    public String KEY_ACTIVITY_NAME_GC_DIRECT_PUSH_NOTIFICATIONACTIVITY = "GCDirectPushNotificationActivity";

    public String KEY_ACTIVITY_ID_GCSUPPORT_CONVERSATIONACTIVITY = "id_gcsupport_conversation_activity";
    public String KEY_ACTIVITY_ID_GC_DIRECT_PUSH_NOTIFICATION_ACTIVITY = "id_gc_direct_push_notification_activity";
    public String KEY_ACTIVITY_ID_GC_APP_MAIN_NOTIFICATION_ACTIVITY = "id_gc_app_main_notification_activity";
}
