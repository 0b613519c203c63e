/*
 * Singleton entry point for SDK setup at activity start. init currently sets up only Firebase
 * Remote Config. It first calls update_ALL_RemoteConfigDetail on the remote-config handler and
 * then starts a fetch through the same handler.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.sdk.handler;

import android.app.Activity;

import com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler.AppFirebaseRemoteConfigHandler;

public class AppAllSDKHandler {

    private static AppAllSDKHandler _instance;

    public static AppAllSDKHandler getInstance() {
        if (_instance == null) {
            _instance = new AppAllSDKHandler();
        }
        return _instance;
    }

    private AppAllSDKHandler() {

    }

    /**
     * Expects an Activity because the Firebase handler is obtained and driven with it.
     */
    public void init(Activity mContext) {
        init_Firebase_SDK(mContext);
    }

    //region Firebase SDK

    private void init_Firebase_SDK(Activity mContext) {
        AppFirebaseRemoteConfigHandler.getInstance(mContext).update_ALL_RemoteConfigDetail(mContext);
        init_Firebase_SDK_RemoteConfig(mContext);

    }


    //region Firebase SDK FirebaseRemoteConfig

    private void init_Firebase_SDK_RemoteConfig(Activity mContext) {
        AppFirebaseRemoteConfigHandler.getInstance(mContext).fetch_RemoteConfig(mContext);
    }

    //endregion

    //endregion

}
