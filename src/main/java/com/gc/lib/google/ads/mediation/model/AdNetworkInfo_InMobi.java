/*
 * Holds a public ACCOUNT_ID field and a network code of 7. Its getter reads this field, not the
 * base class's.
 */
package com.gc.lib.google.ads.mediation.model;

public class AdNetworkInfo_InMobi extends AdNetworkInfo {
	

/** Specific properties of InMobi */        
    public String ACCOUNT_ID;
    


	private int AdNetworkName = 7;

    public int getAdNetworkName() {
		return this.AdNetworkName;
	}
	

	public String getACCOUNT_ID() {

		return this.ACCOUNT_ID;
	}

}
