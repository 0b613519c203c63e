package com.gc.lib.amazon.ads.handler;

import android.app.Activity;
import android.util.Log;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.InterstitialAd;
import com.gc.lib.amazon.ads.interfaces.IAdPrePostShowListner_AmazonAd;

/**
 * Wraps a full-screen interstitial. It forwards events to an optional AdListener and brackets each
 * show with PREV and POST calls on an optional IAdPrePostShowListner_AmazonAd.
 */
public class InterstitialAdHandler
{
	/**
	 * The InterstitialAd object.
	 */
	public InterstitialAd interstitialAd;

	public boolean LOAD_WITH_TARGET_INFO;

	AdListener _listener;

	/**
	 * Constructor
	 *
	 * @param mainActivity
	 * @param LOAD_WITH_TARGET_INFO
	 * @param _listener
	 */
	public InterstitialAdHandler(Activity mainActivity, boolean LOAD_WITH_TARGET_INFO, AdListener _listener)
	{
		// set parameter
		this._listener = _listener;

		// Instantiate the interstitial ad
		interstitialAd = new InterstitialAd(mainActivity);

		// Load with target info enabled
		this.LOAD_WITH_TARGET_INFO = LOAD_WITH_TARGET_INFO;

		// No ad is requested here; loadAd must be called before the first showAd.
		interstitialAd.setListener(getAdListener());
	}

	private AdListener getAdListener()
	{
		// The listener reads _listener and _IAdPrePostShowListner_AmazonAd at callback time, so
		// changes made by showAd apply to events still to come. Either field may be null.
		return new AdListener()
		{
			/**
			 * Forwards the loaded ad to the listener.
			 */
			@Override
			public void onAdLoaded(Ad ad, AdProperties adProperties)
			{
				if (_listener != null)
					_listener.onAdLoaded(ad, adProperties);
			}

			/**
			 * Forwards the failure and signals the post event.
			 */
			@Override
			public void onAdFailedToLoad(Ad ad, AdError error)
			{
				if (_listener != null)
					_listener.onAdFailedToLoad(ad, error);
				if (_IAdPrePostShowListner_AmazonAd != null)
					_IAdPrePostShowListner_AmazonAd.onAdLoad_POST();
			}

			/** Forwards the expand event and signals the post event. */
			@Override
			public void onAdExpanded(Ad ad)
			{
				if (_listener != null)
					_listener.onAdExpanded(ad);
				if (_IAdPrePostShowListner_AmazonAd != null)
					_IAdPrePostShowListner_AmazonAd.onAdLoad_POST();
			}

			/**
			 * When the interstitial ad collapses, load a new interstitial ad.
			 */
			@Override
			public void onAdCollapsed(Ad ad)
			{
				// The next ad is requested before the application hears of the collapse. Unlike
				// the dismiss path, no POST event is sent here.
				loadAd();
				if (_listener != null)
					_listener.onAdCollapsed(ad);
			}

			/**
			 * When the ad is dismissed, i.e. hidden from the user's view, load
			 * a new ad.
			 */
			@Override
			public void onAdDismissed(Ad ad)
			{
				// Requesting a new ad on dismissal keeps one ready for the next showAd call.
				loadAd();
				if (_listener != null)
					_listener.onAdDismissed(ad);
				if (_IAdPrePostShowListner_AmazonAd != null)
					_IAdPrePostShowListner_AmazonAd.onAdLoad_POST();
			}
		};
	}

	/**
	 * Loads an ad, with location targeting if LOAD_WITH_TARGET_INFO is set.
	 */
	public void loadAd()
	{
		if (LOAD_WITH_TARGET_INFO)
		{
			// Load Ad with location info
			AdTargetingOptions adOptions = new AdTargetingOptions();
			adOptions.enableGeoLocation(true);
			if (interstitialAd.loadAd(adOptions) == true)
			{
				// The ad request has been queued.
			}
		}
		else
		{
			// Load Ad without location info
			if (interstitialAd.loadAd() == true)
			{
				// The ad request has been queued.
			}
			else
			{
				Log.w(getClass().getSimpleName(), "The ad could not be loaded. Check the logcat for more information.");
			}
		}
	}

	/**
	 * Set by each showAd call and may be null. A later call redirects the POST events of any show
	 * still in progress.
	 */
	IAdPrePostShowListner_AmazonAd _IAdPrePostShowListner_AmazonAd;

	/**
	 * Show the ad
	 *
	 * @param _IAdPrePostShowListner_AmazonAd
	 *           Pre Post Show Listner for Amazon Ads Optional
	 */
	public void showAd(IAdPrePostShowListner_AmazonAd _IAdPrePostShowListner_AmazonAd)
	{
		// set the listner
		this._IAdPrePostShowListner_AmazonAd = _IAdPrePostShowListner_AmazonAd;
		// set the listner
		interstitialAd.setListener(getAdListener());

		// calling the listner prev event
		if (_IAdPrePostShowListner_AmazonAd != null)
			_IAdPrePostShowListner_AmazonAd.onAdLoad_PREV();

		// When the ad cannot be shown, POST is sent immediately so PREV always has a matching
		// POST. Otherwise POST comes from a listener callback.
		if (interstitialAd.showAd() == false)
		{
			// The ad was not shown.
			// Let the user know there's a problem and to check the logcat for
			// details.
			Log.w(getClass().getSimpleName(), "The ad was not shown. Check the logcat for more information.");

			// calling the listner post event
			if (_IAdPrePostShowListner_AmazonAd != null)
				_IAdPrePostShowListner_AmazonAd.onAdLoad_POST();
		}
		else
		{
			// Preloads the next ad while this one is on screen.
			loadAd();
		}
	}

	/**
	 * Show the ad
	 *
	 * @param adListener
	 * @param _IAdPrePostShowListner_AmazonAd
	 *           Pre Post Show Listner for Amazon Ads Optional
	 */
	public void showAd(AdListener adListener, IAdPrePostShowListner_AmazonAd _IAdPrePostShowListner_AmazonAd)
	{
		// set the listner
		this._listener = adListener;
		// set the listner
		this._IAdPrePostShowListner_AmazonAd = _IAdPrePostShowListner_AmazonAd;
		// set the listner
		interstitialAd.setListener(getAdListener());

		// calling the listner prev event
		if (_IAdPrePostShowListner_AmazonAd != null)
			_IAdPrePostShowListner_AmazonAd.onAdLoad_PREV();

		// This overload also replaces _listener, so later events go to adListener. Null is
		// accepted because every forward is null-checked.
		if (interstitialAd.showAd() == false)
		{
			// Let the user know there's a problem and to check the logcat for
			// details.
			Log.w(getClass().getSimpleName(), "The ad was not shown. Check the logcat for more information.");

			// calling the listner post event
			if (_IAdPrePostShowListner_AmazonAd != null)
				_IAdPrePostShowListner_AmazonAd.onAdLoad_POST();

			// calling the listner ad not loaded
			if (_IAdPrePostShowListner_AmazonAd != null)
				_IAdPrePostShowListner_AmazonAd.AdNotLoadYet();
		}
		else
		{
			// load the ad
			loadAd();
		}
	}
}
