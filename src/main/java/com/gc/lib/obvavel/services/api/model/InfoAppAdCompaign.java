/*
 * Campaign record with ranked linked apps and custom ads, keyed by id plus image dimension and
 * category ids.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class InfoAppAdCompaign {
    public ArrayList<AdCompaignLinkedAppInfo> ListAdCompaignLinkedApps;
    public ArrayList<AdCompaignLinkedCustomAdInfo> ListAdCompaignLinkedCustomAds;
    public int id;
    public int imageDimentionId;
    public int imageCategoryId;
}
