/*
 * Overrides only the network code, which is fixed at 4; the other getters come from the base
 * class.
 */
package com.gc.lib.google.ads.mediation.model;

public class AdNetworkInfo_AppLovin extends AdNetworkInfo {
	

/** Common properties */        

	private int AdNetworkName = 4;

    public int getAdNetworkName() {
		return this.AdNetworkName;
	}
	

}
