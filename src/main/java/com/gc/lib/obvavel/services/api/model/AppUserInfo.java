/*
 * User profile carried in ApiBasicInfo: accounts, contact entries and the device description.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class AppUserInfo {
    public ArrayList<AppUserAccountInfo> ListUserAccountInfo;
    public ArrayList<AppUserContactInfo> ListUserContactInfo;
    public AppUserDeviceInfo AppUserDeviceInfo;
}
