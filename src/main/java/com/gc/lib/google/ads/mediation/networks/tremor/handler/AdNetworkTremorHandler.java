/*
 * Supplies one shared handler via getInstance; init, the lifecycle methods and playAd have empty
 * bodies and do nothing.
 */
package com.gc.lib.google.ads.mediation.networks.tremor.handler;

public class AdNetworkTremorHandler {

	private static AdNetworkTremorHandler _instance;

	private AdNetworkTremorHandler() {
	};

	/**
	 * Creates the instance only while _instance is null, then returns the stored object on every
	 * call.
	 */
	public static AdNetworkTremorHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkTremorHandler();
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
