/*
 * Pairs a caption string with a Bitmap image for sharing.
 */
package com.gc.lib.obvavel.services.model;

import android.graphics.Bitmap;

public class ShareAppDetail {
    public String caption_info;
    public Bitmap share_image;
}
