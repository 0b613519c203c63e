/*
 * Provides one shared handler through getInstance, whose init, lifecycle and playAd methods have
 * empty bodies, so every call returns with no effect.
 */
package com.gc.lib.google.ads.mediation.networks.pontiflex.handler;

public class AdNetworkPontiflexHandler {

	private static AdNetworkPontiflexHandler _instance;

	private AdNetworkPontiflexHandler() {
	};

	/**
	 * Constructs the instance on first use and returns the same stored object afterwards.
	 */
	public static AdNetworkPontiflexHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkPontiflexHandler();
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
