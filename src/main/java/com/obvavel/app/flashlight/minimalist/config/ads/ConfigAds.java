/*
 * Keeps one shared ad-settings object for the app and turns its public fields, together with
 * string resources, into configuration objects for the mediation library, Google ads, Amazon ads
 * and the StartApp SDK. Callers reach it only through getInstance, whose first call creates the
 * object and then calls the remote-config handler's ad update. The builder methods return a new
 * object on each call and read the fields at that moment. Settings changed later therefore show up
 * in the next config built, not in ones already handed out. Until something assigns the fields,
 * they hold Java defaults: false and 0.
 */
package com.obvavel.app.flashlight.minimalist.config.ads;

import android.content.Context;

import com.gc.lib.google.ads.mediation.config.ConfigAdNetwork;
import com.gc.lib.google.ads.mediation.model.AdNetworkInfo_AdColony;
import com.gc.lib.google.ads.mediation.model.AdNetworkInfo_AppLovin;
import com.gc.lib.google.ads.mediation.model.AdNetworkInfo_ChartBoost;
import com.gc.lib.google.ads.mediation.model.AdNetworkInfo_InMobi;
import com.gc.lib.google.ads.mediation.model.AdNetworkInfo_UnityAds;
import com.gc.lib.google.ads.mediation.model.AdNetworkInfo_Vugle;
import com.gc.lib.startapp.sdk.config.ConfigStartAppSDK;
import com.gc.lib.startapp.sdk.model.StartAppBannerAdDetail;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.sdk.amazon.ads.model.AmazonAdKeys;
import com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler.AppFirebaseRemoteConfigHandler;
import com.obvavel.app.flashlight.minimalist.sdk.google.ads.model.GoogleAdKeys;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;

import java.util.ArrayList;

public class ConfigAds {	
    /**
     * Context from the first getInstance call; contexts passed to later calls are not stored.
     */
    Context context;
	
	/**
	 * None of the public settings from here down are assigned anywhere in this class, so their
	 * values come from code outside it.
	 */
	public int CONFIG_AD_DISTURBING_ADS_ON_EXIT_TYPE; 
	public boolean CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS;
	public boolean CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS_ON_EXIT;
	public boolean CONFIG_AD_IS_APPLICATION_HAVE_ALL_NETWORK_TOGETHER_INTERSTITIAL_AD_ENABLE;
	public boolean CONFIG_AD_IS_APPLICATION_HAVE_REMOVE_ADS_NOTIFY_DIALOG;
	
	public boolean CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_ALL_NETWORK;
	public int CONFIG_AD_INNOVATIVEAD_CHANGE_INTERVAL;
	public int CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT_DIFFERENCE;
	public int CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT;
	public int CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP;
	public int CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD;
	public int CONFIG_AD_BILLBOARD_CHANGE_INTERVAL;
	public int CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_REFERSH_DURATION;
	public int CONFIG_AD_TOTAL_COUNT_FOR_NON_REWARDED_VIDEO_LOAD;
	public int CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_DIFFERENCE;
	public int CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_COUNT;
	
	public int CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_DIFFERENCE;
	public int CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_COUNT;
	
	/**
	 * Gender and age use -1 for "not set". Because an unassigned int is 0, an unassigned gender
	 * maps to MALE and an unassigned age to setAge(0) once SDK preferences are enabled.
	 */
	public int CONFIG_AD_STARTAPP_SDK_PREF_GENDER;
	public int CONFIG_AD_STARTAPP_SDK_PREF_AGE;
	/**
	 * Copied into AutoInterstitialPreferences as the seconds and the activity count between
	 * automatic interstitials.
	 */
	public int CONFIG_AD_STARTAPP_AUTO_INTERSTITIAL_AD_SECONDS;
	public int CONFIG_AD_STARTAPP_AUTO_INTERSTITIAL_AD_ACTIVITY_BETWEEN;
    
    
    
    public boolean CONFIG_AD_IS_GOOGLE_ADS_WITH_MEDIATION_NETWORK;
    
    public boolean CONFIG_AD_MODULE_ADS_AMAZON_BANNER_AD_ENABLE;
	public boolean CONFIG_AD_MODULE_ADS_AMAZON_INTERSTITIAL_AD_ENABLE;
    public boolean CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE;
    public boolean CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE;
    public boolean CONFIG_AD_MODULE_ADS_GOOGLE_REWARDED_VIDEO_AD_ENABLE;
    public boolean CONFIG_AD_MODULE_ADS_STARTAPP_ENABLE;   
    
    
    public boolean CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE;
    public boolean CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ENABLE;
    public boolean CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_ENABLE;    
    public boolean CONFIG_AD_MODULE_ADS_OBVAVEL_INNOVATIVE_AD_ENABLE;
	public boolean CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ENABLE_WITH_DISTURB;
    
    public boolean CONFIG_AD_MODULE_ADS_REWARDEDVIDEO_ADS_DURING_INTERSTITIAL_AD;
	
