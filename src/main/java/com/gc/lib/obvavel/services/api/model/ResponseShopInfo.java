/*
 * Response wrapper whose single field holds the shop info result.
 */
package com.gc.lib.obvavel.services.api.model;

public class ResponseShopInfo {
    public fetchshopinfoResult fetchshopinfoResult;
}
