/*
 * Provides one shared handler via getInstance, whose init, lifecycle and playAd methods have empty
 * bodies and return without effect.
 */
package com.gc.lib.google.ads.mediation.networks.vdopia.handler;

public class AdNetworkVDopiaHandler {

	private static AdNetworkVDopiaHandler _instance;
	
	private AdNetworkVDopiaHandler(){};
	
	/**
	 * Builds the instance on first use and returns that same object on later calls.
	 */
	public static AdNetworkVDopiaHandler getInstance(){
		if(_instance == null){
			_instance = new AdNetworkVDopiaHandler();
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
