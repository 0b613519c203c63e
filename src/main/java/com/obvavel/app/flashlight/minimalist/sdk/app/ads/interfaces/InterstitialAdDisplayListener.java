/*
 * Declares the callbacks for an interstitial ad: shown, closed, not yet loaded, or module
 * unavailable.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces;

public interface InterstitialAdDisplayListener {

    void onShow();

    void onClose();

    void AdNotLoadYet();

    void onModuleNotAvailable();
}
