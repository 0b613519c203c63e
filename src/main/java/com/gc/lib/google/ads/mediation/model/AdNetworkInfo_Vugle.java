/*
 * Holds a public APP_ID field and a network code of 1. Its getter reads this field, not the base
 * class's.
 */
package com.gc.lib.google.ads.mediation.model;

public class AdNetworkInfo_Vugle  extends AdNetworkInfo {
	

/** Common properties */        
    public String APP_ID;
    
    


	private int AdNetworkName = 1;

    public int getAdNetworkName() {
		return this.AdNetworkName;
	}
	

	public String getAPP_ID() {

		return this.APP_ID;
	}
    
}
