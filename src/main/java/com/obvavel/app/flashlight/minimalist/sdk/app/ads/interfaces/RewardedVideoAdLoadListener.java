/*
 * Declares the callbacks for a rewarded video: loaded, watched to completion, or failed to load.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces;

public interface RewardedVideoAdLoadListener {

    void onLoad_Success();

    void onVideoCompleted();

    void onLoad_Fail();
}
