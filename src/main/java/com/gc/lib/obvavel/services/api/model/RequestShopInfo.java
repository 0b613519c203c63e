/*
 * Shop info request that carries only the common ApiBasicInfo header.
 */
package com.gc.lib.obvavel.services.api.model;

public class RequestShopInfo {
    public ApiBasicInfo ApiBasicInfo;
}
