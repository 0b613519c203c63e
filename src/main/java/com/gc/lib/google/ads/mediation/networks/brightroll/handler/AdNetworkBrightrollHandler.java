/*
 * A singleton handler whose init, playAd and lifecycle methods all have empty bodies, so calling
 * any of them has no effect.
 */
package com.gc.lib.google.ads.mediation.networks.brightroll.handler;

public class AdNetworkBrightrollHandler {
	
	
	private static AdNetworkBrightrollHandler _instance = null;
	

	private AdNetworkBrightrollHandler()
	{
		
	}


    /**
     * Creates the instance only when _instance is still null, so all callers share one object.
     */
    public static AdNetworkBrightrollHandler getInstance()
    {
    	if ( _instance==null ) {
            _instance = new AdNetworkBrightrollHandler();
    	}

        return _instance;
    }

    
	public void init()
	{
		
		
	}
	
	
	public void onPause()
	{
		
	}


	public void onResume()
	{

		
	}


	public void playAd()
	{
		
	}


	public void onStart()
	{

		
	}


	public void onStop()
	{

		
	}


	public void onDestroy()
	{

		
	}


	public void onBackPressed()
	{

		
	}

}
