/*
 * Named image size with width and height and its image category.
 */
package com.gc.lib.obvavel.services.api.model;

public class ImageDimentionInfo {
    public String Name;
    public int Height;
    public int Width;
    public int Id;
    public ImageCategoryInfo ImageCategoryInfo;
}
