/*
 * One shop category: its type, name, image dimension and theme, plus the apps and custom ads it
 * lists, each with a rank.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class AppShopCategoryInfo {
    public NameIdPair CategoryType;
    public String CategoryName;
    public ImageDimentionInfo CategoryImageDimentionInfo;

    public ShopCategoryTheme ChopCategoryThemeInfo;
    public ArrayList<ShopCategoryLinkedAppInfo> ListShopCategoryApps;
    public ArrayList<ShopCategoryAdInfo> ListShopCategoryCustomAds;
}
