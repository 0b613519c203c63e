/*
 * Configures AdColony from an AdNetworkInfo_AdColony object and keeps the activity given to init.
 * pause and resume are forwarded to AdColony, while playAd and the other lifecycle methods have
 * empty bodies.
 */
package com.gc.lib.google.ads.mediation.networks.handler;

import android.app.Activity;

import com.gc.lib.google.ads.mediation.model.AdNetworkInfo_AdColony;
import com.jirbo.adcolony.AdColony;

public class AdNetworkAdColonyHandler {


    /**
     * Set only by init and read by onResume, which passes it back to AdColony.resume; it stays
     * null until init has run.
     */
    Activity context;
    private static AdNetworkAdColonyHandler _instance;
    private AdNetworkAdColonyHandler() {

    }

    public static AdNetworkAdColonyHandler getInstance() {
        if (_instance == null) {
            _instance = new AdNetworkAdColonyHandler();
        }
        return _instance;
    }

    /**
     * Configure and init adcolony
     */

    public void init(Activity context, AdNetworkInfo_AdColony adNetworkInfo) {
        this.context = context;
        // Client options, app id and zone id are all read from the supplied info object, so it
        // must be non-null.
        AdColony.configure(context, adNetworkInfo.getClientOptions(), adNetworkInfo.getAPP_ID(), adNetworkInfo.getZONE_ID());
    }


    public void onPause() {
        AdColony.pause();
    }

    public void onResume() {
        // Resumes with the activity saved by the most recent init call.
        AdColony.resume(context);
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
