/*
 * Shows a Google ad chosen by string extras on the launching intent, then closes itself. onCreate
 * sets the layout and passes getIntent() to onPushNotificationRecieved, which parses NTYPE and
 * switches on it. Type 22 sends AD_UNITID to showInterstitialAd, type 23 sends AD_APPID and
 * AD_UNITID to showRewardedVideoAd, and any other value finishes at once. On the interstitial
 * path, an InterstitialAdHandler is built with an AdListener that finishes the activity when the
 * ad fails to load, is closed, or has just been asked to show.
 */
package com.gc.lib.google.ads.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.gc.lib.google.ads.R;
import com.gc.lib.google.ads.handler.InterstitialAdHandler;
import com.gc.lib.google.ads.handler.RewardedVideoAdHandler;
import com.gc.lib.google.ads.interfaces.IAdPrePostShowListner_GoogleAd;
import com.google.android.gms.ads.AdListener;

public class GCGoogleInstantAdsActivity extends FragmentActivity {

	/**
	 * These are the extra keys, and every value is read with getString. Senders must therefore put
	 * strings, for example NTYPE as "22" rather than an int; an int extra reads as null and ends
	 * in finish().
	 */
	private String KEY_PUSH_NOTIFICATION_TYPE = "NTYPE";
	private String KEY_PUSH_AD_UNITID = "AD_UNITID";
	private String KEY_PUSH_AD_APPID = "AD_APPID";

	/**
	 * Google
	 * 
	 */
	private final int NOTIFICATION_TYPE_CUSTOM_SHOW_INTERSTITIAL_AD_GOOGLE = 22;
	/**
	 * These are the parsed NTYPE values. As final fields with literal initializers they are
	 * constant expressions, which the switch's case labels require.
	 */
	private final int NOTIFICATION_TYPE_CUSTOM_SHOW_REWARDED_VIDEO_AD_GOOGLE = 23;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.actitvity_instantads);

		init();
		initSetting();
	}

	private void initSetting() {
		try {

			onPushNotificationRecieved(getIntent());

		} catch (Exception e) {
		}
	}

	private void init() {

	}

	private void onPushNotificationRecieved(Intent intent) {

		try {

			// The NTYPE extra is a numeric string. Missing extras or a non-numeric value throw,
			// and the catch then closes the activity.
			int notification_type = Integer.parseInt(intent.getExtras().getString(KEY_PUSH_NOTIFICATION_TYPE));

			switch (notification_type) {

			/**
			 * Google Interstitial
			 * 
			 */
			case NOTIFICATION_TYPE_CUSTOM_SHOW_INTERSTITIAL_AD_GOOGLE:

				// The pre-show, post-show and not-loaded hooks are all empty here, so the
				// handler's calls into them change nothing in this activity.
				showInterstitialAd(intent.getExtras().getString(KEY_PUSH_AD_UNITID),
						new IAdPrePostShowListner_GoogleAd() {

							@Override
							public void onAdLoad_PREV() {

							}

							@Override
							public void onAdLoad_POST() {

							}

							@Override
							public void AdNotLoadYet() {

							}
						});

				break;

			case NOTIFICATION_TYPE_CUSTOM_SHOW_REWARDED_VIDEO_AD_GOOGLE:
				showRewardedVideoAd(intent.getExtras().getString(KEY_PUSH_AD_APPID),
						intent.getExtras().getString(KEY_PUSH_AD_UNITID));
				break;

			default:

				finish();

				break;

			}

		} catch (Exception e) {
			finish();
		}

	}

	/**
	 * Google Rewarded Video Ad
	 */

	RewardedVideoAdHandler _RewardedVideoAdHandler;

	private void showRewardedVideoAd(String appID, String ad_unit_id) {

	}

	/**
	 * 
	 * Google Interstitial Ad
	 * 
	 */
	InterstitialAdHandler _InterstitialAdHandler;

	private void showInterstitialAd(String ad_unit_id, final IAdPrePostShowListner_GoogleAd _IAdPrePostShowListner_GoogleAd) {

		// A null unit id skips loading entirely, and the activity finishes below.
		if (ad_unit_id != null) {
			// A fresh handler replaces any earlier one, and the listener below is what ends the
			// activity on every interstitial outcome it reports.
			_InterstitialAdHandler = new InterstitialAdHandler(this, ad_unit_id, new AdListener() {

				@Override
				public void onAdOpened() {
					super.onAdOpened();
				}

				@Override
				public void onAdClosed() {
					super.onAdClosed();
					finish();
				}

				@Override
				public void onAdFailedToLoad(int i) {
					super.onAdFailedToLoad(i);
					finish();
				}

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();

					// The activity finishes right after the handler is asked to show the ad,
					// without waiting for onAdClosed.
					_InterstitialAdHandler.showAd(_IAdPrePostShowListner_GoogleAd);
					finish();
				}

			}, true);
		} else {
			finish();
		}

	}

}
