/*
 * Numeric response code plus its message, title and errors.
 */
package com.gc.lib.obvavel.services.api.model;

public class ResponseStatus {
    public int ResponseCode;
    public ResponseInfo ResponseInfo;
}
