/*
 * Latest published details of the client app: version code and name, price, paid flag and FAQs.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class ClientAppLatestDetail {
    public int Id;
    public int AppId;
    public int VersionCode;
    public String VersionName;
    public String AppPrice;
    public Boolean IsPaid;
    public ArrayList<AppFAQInfo> ListAppFaqInfo;
}
