/*
 * Wraps a single credential id, set once through the constructor.
 */
package com.gc.lib.obvavel.services.api.model;

public class ApiCredential {
    public int CredentialID;
    public ApiCredential(int CredentialID)
    {
        this.CredentialID=CredentialID;
    }
}
