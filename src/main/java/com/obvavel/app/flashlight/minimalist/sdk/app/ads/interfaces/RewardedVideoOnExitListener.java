/*
 * Declares the two callbacks for closing the app: with the StartApp exit ad, or plainly.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces;

public interface RewardedVideoOnExitListener {

    void onCloseApplication_WithStartAppExitAd();
    void onCloseApplication();

}
