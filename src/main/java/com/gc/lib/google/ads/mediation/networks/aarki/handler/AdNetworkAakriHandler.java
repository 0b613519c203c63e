/*
 * A singleton handler whose init, playAd and lifecycle callbacks all have empty bodies, so every
 * call on it does nothing.
 */
package com.gc.lib.google.ads.mediation.networks.aarki.handler;

public class AdNetworkAakriHandler {
	
	
	private static AdNetworkAakriHandler _instance = null;
	

	private AdNetworkAakriHandler()
	{
		
	}


    /**
     * Builds the instance on the first call and returns that same instance on every later call.
     */
    public static AdNetworkAakriHandler getInstance()
    {
    	if ( _instance==null ) {
            _instance = new AdNetworkAakriHandler();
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
