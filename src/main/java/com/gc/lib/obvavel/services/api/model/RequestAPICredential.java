/*
 * Credential fetch request: the common header plus the credential ids wanted.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class RequestAPICredential {
    public ApiBasicInfo ApiBasicInfo;
    public ArrayList<Credential> ListCredentialID;
}
