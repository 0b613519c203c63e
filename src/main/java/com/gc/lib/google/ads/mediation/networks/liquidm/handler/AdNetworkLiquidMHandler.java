/*
 * Keeps one shared handler reached through getInstance; its init, lifecycle and playAd methods
 * have empty bodies, so each call returns without effect.
 */
package com.gc.lib.google.ads.mediation.networks.liquidm.handler;

public class AdNetworkLiquidMHandler {
	
	private static AdNetworkLiquidMHandler _instance;
	
	private AdNetworkLiquidMHandler(){};
	
	/**
	 * Builds the instance on the first call and hands back that same object on every later call.
	 */
	public static AdNetworkLiquidMHandler getInstance(){
		if(_instance == null){
			_instance = new AdNetworkLiquidMHandler();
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
