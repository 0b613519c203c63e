/*
 * Exposes one shared handler via getInstance, with init, lifecycle and playAd methods whose bodies
 * are empty and have no effect.
 */
package com.gc.lib.google.ads.mediation.networks.vservmobi.handler;

public class AdNetworkVServMobiHandler {

	private static AdNetworkVServMobiHandler _instance;
	
	private AdNetworkVServMobiHandler(){};
	
	/**
	 * The first call stores a new instance; every later call returns that object.
	 */
	public static AdNetworkVServMobiHandler getInstance(){
		if(_instance == null){
			_instance = new AdNetworkVServMobiHandler();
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
