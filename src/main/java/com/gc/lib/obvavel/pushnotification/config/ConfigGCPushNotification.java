/*
 * Mutable push notification settings: activities keyed by string, the app logo drawable resource
 * id, and the class name of the current active activity.
 */
package com.gc.lib.obvavel.pushnotification.config;

import android.content.pm.ActivityInfo;

import java.util.HashMap;

public class ConfigGCPushNotification {
	public HashMap<String, ActivityInfo> LIST_NOTIFICATION_ACTIVITY;
	public int DRAWABLE_APP_LOGO;
	public String CURRENT_ACTIVE_ACTIVITY_CLASS;
}
