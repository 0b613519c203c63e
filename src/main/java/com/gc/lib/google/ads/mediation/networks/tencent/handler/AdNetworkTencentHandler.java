/*
 * Holds one shared handler obtained through getInstance, whose init, lifecycle and playAd methods
 * all have empty bodies, so each call returns without effect.
 */
package com.gc.lib.google.ads.mediation.networks.tencent.handler;

public class AdNetworkTencentHandler {
	
	private static AdNetworkTencentHandler _instance;
	
	private AdNetworkTencentHandler(){};
	
	/**
	 * The instance is built on the first call and the same object is returned afterwards.
	 */
	public static AdNetworkTencentHandler getInstance(){
		if(_instance == null){
			_instance = new AdNetworkTencentHandler();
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
