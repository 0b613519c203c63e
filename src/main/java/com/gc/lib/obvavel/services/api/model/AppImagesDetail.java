/*
 * Images of an app at one dimension, together with the thumbnail dimension ids that go with them.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class AppImagesDetail {
    public ImageDimentionInfo ImageDimentionInfo;
    public ArrayList<ImageThumbnailDimentionInfo> ListImageThumbDimentionInfo;
    public ArrayList<ImageInfo> Images;
}
