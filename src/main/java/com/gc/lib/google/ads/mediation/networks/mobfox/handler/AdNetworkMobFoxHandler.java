/*
 * Supplies one shared handler through getInstance, with init, lifecycle and playAd methods whose
 * bodies are empty, so calling them changes nothing.
 */
package com.gc.lib.google.ads.mediation.networks.mobfox.handler;

public class AdNetworkMobFoxHandler {

	private static AdNetworkMobFoxHandler _instance;

	private AdNetworkMobFoxHandler() {
	};

	/**
	 * The first call creates the instance; later calls return the stored one.
	 */
	public static AdNetworkMobFoxHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkMobFoxHandler();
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
