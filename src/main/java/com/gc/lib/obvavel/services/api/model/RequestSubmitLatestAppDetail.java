/*
 * App detail submission request that carries only the common ApiBasicInfo header.
 */
package com.gc.lib.obvavel.services.api.model;

public class RequestSubmitLatestAppDetail {
    public ApiBasicInfo ApiBasicInfo;
}
