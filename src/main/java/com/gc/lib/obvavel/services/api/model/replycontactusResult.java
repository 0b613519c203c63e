/*
 * Public holder pairing a case ID with the basic API response.
 */
package com.gc.lib.obvavel.services.api.model;

public class replycontactusResult {
    public String CaseID;
    public ApiBasicResponse BasicResponse;
}
