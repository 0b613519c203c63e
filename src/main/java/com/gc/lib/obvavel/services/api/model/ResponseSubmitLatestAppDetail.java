/*
 * Response wrapper whose single field holds the app detail submission result.
 */
package com.gc.lib.obvavel.services.api.model;

public class ResponseSubmitLatestAppDetail {
    public submitappdetailResult submitappdetailResult;
}
