/*
 * Wraps Firebase Remote Config behind one shared handler. init binds the Firebase instance,
 * applies settings and loads defaults from a resource; fetchData then fetches, activates and
 * reports the result to a listener. init must run before fetchData, because fetchData reads
 * mFirebaseRemoteConfig and its settings.
 */
package com.gc.lib.firebase.sdk.remoteconfig.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.gc.lib.firebase.sdk.remoteconfig.interfaces.IFirebaseRemoteConfigListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemoteConfigHandler {
	
	private FirebaseRemoteConfigHandler() {}
	
	private static FirebaseRemoteConfigHandler _instance = null;
	public FirebaseRemoteConfig mFirebaseRemoteConfig;
	
	public static FirebaseRemoteConfigHandler getInstance() {
		if (_instance == null)
			_instance =  new FirebaseRemoteConfigHandler();
		return _instance;
	}
	
	/**
	 * debug_mode turns on developer mode, which fetchData reads to drop the cache expiry to zero;
	 * firebase_remoteconfig_default is the resource id handed to setDefaults.
	 */
	public void init(Context context,boolean debug_mode,int firebase_remoteconfig_default) {
		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		FirebaseRemoteConfigSettings configSettings = null;
		if (debug_mode) {
			configSettings = new FirebaseRemoteConfigSettings.Builder()
					.setDeveloperModeEnabled(true)
					.build();
		}else {
			 configSettings = new FirebaseRemoteConfigSettings.Builder()
					.build();
		}
		mFirebaseRemoteConfig.setConfigSettings(configSettings);
		mFirebaseRemoteConfig.setDefaults(firebase_remoteconfig_default);
	}
	
	/**
	 * The completion listener is tied to the Activity, so the Tasks library drops it when that
	 * Activity stops, and then neither callback fires.
	 */
	public void fetchData(Activity context,final IFirebaseRemoteConfigListener _IFirebaseRemoteConfigListener) {
		long cacheExpiration = 3600; // 1 hour in seconds.
		// If your app is using developer mode, cacheExpiration is set to 0, so each fetch will
		// retrieve values from the service.
		if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
			cacheExpiration = 0;
		}
		
		mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(context,
				new OnCompleteListener<Void>() {
					@Override
					public void onComplete(@NonNull Task<Void> task) {
						if (task.isSuccessful()) {
							// After config data is successfully fetched, it must be activated before newly fetched
							// values are returned.
							mFirebaseRemoteConfig.activateFetched();
							_IFirebaseRemoteConfigListener.onRemoteConfig_Success(mFirebaseRemoteConfig);
						}else {
							_IFirebaseRemoteConfigListener.onRemoteConfig_Fail(mFirebaseRemoteConfig);
						}
					}
				});
	}
		
}
