/*
 * Wraps the VunglePub singleton: init fetches it and starts it with the given context and app id,
 * and onPause, onResume and playAd forward to it.
 */
package com.gc.lib.google.ads.mediation.networks.vungle.handler;

import android.content.Context;

import com.vungle.publisher.VunglePub;

public class AdNetworkVungleHandler {
	
	private static AdNetworkVungleHandler _instance;
	VunglePub vunglePub;
	
	private AdNetworkVungleHandler(){};
	
	public static AdNetworkVungleHandler getInstance(){
		if(_instance == null){
			_instance = new AdNetworkVungleHandler();
		}
		
		return _instance;
	}
	
	/**
	 * Must run before onPause, onResume, playAd or getVunglePub, because vunglePub stays null
	 * until this line assigns it.
	 */
	public void init(Context context, String APPID){
		vunglePub = VunglePub.getInstance();
		vunglePub.init(context, APPID);
	}
	
	public VunglePub getVunglePub(){
		return vunglePub;
	}
	
	public void onPause() {
    	vunglePub.onPause();
    }
	
	public void onResume() {
		vunglePub.onResume();
    }
	
	public void playAd() {		
		vunglePub.playAd();
	}
	
	/**
	 * Start, stop, destroy and back-press have empty bodies and reach no VunglePub call.
	 */
	public void onStart() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	public void onBackPressed() {
	}
	
	

}
