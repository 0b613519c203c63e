/*
 * Keeps one shared handler reached through getInstance; init records the given Activity, while the
 * lifecycle and playAd methods have empty bodies.
 */
package com.gc.lib.google.ads.mediation.networks.unityads.handler;

import android.app.Activity;

public class AdNetworkUnityAdsHandler {

	private static AdNetworkUnityAdsHandler _instance;
	Activity context;

	private AdNetworkUnityAdsHandler() {
	};

	public static AdNetworkUnityAdsHandler getInstance() {
		if (_instance == null) {
			_instance = new AdNetworkUnityAdsHandler();
		}

		return _instance;
	}

	/**
	 * Replaces the stored Activity on each call, so the Activity from the most recent init is the
	 * one kept.
	 */
	public void init(Activity context, String GAME_ID) {
		this.context = context;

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
