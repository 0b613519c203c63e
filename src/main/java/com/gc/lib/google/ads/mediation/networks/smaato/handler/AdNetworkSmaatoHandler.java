/*
 * Offers one shared handler via getInstance, with init, lifecycle and playAd methods whose bodies
 * are empty, so calling them has no effect.
 */
package com.gc.lib.google.ads.mediation.networks.smaato.handler;

public class AdNetworkSmaatoHandler {

	private static AdNetworkSmaatoHandler _instance;

	private AdNetworkSmaatoHandler() {
	};

	/**
	 * Lazily creates the instance once and returns the same object on every call.
	 */
	public static AdNetworkSmaatoHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkSmaatoHandler();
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
