/*
 * Exposes a single shared handler through getInstance; its init, lifecycle and playAd methods have
 * empty bodies and return immediately.
 */
package com.gc.lib.google.ads.mediation.networks.taplt.handler;

public class AdNetworkTapItHandler {

	private static AdNetworkTapItHandler _instance;
	private AdNetworkTapItHandler(){};
	
	/**
	 * Stores a new instance in _instance on the first call and returns that object on each later
	 * one.
	 */
	public static AdNetworkTapItHandler getInstance(){
		if(_instance == null){
			_instance = new AdNetworkTapItHandler();
		}
		
		return _instance;
	}
	
	public void init(){
		
	}
	
	public void onPause(){
    	
    }
	
	public void onResume(){
    	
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
