/*
 * Keeps one lazily created shared handler whose init, playAd and lifecycle methods all have empty
 * bodies, so calling any of them does nothing.
 */
package com.gc.lib.google.ads.mediation.networks.crosschannel.handler;

public class AdNetworkCrossChannelHandler {
    private static AdNetworkCrossChannelHandler _instance;
    private AdNetworkCrossChannelHandler(){

    }

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static AdNetworkCrossChannelHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkCrossChannelHandler();
        }
        return _instance;
    }

    public void init() {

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
