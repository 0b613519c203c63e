/*
 * Gives access to one shared handler via getInstance; init, the lifecycle methods and playAd all
 * have empty bodies.
 */
package com.gc.lib.google.ads.mediation.networks.raythm.handler;

public class AdNetworkRaythmHandler {

	private static AdNetworkRaythmHandler _instance;

	private AdNetworkRaythmHandler() {
	};

	/**
	 * Creates the instance when _instance is null and otherwise returns the object already stored
	 * there.
	 */
	public static AdNetworkRaythmHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkRaythmHandler();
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
