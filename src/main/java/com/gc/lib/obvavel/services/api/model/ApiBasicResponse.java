/*
 * Common response part: the app's latest details plus the response status.
 */
package com.gc.lib.obvavel.services.api.model;

public class ApiBasicResponse {
    public ClientAppLatestDetail AppLatestDetail;
    public ResponseStatus ResponseStatus;

}
