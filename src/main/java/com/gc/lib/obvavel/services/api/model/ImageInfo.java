/*
 * One image with title, description, URL, upload time, type and redirect details.
 */
package com.gc.lib.obvavel.services.api.model;

public class ImageInfo {
    public String UploadTime;
    public String Title;
    public String Desc;
    public NameIdPair ImageType;
    public RedirectDetail ImageRedirectInfo;
    public String Url;

}
