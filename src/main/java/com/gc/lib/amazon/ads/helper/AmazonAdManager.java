/*
 * Registers the app with Amazon ads and builds up to three ad handlers through chained calls: each
 * init method stores its argument or a new handler and returns the same manager.
 * initAmazonAdManager must run first, because it stores the Activity that the two interstitial
 * init methods pass to their handlers, and it sets logging, testing and the app key on
 * AdRegistration. Each getter returns the handler its init method last built, or null if that init
 * method was never called.
 */
package com.gc.lib.amazon.ads.helper;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdRegistration;
import com.gc.lib.amazon.ads.config.ConfigAmazonAd;
import com.gc.lib.amazon.ads.handler.FramedModelessInterstitialAdHandler;
import com.gc.lib.amazon.ads.handler.InterstitialAdHandler;
import com.gc.lib.amazon.ads.handler.SimpleAdHandler;

public class AmazonAdManager {

	/**
	 * The Activity handed to the interstitial handlers; only initAmazonAdManager sets it.
	 */
	Activity context;
	private ConfigAmazonAd _config;
	private SimpleAdHandler _SimpleAdHandler;
	private InterstitialAdHandler _InterstitialAdHandler;
	private FramedModelessInterstitialAdHandler _FramedModelessInterstitialAdHandler;

	public AmazonAdManager initAmazonAdManager(Activity context,ConfigAmazonAd _config) {
		this.context = context;
		this._config = _config;
		AdRegistration.enableLogging(_config.EnableLogging);
		AdRegistration.enableTesting(_config.EnableTesting);
		try {
			// An invalid key throws IllegalArgumentException, which is logged and not rethrown, so
			// the manager is still returned and chained calls go on.
			AdRegistration.setAppKey(_config.APP_KEY);
		} catch (IllegalArgumentException e) {
			Log.e("AmazonAdManager", "Invalid Amazon app key; ads will not load", e);
		}
		return this;
	}

	/**
	 * Unlike the interstitial variants, this takes the caller's AdLayout and never reads the
	 * stored Activity; calling it again replaces the earlier handler.
	 */
	public AmazonAdManager initSimpleAd(AdLayout adView,
			boolean LOAD_WITH_TARGET_INFO, AdListener _listener) {
		_SimpleAdHandler = new SimpleAdHandler(adView, LOAD_WITH_TARGET_INFO,
				_listener);
		return this;
	}

	public AmazonAdManager initInterstitialAd(
			boolean LOAD_WITH_TARGET_INFO, AdListener _listener) {
		_InterstitialAdHandler = new InterstitialAdHandler(context,
				LOAD_WITH_TARGET_INFO,_listener);
		return this;
	}

	public AmazonAdManager initFramedModelessInterstitialAd(
			RelativeLayout parentLayout, ViewGroup adOverallContainer,
			FrameLayout adContainer, ImageButton adCloseButton,
			boolean LOAD_WITH_TARGET_INFO, AdListener _listener) {
		_FramedModelessInterstitialAdHandler = new FramedModelessInterstitialAdHandler(
				context, parentLayout, adOverallContainer, adContainer,
				adCloseButton, LOAD_WITH_TARGET_INFO, _listener);
		return this;
	}

	public SimpleAdHandler getSimpleAdHandler() {
		return _SimpleAdHandler;
	}

	public InterstitialAdHandler getInterstitialAdHandler() {
		return _InterstitialAdHandler;
	}

	public FramedModelessInterstitialAdHandler getFramedModelessInterstitialAdHandler() {
		return _FramedModelessInterstitialAdHandler;
	}
}
