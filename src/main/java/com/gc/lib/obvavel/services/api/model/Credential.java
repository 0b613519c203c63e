/*
 * Holds one credential id; RequestAPICredential sends a list of these.
 */
package com.gc.lib.obvavel.services.api.model;

public class Credential {
    public int CredentialID;
    public Credential(int CredentialID)
    {
        this.CredentialID=CredentialID;
    }

}
