/*
 * Body for replying to a case: message, case id, resolve flag, rating and feedback, and app log.
 * It also carries push support plus the header, user and app details.
 */
package com.gc.lib.obvavel.services.api.model;

public class RequestContactUsReply {
    public String Message;
    public String CaseID;
    public boolean IssueResolveStatus;
    public String SupportFeedback;
    public int SupportRating;
    public String AppLog;
    public Boolean HasPushNotificationSupport;
    public ApiBasicInfo ApiBasicInfo;
    public AppUserInfo AppUserInfo;
    public UserAppDetail UserAppDetail;
}
