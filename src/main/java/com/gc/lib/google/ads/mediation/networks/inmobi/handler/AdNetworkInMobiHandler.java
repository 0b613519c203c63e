/*
 * Sets InMobiSdk logging to DEBUG and then initialises the SDK with a context and account id in
 * init. Every other method of the shared handler has an empty body.
 */
package com.gc.lib.google.ads.mediation.networks.inmobi.handler;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;

public class AdNetworkInMobiHandler {
    private static AdNetworkInMobiHandler _instance;
    private AdNetworkInMobiHandler(){

    }

    public static AdNetworkInMobiHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkInMobiHandler();
        }
        return _instance;
    }

    public void init(Context context, String ACCOUNT_ID) {
//basic init parameters: context and account id
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        // Only init talks to InMobiSdk, and the handler keeps neither the context nor the account
        // id. Each call to init sets the log level and initialises the SDK again.
        InMobiSdk.init(context, ACCOUNT_ID);
    }
    public void onPause() {

    }
    public void onResume() {

    }
    public void playAd() {

    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void onDestroy() {

    }

    public void onBackPressed() {

    }
}
