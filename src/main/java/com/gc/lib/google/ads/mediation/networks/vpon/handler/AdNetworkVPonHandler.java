/*
 * Gives one shared handler through getInstance; its init, lifecycle and playAd methods have empty
 * bodies, so calls change nothing.
 */
package com.gc.lib.google.ads.mediation.networks.vpon.handler;

public class AdNetworkVPonHandler {

	private static AdNetworkVPonHandler _instance;
	
	private AdNetworkVPonHandler(){};
	
	/**
	 * Creates the instance once, when _instance is null, and otherwise returns the stored object.
	 */
	public static AdNetworkVPonHandler getInstance(){
		if(_instance == null){
			_instance = new AdNetworkVPonHandler();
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
