/*
 * Common request header embedded in every Request model shown here. It carries the marketplace
 * code, API version, platform and device types, user and app details, and support tickets to
 * resolve.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class ApiBasicInfo {
    public int MarketPlace;
    public int ApiVersionId;
    public int ClientPlateformType;
    public int EndUserDeviceType;
    public int RequestUserType;
    public Boolean AppLatestInfoRequired;
    public ArrayList<Integer> ClientDeviceTypes;
    public ArrayList<SupportTicketInfo> ListResolveSupportTicket;
    public AppUserInfo AppUserInfo;
    public UserAppDetail UserAppDetail;
}
