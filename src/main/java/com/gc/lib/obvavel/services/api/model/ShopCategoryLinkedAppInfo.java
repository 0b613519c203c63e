/*
 * Links an app, by its id, into a shop category at a rank.
 */
package com.gc.lib.obvavel.services.api.model;

public class ShopCategoryLinkedAppInfo {
    public int AppId;
    public int Rank;
}
