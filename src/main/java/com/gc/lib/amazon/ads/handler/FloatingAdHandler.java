package com.gc.lib.amazon.ads.handler;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.DefaultAdListener;
import com.gc.lib.amazon.ads.R;

/**
 * Shows floating Amazon ads that slide in and out. It keeps two ad views so
 * that a newly loaded ad can replace the visible one with an animation.
 */
public class FloatingAdHandler
{
	/**
	 * Used to create the ad view built in loadAd and to load the slide animations.
	 */
	Activity context;
	/**
	 * A ViewGroup which contains the floating ad view
	 */
	public ViewGroup adViewContainer;

	/**
	 * The ad view that is currently visible
	 */
	private AdLayout currentAdView;

	/**
	 * The ad view that will be shown next
	 */
	private AdLayout nextAdView;

	/**
	 * A webview for allowing user interaction.
	 */
	private WebView webview;

	AdListener _listener;

	public boolean LOAD_WITH_TARGET_INFO;

	/**
	 * Constructor
	 *
	 * @param context
	 *           View Activity
	 * @param adViewContainerLayout
	 *           ViewGroup which contains the floating ad view
	 * @param currentAdView
	 *           AdLayout currently visible
	 * @param nextAdView
	 *           AdLayout to be visible next time
	 * @param webview
	 *           webview
	 * @param _listener
	 *           AdListener
	 */
	public FloatingAdHandler(Activity context, ViewGroup adViewContainerLayout, AdLayout currentAdView, AdLayout nextAdView,
			WebView webview, boolean LOAD_WITH_TARGET_INFO, AdListener _listener)
	{
		this.context = context;
		this.adViewContainer = adViewContainerLayout;

		this.currentAdView = currentAdView;
		this.nextAdView = nextAdView;
		this.webview = webview;

		// set parameters
		this._listener = _listener;
		this.LOAD_WITH_TARGET_INFO = LOAD_WITH_TARGET_INFO;

		// A null webview is allowed; the ads still load without it.
		if (webview != null)
		{
			webview.setWebViewClient(new WebViewClient()
			{
				// Returning true after loading the URL in the same view keeps followed links
				// inside this webview rather than handing them to another app.
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url)
				{
					view.loadUrl(url);
					return true;
				}
			});

			webview.loadUrl("http://www.amazon.com");
		}

		// Load the first ad.
		loadAd();
	}

	/**
	 * Loads the next ad (or builds it first)
	 */
	private void loadAd()
	{
		// A null nextAdView is built here, centred along the bottom of its FrameLayout parent.
		// Either way the view gets SampleAdListener, which shows it once it has loaded.
		if (nextAdView == null)
		{
			nextAdView = new AdLayout(context);

			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
			nextAdView.setLayoutParams(layoutParams);
		}
		nextAdView.setListener(new SampleAdListener());
		nextAdView.loadAd();
	}

	// disable floating ads
	public void destroyFloatingAds()
	{
		// Either view may be null, for example after the first load moves nextAdView into
		// currentAdView and clears it.
		if (currentAdView != null)
			currentAdView.destroy();
		if (nextAdView != null)
			nextAdView.destroy();
	}

	/**
	 * Shows the current ad
	 */
	private void showCurrentAd()
	{
		// currentAdView must not already have a parent, or addView throws; showNextAd removes the
		// old view before calling this.
		adViewContainer.addView(currentAdView);

		Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_up);
		currentAdView.startAnimation(slide);
	}

	/**
	 * Swaps the current and next ad views and shows the new current one.
	 */
	private void showNextAd()
	{
		// This must run before the swap, while currentAdView still refers to the view that is on
		// screen.
		adViewContainer.removeView(currentAdView);

		// Swap ad container
		AdLayout tmpAdView = currentAdView;
		// After the swap, nextAdView holds the view just removed, ready to be reused.
		currentAdView = nextAdView;
		nextAdView = tmpAdView;

		showCurrentAd();
	}

	/**
	 * Starts the cycle of animating from the old ad to the new ad.
	 */
	private void swapCurrentAd()
	{
		Animation slide = AnimationUtils.loadAnimation(context, R.anim.slide_down);
		slide.setAnimationListener(new Animation.AnimationListener()
		{

			@Override
			public void onAnimationStart(Animation animation)
			{
			}

			// The old ad stays in the container until slide_down finishes; only then is it
			// replaced and the new one slid up.
			@Override
			public void onAnimationEnd(Animation animation)
			{
				showNextAd();
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
			}

		});
		currentAdView.startAnimation(slide);
	}

	/**
	 * Ad listener that shows the loaded ad, or swaps it in for the visible one.
	 */
	class SampleAdListener extends DefaultAdListener
	{
		/** {@inheritDoc} */
		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties)
		{
			Log.i(FloatingAdHandler.this.getClass().getSimpleName(), adProperties.getAdType().toString() + " ad loaded successfully.");
			// The first loaded ad is shown directly; later loads animate the visible ad out and
			// swap the new one in.
			if (currentAdView != null)
			{
				swapCurrentAd();
			}
			else
			{
				// Moves the loaded view to current and clears next, so a later loadAd call builds
				// a fresh view.
				currentAdView = nextAdView;
				nextAdView = null;

				showCurrentAd();
			}
		}

		/** {@inheritDoc} */
		@Override
		public void onAdFailedToLoad(Ad ad, AdError error)
		{
			Log.w(FloatingAdHandler.this.getClass().getSimpleName(), "Ad failed to load. Code: " + error.getCode() + ", Message: " + error.getMessage());
		}

		@Override
		public void onAdExpanded(Ad ad)
		{
			Log.i(FloatingAdHandler.this.getClass().getSimpleName(), "Ad expanded.");

		}

		@Override
		public void onAdCollapsed(Ad ad)
		{
			Log.i(FloatingAdHandler.this.getClass().getSimpleName(), "Ad collapsed.");
		}
	}
}
