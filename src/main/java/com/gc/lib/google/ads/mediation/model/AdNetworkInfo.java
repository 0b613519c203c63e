/*
 * Holds ad-network settings in private fields that are read through getters. The class assigns
 * none of these fields itself. Each network subclass overrides the getters it needs so they return
 * its own same-named fields.
 */
package com.gc.lib.google.ads.mediation.model;

public class AdNetworkInfo {        
	/** Common properties */    
    private String APP_ID;
    private String APP_SIGNATURE;
    private int AdNetworkName;

    /** Specific properties of InMobi */    
    private String ACCOUNT_ID;

    /** Specific properties of UnityAds */    
    private String GAME_ID;




    public int getAdNetworkName() {
		return this.AdNetworkName;
	}
	

	public String getAPP_ID() {
		return this.APP_ID;
	}
    
	
    public String getAPP_SIGNATURE() {
		return this.APP_SIGNATURE;
	}
    
    
    public String getACCOUNT_ID() {     
    	return this.ACCOUNT_ID;
	}

    
    public String getGAME_ID() {     
    	return this.GAME_ID;
	}

	
}
