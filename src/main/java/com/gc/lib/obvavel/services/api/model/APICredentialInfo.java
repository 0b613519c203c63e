/*
 * One credential returned by the server, with its id, name, type and info text.
 */
package com.gc.lib.obvavel.services.api.model;

public class APICredentialInfo {
    public int CredentialId;
    public NameIdPair CredentialName;
    public NameIdPair CredentialType;
    public String Info;
    public int id;
}
