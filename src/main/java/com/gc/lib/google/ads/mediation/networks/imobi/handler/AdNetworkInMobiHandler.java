/*
 * Provides a single shared handler whose methods are all empty. It has the same class name as the
 * handler in the inmobi package, but it is a separate class and calls no SDK.
 */
package com.gc.lib.google.ads.mediation.networks.imobi.handler;

public class AdNetworkInMobiHandler {
    private static AdNetworkInMobiHandler _instance;
    private AdNetworkInMobiHandler(){

    }

    /**
     * The first call creates the instance; later calls reuse it.
     */
    public static AdNetworkInMobiHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkInMobiHandler();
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
