/*
 * Thumbnail record: URL, upload time, type, and the ids of its dimension and category.
 */
package com.gc.lib.obvavel.services.api.model;

public class InfoImageThumbnail
{
    public int id;
    public NameIdPair ImageType;
    public String UploadTime;
    public int ImageDimentionInfoId;
    public int ImageCategoryInfoId;
    public String Url;
}
