/*
 * Provides a single shared handler whose init, playback and activity lifecycle methods are all
 * empty, so every call on it has no effect.
 */
package com.gc.lib.google.ads.mediation.networks.leadbolt.handler;

public class AdNetworkLeadBoltHandler {
    private static AdNetworkLeadBoltHandler _instance;
    private AdNetworkLeadBoltHandler(){

    }

    /**
     * The first call creates the instance; later calls return the one already stored in _instance.
     */
    public static AdNetworkLeadBoltHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkLeadBoltHandler();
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
