/*
 * Plain holder that ties a StartApp banner view and its listener to a root layout, a
 * programmatic-display flag and a top-or-bottom placement.
 */
package com.gc.lib.startapp.sdk.model;

import android.view.ViewGroup;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class StartAppBannerAdDetail {
	public ViewGroup ROOT_LAYOUT;
	
	public Banner BANNER_VIEW;
	public BannerListener BANNER_AD_LISTENER;
	public boolean IS_SHOW_PROGRAMATICALLY;
	public StartAppBannerAdLocation BANNER_AD_DISPLAY_LOCATION;

}
