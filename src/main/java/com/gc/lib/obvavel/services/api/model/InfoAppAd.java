/*
 * Flattened ad entry: rank, URL, text, size, upload time and type, thumbnails and redirect
 * details. It also holds the linked app's id and its full detail.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class InfoAppAd
{
    public int Id;
    public int Rank;

    public String Url;
    public String Desc;

    public String Title;

    public long AppId;
    public int Width;
    public int Height;
    public String UploadTime;
    public NameIdPair ImageType;
    public ArrayList<InfoImageThumbnail> ListImageThumbnail;
    public RedirectDetail _RedirectDetail;
    public AppDetail AppDetail;

}
