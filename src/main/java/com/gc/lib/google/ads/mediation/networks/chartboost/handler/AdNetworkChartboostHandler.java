/*
 * A singleton that forwards the host Activity's lifecycle events to the Chartboost SDK. init must
 * run first, because it stores the Activity that every later callback passes on. Until init runs,
 * that field is null.
 */
package com.gc.lib.google.ads.mediation.networks.chartboost.handler;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

public class AdNetworkChartboostHandler {
	
	
	static AdNetworkChartboostHandler _instance = null;
	/**
	 * Set only by init. The lifecycle methods and onBackPressed all pass this Activity to the SDK.
	 */
	Activity context;


	private AdNetworkChartboostHandler()
	{
		
	}


    public static AdNetworkChartboostHandler getInstance()
    {
    	if ( _instance==null ) {
            _instance = new AdNetworkChartboostHandler();
    	}

        return _instance;
    }

    
	public void init( Activity context, String APPID, String appSignature )
	{
		this.context = context;

		// Starts the SDK with the given app id and signature. Only after that is onCreate
		// forwarded, using the same Activity.
		Chartboost.startWithAppId(context, APPID, appSignature);
		Chartboost.onCreate(this.context);
		Chartboost.setActivityCallbacks(false);
		Chartboost.setLoggingLevel( CBLogging.Level.ALL );
	}
	
	
	public void onStart()
	{
		Chartboost.onStart(this.context);
	}


	public void onResume()
	{
		Chartboost.onResume(this.context);
		
	}


	public void onPause()
	{
		Chartboost.onPause(this.context);
		
	}


	public void onStop()
	{
		Chartboost.onStop(this.context);
		
	}


	public void onDestroy()
	{
		 Chartboost.onDestroy(this.context);
		
	}


	public void onBackPressed()
	{
		 // When the SDK does not consume the back press and returns false, the stored Activity
		 // handles it as a normal back press.
		 if (!Chartboost.onBackPressed())
			 context.onBackPressed();
		
	}

}
