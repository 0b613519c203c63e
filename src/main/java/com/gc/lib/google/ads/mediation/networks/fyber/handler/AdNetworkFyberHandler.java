/*
 * Provides a single shared handler whose init, playback and activity lifecycle methods are all
 * empty, so every call on it has no effect.
 */
package com.gc.lib.google.ads.mediation.networks.fyber.handler;

public class AdNetworkFyberHandler {
    private static AdNetworkFyberHandler _instance;
    private AdNetworkFyberHandler(){

    }

    /**
     * The first call creates the instance; later calls reuse the stored one.
     */
    public static AdNetworkFyberHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkFyberHandler();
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
