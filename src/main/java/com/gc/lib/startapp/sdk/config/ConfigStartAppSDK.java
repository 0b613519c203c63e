/*
 * Holds the settings StartAppSDKHandler reads: StartApp ids, which ad kinds are on, optional
 * preferences and the banner setup. Flags default to false and objects to null.
 */
package com.gc.lib.startapp.sdk.config;

import com.gc.lib.startapp.sdk.model.StartAppBannerAdDetail;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;

public class ConfigStartAppSDK {

	public String APPID_STARTAPP_SDK=null;
	/**
	 * When this is null, the handler starts the SDK with the app id alone.
	 */
	public String ACCOUNTID_STARTAPP_SDK=null;
	
	
	public boolean IS_SPLASH_AD_ENABLE=false;
	public boolean IS_AUTO_INTERSTITIAL_AD_ENABLE=false;
	public boolean IS_REWARDED_VIDEO_AD_ENABLE=false;
	
	
	public SDKAdPreferences SDK_AD_PREFERENCES=null;
	public boolean IS_BANNER_AD_ENABLE=false;
	public StartAppBannerAdDetail BANNER_AD_CONFIGURATION=null;
	public boolean IS_RETURN_AD_ENABLE=false;
	/**
	 * Auto interstitial preferences are applied only when this and IS_AUTO_INTERSTITIAL_AD_ENABLE
	 * are both true.
	 */
	public boolean IS_AUTO_INTERSTITIAL_AD_PREF_ENABLE=false;
	
	public AutoInterstitialPreferences CONFIG_AUTO_INTERSTITIAL_AD=null;
	
	public ConfigStartAppSDK(){
		
	}
	
	/**
	 * Leaves splash, rewarded video, banner, SDK preference and preference-flag settings at their
	 * defaults.
	 */
	public ConfigStartAppSDK(
			AutoInterstitialPreferences cONFIG_AUTO_INTERSTITIAL_AD,
			boolean iS_AUTO_INTERSTITIAL_AD_ENABLE, boolean iS_RETURN_AD_ENABLE,String appidStartappSdk,String accountidStartappSdk) {
		super();
		this.CONFIG_AUTO_INTERSTITIAL_AD = cONFIG_AUTO_INTERSTITIAL_AD;
		this.IS_AUTO_INTERSTITIAL_AD_ENABLE = iS_AUTO_INTERSTITIAL_AD_ENABLE;
		this.IS_RETURN_AD_ENABLE = iS_RETURN_AD_ENABLE;
		
		this.APPID_STARTAPP_SDK=appidStartappSdk;
		this.ACCOUNTID_STARTAPP_SDK=accountidStartappSdk;
	}

		
}
