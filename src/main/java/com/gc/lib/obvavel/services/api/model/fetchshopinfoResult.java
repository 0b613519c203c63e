/*
 * Carries a shop-info result as public fields: the basic API response plus lists of shop
 * categories, ad campaigns and apps.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class fetchshopinfoResult {
    public ApiBasicResponse BasicResponse;
    public ArrayList<AppShopCategoryInfo> ListAppShopCategoryInfo;
    public ArrayList<AppAdCompaignDetail> ListAppAdCompaignDetail;
    public ArrayList<AppDetail> ListAppInfo;
}
