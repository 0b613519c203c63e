/*
 * Sends analytics events through one shared FirebaseAnalytics wrapper that the first getInstance
 * call creates. UI clicks go out as a select-content event carrying the action name, while custom
 * events pass a caller-built Bundle through unchanged; any exception from logging is caught and
 * dropped.
 */
package com.gc.lib.firebase.sdk.analytics.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FBAnalyticsManager {
	private static FBAnalyticsManager _manager = null;
	private FirebaseAnalytics _firebaseAnalytics = null;
	Context context;

	private FBAnalyticsManager(Context context) {
		this.context = context;
		_firebaseAnalytics = FirebaseAnalytics.getInstance(context);
	}

	/**
	 * Only the first call's context is used; once the instance exists, later contexts are ignored.
	 */
	public static FBAnalyticsManager getInstance(Context context) {
		if (_manager == null) {
			_manager = new FBAnalyticsManager(context);
		}
		return _manager;
	}

	public void sendEvent_UICLICK(String action_name) {
		try {
			Bundle params = new Bundle();
			params.putString(FirebaseAnalytics.Param.ITEM_NAME, action_name);
			_firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,params);
		} catch (Exception e) {
		}
	}
	
	public void sendEvent_Custom(Bundle params,String event_name) {
		try {
			_firebaseAnalytics.logEvent(event_name,params);
		} catch (Exception e) {
		}
	}
}