    public boolean CONFIG_AD_STARTAPP_IS_AUTO_INTERSTITIAL_AD_ENABLE;
    public boolean CONFIG_AD_STARTAPP_IS_AUTO_INTERSTITIAL_AD_PREF_ENABLE;
    public boolean CONFIG_AD_STARTAPP_IS_RETURN_AD_ENABLE;
    public boolean CONFIG_AD_STARTAPP_IS_SPLASH_AD_ENABLE;   
    public boolean CONFIG_AD_STARTAPP_IS_BANNER_AD_ENABLE;
    public boolean CONFIG_AD_STARTAPP_IS_INTERSTITIAL_AD_ENABLE;
    public boolean CONFIG_AD_STARTAPP_IS_REWARDED_VIDEO_AD_ENABLE;
    
    public boolean CONFIG_AD_STARTAPP_IS_SDK_PREF_ENABLE;
	
    /**
     * Lazily created shared instance; it is null until the first getInstance call.
     */
    private static ConfigAds _instance;
    /**
     * _instance is assigned before the remote-config update runs, so a getInstance call made
     * during that update returns the same object and starts no second creation. Later calls skip
     * the update entirely.
     */
    public static ConfigAds getInstance(Context context){
    	if(_instance==null){
    		_instance=new ConfigAds(context);    		
    		AppFirebaseRemoteConfigHandler.getInstance(context).update_Config_Ads_RemoteConfigDetail(context);
    	}    	
		return _instance;	    	
	}
    
    /**
     * Private so that instances come only from getInstance.
     */
    private ConfigAds(Context context){
    	this.context=context;
    }

	
	/**
	 * Builds the mediation network list in a fixed order: Vungle, AdColony, Chartboost, InMobi,
	 * Unity Ads, then AppLovin. Each entry takes its IDs from string resources read through the
	 * context argument. The AppLovin entry is added with no fields set here.
	 */
	public ConfigAdNetwork getAdNetworkConfig(Context context){
		ConfigAdNetwork _ConfigAdNetwork=new ConfigAdNetwork();
		_ConfigAdNetwork.listAdNetwork=new ArrayList<>();
		
		AdNetworkInfo_Vugle _AdNetworkInfo_Vugle=new AdNetworkInfo_Vugle();
		_AdNetworkInfo_Vugle.APP_ID=context.getResources().getString(R.string.vungle_appid);
		_ConfigAdNetwork.listAdNetwork.add(_AdNetworkInfo_Vugle);
		
		AdNetworkInfo_AdColony _AdNetworkInfo_AdColony=new AdNetworkInfo_AdColony();
		_AdNetworkInfo_AdColony.APP_ID=context.getResources().getString(R.string.adcolony_appid);
		_AdNetworkInfo_AdColony.ZONE_ID=context.getResources().getString(R.string.adcolony_zoneid);
		_AdNetworkInfo_AdColony.CLIENT_OPTION=context.getResources().getString(R.string.adcolony_clientoption);
		_ConfigAdNetwork.listAdNetwork.add(_AdNetworkInfo_AdColony);
		
		AdNetworkInfo_ChartBoost _AdNetworkInfo_ChartBoost=new AdNetworkInfo_ChartBoost();
		_AdNetworkInfo_ChartBoost.APP_ID=context.getResources().getString(R.string.chartboost_appid);
		_AdNetworkInfo_ChartBoost.APP_SIGNATURE=context.getResources().getString(R.string.chartboost_appsignature);
		_ConfigAdNetwork.listAdNetwork.add(_AdNetworkInfo_ChartBoost);
		
		AdNetworkInfo_InMobi _AdNetworkInfo_InMobi=new AdNetworkInfo_InMobi();
		_AdNetworkInfo_InMobi.ACCOUNT_ID=context.getResources().getString(R.string.inmobi_accountid);
		_ConfigAdNetwork.listAdNetwork.add(_AdNetworkInfo_InMobi);
		
		AdNetworkInfo_UnityAds _AdNetworkInfo_UnityAds=new AdNetworkInfo_UnityAds();
		_AdNetworkInfo_UnityAds.GAME_ID=context.getResources().getString(R.string.unityad_gameid);
		_ConfigAdNetwork.listAdNetwork.add(_AdNetworkInfo_UnityAds);
		
		AdNetworkInfo_AppLovin _AdNetworkInfo_AppLovin=new AdNetworkInfo_AppLovin();
		_ConfigAdNetwork.listAdNetwork.add(_AdNetworkInfo_AppLovin);
		return _ConfigAdNetwork;
	}
	
