/*
 * Offers a single shared handler via getInstance; its init, lifecycle and playAd methods have
 * empty bodies and return at once.
 */
package com.gc.lib.google.ads.mediation.networks.mopub.handler;

public class AdNetworkMobPubHandler {

	private static AdNetworkMobPubHandler _instance;

	private AdNetworkMobPubHandler() {
	};

	/**
	 * Lazily creates the instance when _instance is still null, then returns the stored object on
	 * each call.
	 */
	public static AdNetworkMobPubHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkMobPubHandler();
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
