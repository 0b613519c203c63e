/*
 * Public holder whose only content is the basic API response.
 */
package com.gc.lib.obvavel.services.api.model;

public class submitappdetailResult {
    public ApiBasicResponse BasicResponse;
}
