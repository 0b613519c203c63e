/*
 * One account of the app user, with holder, provider and address fields and a primary flag.
 */
package com.gc.lib.obvavel.services.api.model;

public class AppUserAccountInfo {
    public int Id;
    public String AccountUserName;
    public String AccountAddress;
    public String AccountHolderName;
    public String AccountProvider;
    public String AccountInfo;
    public boolean IsPrimary;
}
