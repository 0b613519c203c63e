/*
 * Full description of a listed app: package, version code and name, price and paid flag, and live
 * status. It also holds type and categories as id-name pairs, developer and market, supported
 * devices, per-language descriptions, thumbnails and image sets.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class AppDetail {
    public int id;
    public String PackageId;
    public NameIdPair AppLiveStatus;
    public NameIdPair AppType;
    public int VersionCode;
    public String VersionName;
    public int AppId;
    public String AppPrice;
    public Boolean IsPaid;
    public NameIdPair AppCategory;
    public NameIdPair AppMarketCategory;
    public AppDeveloperInfo AppDeveloper;
    public AppMarketInfo AppMarket;
    public ArrayList<NameIdPair> ListDeviceSupport;
    public ArrayList<AppDescriptionInfo> ListAppDescription;
    public ArrayList<AppThumbnailInfo> ListAppThumb;
    public ArrayList<AppImagesDetail> ListAppImagesInfo;
}
