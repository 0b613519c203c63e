/*
 * Keeps one lazily created shared handler whose init, playAd and lifecycle methods all have empty
 * bodies, so calling any of them does nothing.
 */
package com.gc.lib.google.ads.mediation.networks.lifestreet.handler;

public class AdNetworkLifeStreetHandler {
    private static AdNetworkLifeStreetHandler _instance;
    private AdNetworkLifeStreetHandler(){

    }

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static AdNetworkLifeStreetHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkLifeStreetHandler();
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
