/*
 * Body for a new contact-us query with message, log, contact type, user identity and the common
 * header.
 */
package com.gc.lib.obvavel.services.api.model;

public class RequestContactUsSubmit {
    public String Message;
    public String AppLog;
    public int ContactTypeID;
    public Boolean HasPushNotificationSupport;
    public ApiBasicInfo ApiBasicInfo;
    public String UserEmail;
    public String UserName;
}
