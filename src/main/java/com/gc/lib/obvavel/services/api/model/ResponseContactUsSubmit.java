/*
 * Response wrapper whose single field holds the contact-us submission result.
 */
package com.gc.lib.obvavel.services.api.model;

public class ResponseContactUsSubmit {
    public submitcontactusResult submitcontactusResult;
}
