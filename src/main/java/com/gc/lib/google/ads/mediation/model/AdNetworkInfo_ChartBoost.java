/*
 * Holds settings with public APP_ID and APP_SIGNATURE fields and a network code of 3. Its getters
 * return these fields, not the base class's private fields of the same names.
 */
package com.gc.lib.google.ads.mediation.model;

public class AdNetworkInfo_ChartBoost  extends AdNetworkInfo {
	

/** Common properties */        
    public String APP_ID;
    
    
    public String APP_SIGNATURE;


	private int AdNetworkName = 3;

    public int getAdNetworkName() {
		return this.AdNetworkName;
	}
	

	public String getAPP_ID() {

		return this.APP_ID;
	}
	
	public String getAPP_SIGNATURE() {

		return this.APP_SIGNATURE;
	}
}
