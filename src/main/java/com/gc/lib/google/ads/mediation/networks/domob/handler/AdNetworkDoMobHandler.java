/*
 * Provides a single shared handler whose init, playback and activity lifecycle methods are all
 * empty, so every call on it has no effect.
 */
package com.gc.lib.google.ads.mediation.networks.domob.handler;

public class AdNetworkDoMobHandler {
    private static AdNetworkDoMobHandler _instance;
    private AdNetworkDoMobHandler(){

    }

    /**
     * The first call creates the instance; later calls reuse the stored one.
     */
    public static AdNetworkDoMobHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkDoMobHandler();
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
