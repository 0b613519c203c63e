/*
 * Ad campaign contents for one image dimension: its ranked custom ads and ranked linked apps.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class AppAdCompaignDetail {
    public ImageDimentionInfo ImageDimentionInfo;
    public ArrayList<AdCompaignLinkedCustomAdInfo> ListAdCompaignLinkedCustomAds;
    public ArrayList<AdCompaignLinkedAppInfo> ListAdCompaignLinkedApps;
}
