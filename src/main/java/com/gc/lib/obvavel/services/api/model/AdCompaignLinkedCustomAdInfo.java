/*
 * Places a custom ad, with its image id, into a campaign at a rank.
 */
package com.gc.lib.obvavel.services.api.model;

public class AdCompaignLinkedCustomAdInfo {
    public AppAdDetail AppAdInfo;
    public int AppImageId;
    public int Rank;
}
