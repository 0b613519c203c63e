/*
 * Holds settings for one network: public APP_ID, ZONE_ID and CLIENT_OPTION fields, plus a network
 * code fixed at 2. Its getters read these subclass fields, not the base class's private ones.
 */
package com.gc.lib.google.ads.mediation.model;

public class AdNetworkInfo_AdColony extends AdNetworkInfo {
	

/** Common properties */        
    public String APP_ID;

	private int AdNetworkName = 2;

    public int getAdNetworkName() {
		return this.AdNetworkName;
	}
	

	public String getAPP_ID() {

		return this.APP_ID;
	}

    
    /** Specific properties of AdColony */        
    public String ZONE_ID;

    public String getZONE_ID() {

		return this.ZONE_ID;
	}
	
    
    /** Specific properties of AdColony */        
    public String CLIENT_OPTION;

    public String getClientOptions() {

		return this.CLIENT_OPTION;
	}

        
}
