/*
 * Provides a single shared handler whose init, playback and activity lifecycle methods are all
 * empty, so every call on it has no effect.
 */
package com.gc.lib.google.ads.mediation.networks.lguad.handler;

public class AdNetworkLgadHandler {
    private static AdNetworkLgadHandler _instance;
    private AdNetworkLgadHandler(){

    }

    /**
     * The first call creates the instance; later calls reuse the stored one.
     */
    public static AdNetworkLgadHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkLgadHandler();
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
