/*
 * One contact entry of the app user, held as name, info and value.
 */
package com.gc.lib.obvavel.services.api.model;

public class AppUserContactInfo {
    public int Id;
    public String ContactName;
    public String ContactInfo;
    public String ContactValue;
}
