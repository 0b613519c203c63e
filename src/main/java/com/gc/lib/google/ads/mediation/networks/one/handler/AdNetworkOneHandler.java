/*
 * Holds one shared handler obtained from getInstance; the init, lifecycle and playAd methods have
 * empty bodies and do nothing when called.
 */
package com.gc.lib.google.ads.mediation.networks.one.handler;

public class AdNetworkOneHandler {
	
	private static AdNetworkOneHandler _instance;
	
	private AdNetworkOneHandler(){};
	
	/**
	 * The first call stores a new instance in _instance; each later call returns that one.
	 */
	public static AdNetworkOneHandler getInstance(){
		if(_instance == null){
			_instance = new AdNetworkOneHandler();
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