	/**
	 * Home-screen Google ad unit IDs (banner, rewarded video, interstitial), read from string
	 * resources into a new GoogleAdKeys on each call.
	 */
	public GoogleAdKeys getGoogleAdKeys_Home(Context context){
		GoogleAdKeys _GoogleAdKeys=new GoogleAdKeys();
		_GoogleAdKeys.bannerAdId=context.getResources().getString(R.string.banner_ad_google_home);
		_GoogleAdKeys.rewardedVideoId=context.getResources().getString(R.string.Interstitial_rewarded_ad_google_home);
		_GoogleAdKeys.interstitialAdId=context.getResources().getString(R.string.Interstitial_ad_google_home);
		return _GoogleAdKeys;
	}
	
	
    /**
     * Only the banner ID is filled; the resource is read through the context argument rather than
     * the stored one.
     */
    public AmazonAdKeys getAmazonAdKeys_Home(Context context){
		String SMART_BANNER_AD_ID = context.getResources().getString(R.string.KEY_AMAZON_ADS);
		AmazonAdKeys _AmazonAdKeys=new AmazonAdKeys();
		_AmazonAdKeys.bannerAdId=SMART_BANNER_AD_ID;
		return _AmazonAdKeys;
	}
	
    
    /**
     * Combines the StartApp app and account IDs from resources with the current StartApp flags and
     * counts. It returns a new ConfigStartAppSDK on each call.
     */
    public ConfigStartAppSDK getConfig_StartAppSDK(Context context){
		ConfigStartAppSDK _ConfigStartAppSDK=new ConfigStartAppSDK();
		
		_ConfigStartAppSDK.APPID_STARTAPP_SDK=context.getResources().getString(R.string.KEY_STARTAPP_ADS_APPID);
		_ConfigStartAppSDK.ACCOUNTID_STARTAPP_SDK=context.getResources().getString(R.string.KEY_STARTAPP_ADS_ACCOUNTID);
		
		_ConfigStartAppSDK.IS_AUTO_INTERSTITIAL_AD_ENABLE=CONFIG_AD_STARTAPP_IS_AUTO_INTERSTITIAL_AD_ENABLE; 		
		_ConfigStartAppSDK.IS_AUTO_INTERSTITIAL_AD_PREF_ENABLE=CONFIG_AD_STARTAPP_IS_AUTO_INTERSTITIAL_AD_PREF_ENABLE;
		
		// Built fresh from the seconds and activity-count fields, e.g. 60 and 3 give an auto
		// interstitial at most every 60 seconds and every 3 activities.
		_ConfigStartAppSDK.CONFIG_AUTO_INTERSTITIAL_AD=new AutoInterstitialPreferences();
		_ConfigStartAppSDK.CONFIG_AUTO_INTERSTITIAL_AD.setSecondsBetweenAds(CONFIG_AD_STARTAPP_AUTO_INTERSTITIAL_AD_SECONDS);		
		_ConfigStartAppSDK.CONFIG_AUTO_INTERSTITIAL_AD.setActivitiesBetweenAds(CONFIG_AD_STARTAPP_AUTO_INTERSTITIAL_AD_ACTIVITY_BETWEEN);
		
		
		_ConfigStartAppSDK.IS_RETURN_AD_ENABLE=CONFIG_AD_STARTAPP_IS_RETURN_AD_ENABLE;
		_ConfigStartAppSDK.IS_SPLASH_AD_ENABLE=CONFIG_AD_STARTAPP_IS_SPLASH_AD_ENABLE;
		
		_ConfigStartAppSDK.IS_BANNER_AD_ENABLE=CONFIG_AD_STARTAPP_IS_BANNER_AD_ENABLE;
		// Only the display flag is set on the banner detail, as false; root layout, view, listener
		// and location stay null.
		_ConfigStartAppSDK.BANNER_AD_CONFIGURATION=new StartAppBannerAdDetail();
		_ConfigStartAppSDK.BANNER_AD_CONFIGURATION.IS_SHOW_PROGRAMATICALLY=false;
		
		_ConfigStartAppSDK.IS_REWARDED_VIDEO_AD_ENABLE=CONFIG_AD_STARTAPP_IS_REWARDED_VIDEO_AD_ENABLE;
		
		// SDK_AD_PREFERENCES is created only when this flag is true; otherwise this method leaves
		// it unassigned.
		if(CONFIG_AD_STARTAPP_IS_SDK_PREF_ENABLE){
			_ConfigStartAppSDK.SDK_AD_PREFERENCES=new SDKAdPreferences();
			
			// -1 means "not set"
			if(CONFIG_AD_STARTAPP_SDK_PREF_AGE!=-1){
				_ConfigStartAppSDK.SDK_AD_PREFERENCES.setAge(CONFIG_AD_STARTAPP_SDK_PREF_AGE);
			}
			
			// 0 = male, 1 = female, -1 = not set
			if(CONFIG_AD_STARTAPP_SDK_PREF_GENDER!=-1){
				// Only 0 and 1 map to a gender, so a value such as 2 gets past the -1 check yet
				// sets no gender.
				if(CONFIG_AD_STARTAPP_SDK_PREF_GENDER==0){
					_ConfigStartAppSDK.SDK_AD_PREFERENCES.setGender(SDKAdPreferences.Gender.MALE);
				}
				if(CONFIG_AD_STARTAPP_SDK_PREF_GENDER==1){
					_ConfigStartAppSDK.SDK_AD_PREFERENCES.setGender(SDKAdPreferences.Gender.FEMALE);
				}
			}

		}
		
		return _ConfigStartAppSDK;
	}
    

}
