/*
 * Response wrapper whose single field holds the credential fetch result.
 */
package com.gc.lib.obvavel.services.api.model;

public class ResponseAPICredential {
    public fetchapicredentialResult fetchapicredentialResult;
}
