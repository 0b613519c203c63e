package com.gc.lib.google.ads.interfaces;

/**
 * Callbacks around showing a Google ad.
 */
public interface IAdPrePostShowListner_GoogleAd {
    /**
     * Called when a show is requested before an ad has loaded.
     */
    void AdNotLoadYet();

    void onAdLoad_PREV();

    void onAdLoad_POST();
}
