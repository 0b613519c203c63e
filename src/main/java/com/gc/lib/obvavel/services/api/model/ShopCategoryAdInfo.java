/*
 * Custom ad shown in a shop category at a given rank.
 */
package com.gc.lib.obvavel.services.api.model;

public class ShopCategoryAdInfo {
    public AppAdDetail AppAdInfo;
    public int Rank;
}
