package com.gc.lib.amazon.ads.handler;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;

/**
 * Wraps a banner AdLayout and forwards all of its events unchanged. No ad is requested until
 * loadAd is called.
 */
public class SimpleAdHandler
{
	public AdLayout adView;

	public boolean LOAD_WITH_TARGET_INFO;

	/**
	 * Constructor
	 *
	 * @param adView
	 *           the banner ad view
	 * @param LOAD_WITH_TARGET_INFO
	 *           whether to load with location targeting
	 * @param _listener
	 *           listener the ad events are forwarded to
	 */
	public SimpleAdHandler(AdLayout adView, boolean LOAD_WITH_TARGET_INFO, AdListener _listener)
	{
		this.adView = adView;

		// Load with target info enabled
		this.LOAD_WITH_TARGET_INFO = LOAD_WITH_TARGET_INFO;

		// set listner
		this.adView.setListener(new AdListener()
		{
			@Override
			public void onAdLoaded(Ad ad, AdProperties adProperties)
			{
				// _listener is dereferenced on every event, so it must not be null.
				_listener.onAdLoaded(ad, adProperties);
			}

			@Override
			public void onAdFailedToLoad(Ad ad, AdError error)
			{
				_listener.onAdFailedToLoad(ad, error);
			}

			@Override
			public void onAdExpanded(Ad ad)
			{
				_listener.onAdExpanded(ad);
			}

			@Override
			public void onAdCollapsed(Ad ad)
			{
				_listener.onAdCollapsed(ad);
			}

			@Override
			public void onAdDismissed(Ad ad)
			{
				_listener.onAdDismissed(ad);
			}
		});
	}

	/**
	 * Loads the banner ad.
	 */
	public void loadAd()
	{
		// When set, geolocation targeting is enabled for this request; otherwise the banner loads
		// without targeting options.
		if (LOAD_WITH_TARGET_INFO)
		{
			// Load Ad with location info
			AdTargetingOptions adOptions = new AdTargetingOptions();
			adOptions.enableGeoLocation(true);

			adView.loadAd(adOptions);
		}
		else
			adView.loadAd();
	}
}
