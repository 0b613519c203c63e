/*
 * Wraps the VunglePub singleton behind one shared handler. init fetches VunglePub and initialises
 * it with a context and app id. onPause, onResume and playAd forward to it, while onStart, onStop,
 * onDestroy and onBackPressed do nothing.
 */
package com.gc.lib.google.ads.mediation.networks.fuse.handler;

import android.content.Context;

import com.vungle.publisher.VunglePub;

public class AdNetworkFuseHandler {
    private static AdNetworkFuseHandler _instance;
    private AdNetworkFuseHandler(){

    }

    public static AdNetworkFuseHandler getInstance(){
        if (_instance == null) {
            _instance = new AdNetworkFuseHandler();
        }
        return _instance;
    }

    /**
     * Null until init runs, so init must come before onPause, onResume, playAd, or any use of
     * getVunglePub's result.
     */
    VunglePub vunglePub;
    public void init(Context context, String APPID) {
        vunglePub = VunglePub.getInstance();
        vunglePub.init(context,APPID);
    }

    public VunglePub getVunglePub(){
        return vunglePub;
    }
    public void onPause() {
        vunglePub.onPause();
    }
    public void onResume() {
        vunglePub.onResume();
    }
    public void playAd() {
        vunglePub.playAd();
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
