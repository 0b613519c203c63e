/*
 * Callback pair that fetchData reports to; both receive the same Remote Config instance, and on
 * success it has already been activated.
 */
package com.gc.lib.firebase.sdk.remoteconfig.interfaces;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public interface IFirebaseRemoteConfigListener {
	public void onRemoteConfig_Success(FirebaseRemoteConfig mFirebaseRemoteConfig);
	public void onRemoteConfig_Fail(FirebaseRemoteConfig mFirebaseRemoteConfig);
}
