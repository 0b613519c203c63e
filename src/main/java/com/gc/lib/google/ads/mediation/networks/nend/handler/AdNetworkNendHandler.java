/*
 * Exposes one shared handler via getInstance whose init, lifecycle and playAd methods are all
 * empty, so calls have no effect.
 */
package com.gc.lib.google.ads.mediation.networks.nend.handler;

public class AdNetworkNendHandler {

	private static AdNetworkNendHandler _instance;

	private AdNetworkNendHandler() {
	};

	/**
	 * Creates the instance only when none exists yet and returns the same object every time.
	 */
	public static AdNetworkNendHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkNendHandler();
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
