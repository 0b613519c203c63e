/*
 * Links an app, by its id, into an ad campaign at a given rank.
 */
package com.gc.lib.obvavel.services.api.model;

public class AdCompaignLinkedAppInfo {
    public int AppId;
    public int Rank;
}
