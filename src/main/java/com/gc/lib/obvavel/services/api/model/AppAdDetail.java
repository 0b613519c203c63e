/*
 * Describes one advertisement image: its title, description, URL, upload time, type and size, its
 * smaller thumbnails and its attached redirect details.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class AppAdDetail {
    public String UploadTime;
    public String Title;
    public String Url;
    public NameIdPair ImageType;
    public String Desc;
    public ImageDimentionInfo ImageDimentionInfo;
    public ArrayList<AdThumbnailInfo> ListAdThumbnail;
    public RedirectDetail AdRedirectInfo;
}
