package com.gc.lib.amazon.ads.handler;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.gc.lib.amazon.ads.R;

/**
 * Shows a modeless interstitial in a full-size frame inside adContainer. Visibility is controlled
 * through adOverallContainer, and the SDK is told whenever the ad is shown or hidden.
 */
public class FramedModelessInterstitialAdHandler
{
	/**
	 * The container for the modeless interstitial ad.
	 */
	private ViewGroup modelessInterstitialAdFrame;

	/**
	 * The ModelessInterstitialAd instance.
	 */
	private ModelessInterstitialAd modelessInterstitialAd;

	/**
	 * The button that closes the ad.
	 */
	private ImageButton adCloseButton;

	/**
	 * The ad container for the modeless interstitial ad.
	 */
	private FrameLayout adContainer;

	/**
	 * Indicates whether an ad has been loaded.
	 */
	private boolean adLoaded;

	/**
	 * Indicates whether the modeless interstitial ad widget is being (or should
	 * be) shown.
	 */
	private boolean adShowing;

	/**
	 * The overall container for the modeless interstitial ad.
	 */
	private ViewGroup adOverallContainer;

	public boolean LOAD_WITH_TARGET_INFO;

	/**
	 * Constructor
	 *
	 * @param context
	 * @param pageLayout
	 * @param adOverallContainer
	 * @param adContainer
	 * @param adCloseButton
	 * @param LOAD_WITH_TARGET_INFO
	 * @param _listener
	 */
	public FramedModelessInterstitialAdHandler(Activity context, RelativeLayout pageLayout, ViewGroup adOverallContainer,
			FrameLayout adContainer, ImageButton adCloseButton, boolean LOAD_WITH_TARGET_INFO, AdListener _listener)
	{
		// Create the modeless interstitial ad frame
		modelessInterstitialAdFrame = new FrameLayout(context);
		// The frame fills adContainer in both directions. It must exist before the ad object,
		// which is constructed on it.
		FrameLayout.LayoutParams modelessInterstitialAdFrameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		modelessInterstitialAdFrame.setLayoutParams(modelessInterstitialAdFrameParams);

		// Instantiate the modeless interstitial ad
		modelessInterstitialAd = new ModelessInterstitialAd(modelessInterstitialAdFrame);

		// Load with target info enabled
		this.LOAD_WITH_TARGET_INFO = LOAD_WITH_TARGET_INFO;

		// Set the page layout background resource.
		pageLayout.setBackgroundResource(R.drawable.gradient);

		// ---------- UI Setup ----------

		// Set the adOverContainer
		this.adOverallContainer = adOverallContainer;

		// Store the reference to the ad container.
		this.adContainer = adContainer;

		// Add the ad to the parent frame layout.
		this.adContainer.addView(modelessInterstitialAdFrame);

		// adCloseButton, adContainer, adOverallContainer and pageLayout are dereferenced here or
		// in hideAd and loadAd, so none may be null.
		this.adCloseButton = adCloseButton;

		// Hide the ad if the close button is touched.
		this.adCloseButton.setOnClickListener(new View.OnClickListener()
		{

			/**
			 * When the close button is clicked, dismiss the ad.
			 */
			@Override
			public void onClick(View v)
			{
				hideAd();
			}
		});

		// Every callback calls _listener without a null check, so the listener passed to the
		// constructor must not be null.
		modelessInterstitialAd.setListener(new AdListener()
		{

			/**
			 * Logs which ad type was loaded, marks the ad as loaded and
			 * forwards the event to the application's listener.
			 */
			@Override
			public void onAdLoaded(Ad ad, AdProperties adProperties)
			{
				Log.i(FramedModelessInterstitialAdHandler.this.getClass().getSimpleName(), adProperties.getAdType().toString() + " ad loaded successfully.");

				// Set before forwarding, so the application's listener already sees the ad as
				// loaded.
				adLoaded = true;
				// Forward to the application's listener.
				_listener.onAdLoaded(ad, adProperties);
			}

			/**
			 * Forwards the load failure to the application's listener.
			 */
			@Override
			public void onAdFailedToLoad(Ad ad, AdError adError)
			{
				_listener.onAdFailedToLoad(ad, adError);
			}

			/**
			 * Forwards the expand event to the application's listener.
			 */
			@Override
			public void onAdExpanded(Ad ad)
			{
				_listener.onAdExpanded(ad);
			}

			/**
			 * When the ad collapses, load a new modeless interstitial ad.
			 */
			@Override
			public void onAdCollapsed(Ad ad)
			{
				// The replacement request starts before the application is notified. loadAd also
				// hides the container and clears adLoaded.
				loadAd();
				// Forward to the application's listener.
				_listener.onAdCollapsed(ad);
			}

			/**
			 * When the ad is dismissed, load a new modeless interstitial ad
			 * and let the application's listener respond.
			 */
			@Override
			public void onAdDismissed(Ad ad)
			{
				loadAd();
				// Forward to the application's listener.
				_listener.onAdDismissed(ad);
			}
		});
	}

	/**
	 * A helper function that hides the ad from the screen and notifies the SDK
	 * that the ad has been hidden by the application.
	 */
	private void hideAd()
	{
		// The container is hidden before adHidden so the view and the SDK agree the ad is off
		// screen.
		adOverallContainer.setVisibility(View.INVISIBLE);
		adShowing = false;
		modelessInterstitialAd.adHidden();
	}

	/**
	 * Loads the modeless interstitial ad.
	 */
	public void loadAd()
	{
		// The ad is not yet loaded.
		adLoaded = false;

		// Keep the ad container hidden while the ad loads.
		adOverallContainer.setVisibility(View.INVISIBLE);

		if (LOAD_WITH_TARGET_INFO)
		{
			// Load Ad with location info
			AdTargetingOptions adOptions = new AdTargetingOptions();
			adOptions.enableGeoLocation(true);
			// true means only that the request was queued; adLoaded becomes true later in
			// onAdLoaded.
			if (modelessInterstitialAd.loadAd(adOptions) == true)
			{
				/*
				 * The ad request has been queued. The adLoaded flag will be set
				 * to true when the ad has loaded.
				 */
			}
			else
			{
				Log.w(getClass().getSimpleName(), "The ad could not be loaded. Check the logcat for more information.");
			}
		}
		else
		{
			// Load Ad without location info
			if (modelessInterstitialAd.loadAd() == true)
			{
				/*
				 * The ad request has been queued. The adLoaded flag will be set
				 * to true when the ad has loaded.
				 */
			}
			else
			{
				Log.w(getClass().getSimpleName(), "The ad could not be loaded. Check the logcat for more information.");
			}
		}
	}

	/**
	 * Shows the loaded ad. The application calls it, for example from its onAdLoaded, as it does
	 * with InterstitialAdHandler.
	 */
	public void showAd()
	{
		// adShowing stops a second call from reporting the ad as shown twice.
		if (!adShowing)
		{
			// The container is made visible before adShown. If the SDK declines, it is hidden
			// again so the frame is not left on screen empty.
			adOverallContainer.setVisibility(View.VISIBLE);
			if (this.modelessInterstitialAd.adShown())
			{
				adShowing = true;
			}
			else
			{
				adOverallContainer.setVisibility(View.INVISIBLE);
			}
		}
	}
}
