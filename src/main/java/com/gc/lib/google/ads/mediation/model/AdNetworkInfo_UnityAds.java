/*
 * Holds a public GAME_ID field and a network code of 8. Its getter reads this field, not the base
 * class's.
 */
package com.gc.lib.google.ads.mediation.model;

public class AdNetworkInfo_UnityAds extends AdNetworkInfo {
	

/** Specific properties of UnityAds */
        
    public String GAME_ID;
    


	private int AdNetworkName = 8;

    public int getAdNetworkName() {
		return this.AdNetworkName;
	}
	

	public String getGAME_ID() {

		return this.GAME_ID;
	}

}
