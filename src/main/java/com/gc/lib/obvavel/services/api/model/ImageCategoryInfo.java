/*
 * Image category with a name, an advertisement flag and a resource type.
 */
package com.gc.lib.obvavel.services.api.model;

public class ImageCategoryInfo {
    public int Id;
    public String ImageCategoryName;
    public Boolean IsAdvertisementImage;
    public NameIdPair ResourceType;
}
