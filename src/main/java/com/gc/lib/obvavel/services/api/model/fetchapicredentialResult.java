/*
 * Credential fetch result: the common response status plus the returned credentials.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class fetchapicredentialResult {
    public ApiBasicResponse BasicResponse;
    public ArrayList<APICredentialInfo> ListApiCredential;
}
