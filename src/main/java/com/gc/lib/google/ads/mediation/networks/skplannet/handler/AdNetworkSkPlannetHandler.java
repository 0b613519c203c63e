/*
 * Keeps a single shared handler reached through getInstance, whose init, lifecycle and playAd
 * methods have empty bodies and change no state.
 */
package com.gc.lib.google.ads.mediation.networks.skplannet.handler;

public class AdNetworkSkPlannetHandler {

	private static AdNetworkSkPlannetHandler _instance;

	private AdNetworkSkPlannetHandler() {
	};

	/**
	 * A new instance is made only on the first call; later calls return the stored object.
	 */
	public static AdNetworkSkPlannetHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkSkPlannetHandler();
		}

		return _instance;
	}
	
	public void init(){
		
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
