/*
 * A singleton handler whose init, playAd and lifecycle methods all have empty bodies, so calling
 * any of them has no effect.
 */
package com.gc.lib.google.ads.mediation.networks.appflood.handler;

public class AdNetworkAppFloodHandler {
	
	
	private static AdNetworkAppFloodHandler _instance = null;
	

	private AdNetworkAppFloodHandler()
	{
		
	}


    /**
     * Creates the instance only when _instance is still null, so all callers share one object.
     */
    public static AdNetworkAppFloodHandler getInstance()
    {
    	if ( _instance==null ) {
            _instance = new AdNetworkAppFloodHandler();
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
