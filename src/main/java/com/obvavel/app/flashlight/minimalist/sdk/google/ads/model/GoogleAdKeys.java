/*
 * Plain holder for three ad unit identifier strings: banner, interstitial and rewarded video.
 */
package com.obvavel.app.flashlight.minimalist.sdk.google.ads.model;

public class GoogleAdKeys {
	
	public String bannerAdId, interstitialAdId, rewardedVideoId;

}
