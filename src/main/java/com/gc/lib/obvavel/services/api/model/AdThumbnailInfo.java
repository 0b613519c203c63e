/*
 * Thumbnail of an ad image: its URL, upload time, image type and dimensions.
 */
package com.gc.lib.obvavel.services.api.model;

public class AdThumbnailInfo {
    public ImageDimentionInfo ImageDimentionInfo;
    public NameIdPair ImageType;
    public String UploadTime;
    public String Url;
}
