/*
 * Thumbnail of an app image: id, URL, upload time, type and dimensions.
 */
package com.gc.lib.obvavel.services.api.model;

public class AppThumbnailInfo {
    public int id;
    public NameIdPair ImageType;
    public String UploadTime;
    public String Url;
    public ImageDimentionInfo ImageDimentionInfo;
}
