/*
 * Callbacks that the activity passes to the interstitial handler's showAd.
 */
package com.gc.lib.amazon.ads.interfaces;

public interface IAdPrePostShowListner_AmazonAd {
	public void onAdLoad_PREV();
	public void onAdLoad_POST();
	public void AdNotLoadYet();
}
