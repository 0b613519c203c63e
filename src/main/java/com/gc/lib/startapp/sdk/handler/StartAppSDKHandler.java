/*
 * Wraps the StartApp SDK behind one lazily created shared instance. init stores the Activity, a
 * new StartAppAd and the config, and starts the SDK at once only when disturbing ads are enabled.
 * Most other entry points check IS_SDK_INITIATE and start the SDK on first use. init must
 * therefore run before any of them, because they read the stored config, Activity and StartAppAd.
 * Splash and auto interstitial switches follow the config flags combined with the disturbing-ads
 * flag, which setDisturbingAdEnable can change later. Interstitial and rewarded video ads share
 * one StartAppAd, and the single banner field serves show and hide.
 */
package com.gc.lib.startapp.sdk.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gc.lib.startapp.sdk.config.ConfigStartAppSDK;
import com.gc.lib.startapp.sdk.model.StartAppBannerAdLocation;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppSDKHandler {

	/**
	 * Created on the first getInstance call and then shared; the private constructor keeps this
	 * the only instance.
	 */
	private static StartAppSDKHandler _instance=null;
	
	
	/**
	 * Created by init and shared by interstitial and rewarded video loads.
	 */
	public StartAppAd startAppAd_Instance=null;
	Activity _context=null;
	/**
	 * Set by init_BannerAd_Xml or init_BannerAd_Programatically; a later call replaces the earlier
	 * banner.
	 */
	Banner banner;
	
	/**
	 * Defaults to true, but init always overwrites it with its argument.
	 */
	private boolean IS_DISTURBING_AD_ENABLE=true;
	ConfigStartAppSDK _ConfigStartAppSDK=null;
	
	/**
	 * False until initiateStartAppSDK runs; nothing resets it.
	 */
	boolean IS_SDK_INITIATE=false;
	
	
	private StartAppSDKHandler()
	{
		
	}

public static StartAppSDKHandler getInstance()
{ 
	if(_instance==null)
		_instance=new StartAppSDKHandler();
	return _instance;
}
	
/**
 * This is entry function 
 * We can enable and disable permanently on this function call	
 * @param context
 * @param __ConfigStartAppSDK
 * @param _IS_DISTURBING_AD_ENABLE
 */
	public void init(Activity context,ConfigStartAppSDK __ConfigStartAppSDK,boolean _IS_DISTURBING_AD_ENABLE)
	{
		
		this.IS_DISTURBING_AD_ENABLE=_IS_DISTURBING_AD_ENABLE;   // used all handler location from here
		this.startAppAd_Instance = new StartAppAd(context);  // used all handler location from here
		this._ConfigStartAppSDK=__ConfigStartAppSDK;   //used all handler location from here
		
		this._context=context;
		
		// With disturbing ads off, the SDK is not started here. The first later call that checks
		// IS_SDK_INITIATE starts it instead, and disable calls count.
		if(_IS_DISTURBING_AD_ENABLE)
		initiateStartAppSDK(context);
	
	}

	/**
	 * Picks one of four StartAppSDK.init overloads. The account id is passed only when non-null,
	 * and SDK_AD_PREFERENCES only when set. For example, a null account id with preferences set
	 * uses the app id, the preferences and the return-ad flag.
	 */
	private void initiateStartAppSDK(Activity context) {
		if(_ConfigStartAppSDK.ACCOUNTID_STARTAPP_SDK!=null)
			{if(_ConfigStartAppSDK.SDK_AD_PREFERENCES!=null)
				StartAppSDK.init(context, _ConfigStartAppSDK.ACCOUNTID_STARTAPP_SDK, _ConfigStartAppSDK.APPID_STARTAPP_SDK,_ConfigStartAppSDK.SDK_AD_PREFERENCES, _ConfigStartAppSDK.IS_RETURN_AD_ENABLE);
			else
				StartAppSDK.init(context, _ConfigStartAppSDK.ACCOUNTID_STARTAPP_SDK, _ConfigStartAppSDK.APPID_STARTAPP_SDK,_ConfigStartAppSDK.IS_RETURN_AD_ENABLE);
			}
			else
			{if(_ConfigStartAppSDK.SDK_AD_PREFERENCES!=null)
				StartAppSDK.init(context, _ConfigStartAppSDK.APPID_STARTAPP_SDK,_ConfigStartAppSDK.SDK_AD_PREFERENCES, _ConfigStartAppSDK.IS_RETURN_AD_ENABLE);
			else
				StartAppSDK.init(context,_ConfigStartAppSDK.APPID_STARTAPP_SDK, _ConfigStartAppSDK.IS_RETURN_AD_ENABLE);
			}
		
		// Must be set before the settings below. The enable and disable methods they call check
		// this flag and would otherwise call back into this method without end.
		IS_SDK_INITIATE=true;
		
		set_AutoInterstitialAd_Setting();
		set_SplashAd_Setting();
		
		// Preloads both ad kinds with null listeners, so nothing is shown when they arrive.
		load_RewardedVideoAd(null,null);
		load_InterstitalAd(null,null);
		
	}

	/**
	 * Re-applies the splash and auto interstitial settings with the new flag. Any exception is
	 * swallowed, including one from a call made before init.
	 */
	public void setDisturbingAdEnable(boolean _IS_DISTURBING_AD_ENABLE)
	{
		try {
			this.IS_DISTURBING_AD_ENABLE=_IS_DISTURBING_AD_ENABLE;
			updateDisturbingAdStatus_OnAds();
		} catch (Exception e) {
		}
	}
	private void updateDisturbingAdStatus_OnAds() {
		set_AutoInterstitialAd_Setting();
		set_SplashAd_Setting();
		
	}
	
	public boolean getDisturbingAdEnable()
	{
		return IS_DISTURBING_AD_ENABLE;
	}
	/**
	 * Has no enable path: it returns early when both the config flag and disturbing ads are on,
	 * and otherwise disables splash.
	 */
	private void set_SplashAd_Setting() {
		if(_ConfigStartAppSDK.IS_SPLASH_AD_ENABLE && IS_DISTURBING_AD_ENABLE )
			return;
		disable_SplashAd();
		
	}
	/**
	 * Enables auto interstitials only when both the config flag and disturbing ads are on. It
	 * applies CONFIG_AUTO_INTERSTITIAL_AD only if IS_AUTO_INTERSTITIAL_AD_PREF_ENABLE is set; any
	 * other combination disables them.
	 */
	private void set_AutoInterstitialAd_Setting() {
		if(_ConfigStartAppSDK.IS_AUTO_INTERSTITIAL_AD_ENABLE && IS_DISTURBING_AD_ENABLE )
		{
			enable_AutoInterstitialAd();
			if(_ConfigStartAppSDK.IS_AUTO_INTERSTITIAL_AD_PREF_ENABLE)
				StartAppAd.setAutoInterstitialPreferences(_ConfigStartAppSDK.CONFIG_AUTO_INTERSTITIAL_AD);
		}
		else{
		disable_AutoInterstitialAd();}
		
		
	}


	/**
	 * Does nothing unless banners are enabled and BANNER_AD_CONFIGURATION is set. Then it builds
	 * the banner in code or wires the one from the layout, and shows it at once. The SDK is
	 * started with the stored Activity, not this context.
	 */
	public void initStartApp_BannerAd(Context context){

		if(!IS_SDK_INITIATE)
		{
			initiateStartAppSDK(_context);
		}
		
		if(_ConfigStartAppSDK.IS_BANNER_AD_ENABLE && _ConfigStartAppSDK.BANNER_AD_CONFIGURATION!=null)
		{
			if(_ConfigStartAppSDK.BANNER_AD_CONFIGURATION.IS_SHOW_PROGRAMATICALLY)
			{
				init_BannerAd_Programatically(context, _ConfigStartAppSDK.BANNER_AD_CONFIGURATION.ROOT_LAYOUT, _ConfigStartAppSDK.BANNER_AD_CONFIGURATION.BANNER_AD_DISPLAY_LOCATION, _ConfigStartAppSDK.BANNER_AD_CONFIGURATION.BANNER_AD_LISTENER);
			}
			else
			{
				init_BannerAd_Xml(_ConfigStartAppSDK.BANNER_AD_CONFIGURATION.BANNER_VIEW,_ConfigStartAppSDK.BANNER_AD_CONFIGURATION.BANNER_AD_LISTENER);
			}

			show_BannerAd();
		}

	}

	/**
	 * This function will disable splash ad
	 */
	public void disable_SplashAd(){
		// Any exception, such as the null config before init, is swallowed.
		try {
			if(!IS_SDK_INITIATE)
			{
				initiateStartAppSDK(_context);
			}

			StartAppAd.disableSplash();
		} catch (Exception e) {
		}
	}


	/**
	 * This function will disable auto interstitial ad
	 */
	public void disable_AutoInterstitialAd() {
		try {
			if(!IS_SDK_INITIATE)
			{
				initiateStartAppSDK(_context);
			}

			StartAppAd.disableAutoInterstitial();
		} catch (Exception e) {
		}
	}

	/**
	 * This function will enable auto interstitial ad
	 */
	public void enable_AutoInterstitialAd() {
		try {
			if(!IS_SDK_INITIATE)
			{
				initiateStartAppSDK(_context);
			}

			StartAppAd.enableAutoInterstitial();
		} catch (Exception e) {
		}
	}

	
	/**
	 * This function will load exit ad popup
	 */
	public void onBackPressed_ExitAd(Context context)
	{

		
		if(!IS_SDK_INITIATE)
		{
			initiateStartAppSDK(_context);
		}
		
		// Uses the Activity stored by init; the context argument is not read.
		StartAppAd.onBackPressed(_context);
		}
	

	
	/**
	 * This function will load and show a standard interstitial ad,
	 * pausing auto interstitial ads meanwhile
	 * @param context
	 * @param _AdEventListener
	 * @param _AdDisplayListener
	 */
	public void show_StandardInterstitialAd(Context context,AdEventListener _AdEventListener,AdDisplayListener _AdDisplayListener)
	{
		
		if(!IS_SDK_INITIATE)
		{
			initiateStartAppSDK(_context);
		}
		
		// Auto interstitials are switched off before the load when the config has them enabled, and
		// back on after it only when disturbing ads are also enabled.
		if(_ConfigStartAppSDK.IS_AUTO_INTERSTITIAL_AD_ENABLE)
		StartAppAd.disableAutoInterstitial();
		
		// Null-safe forwarder. A non-null listener is always handed to load_InterstitalAd, which
		// then shows the ad once received, even when the caller passed no display listener.
		AdDisplayListener _listener=new AdDisplayListener(){

			@Override
			public void adHidden(Ad ad) {
				if(_AdDisplayListener!=null)
					_AdDisplayListener.adHidden(ad);
			}

			@Override
			public void adDisplayed(Ad ad) {
				if(_AdDisplayListener!=null)
					_AdDisplayListener.adDisplayed(ad);
			}

			@Override
			public void adClicked(Ad ad) {
				if(_AdDisplayListener!=null)
					_AdDisplayListener.adClicked(ad);
			}

			@Override
			public void adNotDisplayed(Ad ad) {
				if(_AdDisplayListener!=null)
					_AdDisplayListener.adNotDisplayed(ad);
			}

		};
		
		this.load_InterstitalAd(_AdEventListener, _listener);
		
		// Runs as soon as load_InterstitalAd returns, not from adHidden.
		if(_ConfigStartAppSDK.IS_AUTO_INTERSTITIAL_AD_ENABLE && IS_DISTURBING_AD_ENABLE)
		StartAppAd.enableAutoInterstitial();
	}

	
	/**
	 * This function will show video ad using given listener
	 * Use Below Listener
	 * StartApp.AdEventListener
	 * StartApp.AdDisplayListener
	 * StartApp.VideoListener
	 */
	public void show_RewardedVideoAd(VideoListener _VideoListener,AdEventListener _AdEventListener,AdDisplayListener _AdDisplayListener)
	{
		
		if(!IS_SDK_INITIATE)
		{
			initiateStartAppSDK(_context);
		}
		
		// When rewarded video is disabled in the config, nothing is loaded and none of the
		// listeners is called.
		if(_ConfigStartAppSDK.IS_REWARDED_VIDEO_AD_ENABLE && startAppAd_Instance!=null)
		{
			
		// Always non-null, so load_RewardedVideoAd shows the video once it is received.
		AdDisplayListener _listener=new AdDisplayListener(){

			@Override
			public void adHidden(Ad ad) {
				if(_AdDisplayListener!=null)
					_AdDisplayListener.adHidden(ad);
			}

			@Override
			public void adDisplayed(Ad ad) {
				if(_AdDisplayListener!=null)
					_AdDisplayListener.adDisplayed(ad);
			}

			@Override
			public void adClicked(Ad ad) {
				if(_AdDisplayListener!=null)
					_AdDisplayListener.adClicked(ad);
			}

			@Override
			public void adNotDisplayed(Ad ad) {
				if(_AdDisplayListener!=null)
					_AdDisplayListener.adNotDisplayed(ad);
			}

		};
		
		this.load_RewardedVideoAd(_AdEventListener, _listener);
		
		// Set after the load request is issued, on the shared StartAppAd.
		startAppAd_Instance.setVideoListener(_VideoListener);
		}
	}

	
	// load StartApp interstitial ad, showing it on receive when a display listener is given
	private void load_InterstitalAd(AdEventListener _AdEventListener, AdDisplayListener _listener){


		if(!IS_SDK_INITIATE)
		{
			initiateStartAppSDK(_context);
		}
		
		
		// AUTOMATIC mode. On receipt the ad is shown first when _listener is non-null, then the
		// caller's event listener is told. Passing null for both, as initiateStartAppSDK does,
		// only preloads.
		startAppAd_Instance.loadAd(StartAppAd.AdMode.AUTOMATIC, new AdEventListener(){

			@Override
			public void onReceiveAd(Ad ad) {
				if(_listener!=null)
				startAppAd_Instance.showAd(_listener);

				if(_AdEventListener!=null)
					_AdEventListener.onReceiveAd(ad);
			}

			@Override
			public void onFailedToReceiveAd(Ad ad) {
				if(_AdEventListener!=null)
					_AdEventListener.onFailedToReceiveAd(ad);
			}

		});
	}



	// load StartApp rewarded video ad, showing it on receive when a display listener is given
	private void load_RewardedVideoAd(AdEventListener _AdEventListener, AdDisplayListener _listener){

		if(!IS_SDK_INITIATE)
		{
			initiateStartAppSDK(_context);
		}
		
		
		// Same flow as load_InterstitalAd, but in REWARDED_VIDEO mode on the same StartAppAd.
		startAppAd_Instance.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener(){

			@Override
			public void onReceiveAd(Ad ad) {
				if(_listener!=null)
				startAppAd_Instance.showAd(_listener);

				if(_AdEventListener!=null)
					_AdEventListener.onReceiveAd(ad);
			}

			@Override
			public void onFailedToReceiveAd(Ad ad) {
				if(_AdEventListener!=null)
					_AdEventListener.onFailedToReceiveAd(ad);
			}

		});
	}


	////////////////////////////// Xml Based Ad //////////////////////////////////
	
	// attach listener to a banner defined in an xml layout
	public void init_BannerAd_Xml(Banner _Banner,BannerListener _BannerListener){

		
		if(!IS_SDK_INITIATE)
		{
			initiateStartAppSDK(_context);
		}
		
		
		// A null _Banner fails on the next line; the wrapper below makes a null _BannerListener
		// safe.
		this.banner=_Banner;   // used all handler location from here
		banner.setBannerListener(new BannerListener(){

			@Override
			public void onReceiveAd(View view) {
				if(_BannerListener!=null)
					_BannerListener.onReceiveAd(view);
			}

			@Override
			public void onFailedToReceiveAd(View view) {
				if(_BannerListener!=null)
					_BannerListener.onFailedToReceiveAd(view);
			}

			@Override
			public void onClick(View view) {
				if(_BannerListener!=null)
					_BannerListener.onClick(view);
			}});


	}


	
	
	// this function will load programatic Ad
	public void init_BannerAd_Programatically(Context context,ViewGroup rootLayout,StartAppBannerAdLocation _StartAppBannerAdLocation, BannerListener _BannerListener){


		if(!IS_SDK_INITIATE)
		{
			initiateStartAppSDK(_context);
		}
		
		// Create a Banner Object

		this.banner = new Banner(context, new BannerListener(){

			@Override
			public void onReceiveAd(View view) {
				if(_BannerListener!=null)
					_BannerListener.onReceiveAd(view);
			}

			@Override
			public void onFailedToReceiveAd(View view) {
				if(_BannerListener!=null)
					_BannerListener.onFailedToReceiveAd(view);
			}

			@Override
			public void onClick(View view) {
				if(_BannerListener!=null)
					_BannerListener.onClick(view);
			}});



		// Define the Layout parameters of the banner
		RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(

				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Align Banner to Horizontal center
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);

		// These rules add to the horizontal centring: BOTTOM pins the banner to the parent's
		// bottom and TOP to its top. Any other location leaves only the centring.
		if(_StartAppBannerAdLocation==StartAppBannerAdLocation.BOTTOM){
			bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		}

		if(_StartAppBannerAdLocation==StartAppBannerAdLocation.TOP)
		{bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}

		// With a null root the banner is still created and stored, so show_BannerAd and
		// hide_BannerAd act on it, but it is never attached to a layout.
		if(rootLayout!=null)
			rootLayout.addView(banner, bannerParameters);
	}



	
	// For Hiding Banner Ad on onPause Event
	public void hide_BannerAd(){
		// No-op before a banner exists; the SDK is started lazily only when one does.
		if(banner!=null){

			if(!IS_SDK_INITIATE)
			{
				initiateStartAppSDK(_context);
			}
			
			
			banner.hideBanner();}
	}

	
	// For Displaying Banner Ad on onResume Event
	public void show_BannerAd(){
		// Called by initStartApp_BannerAd right after the banner is set up; it is a no-op without
		// one.
		if(banner!=null)
		{

			if(!IS_SDK_INITIATE)
			{
				initiateStartAppSDK(_context);
			}
			
			
			banner.showBanner();
		}
	}
}
