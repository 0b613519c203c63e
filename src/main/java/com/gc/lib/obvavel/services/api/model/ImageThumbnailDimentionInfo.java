/*
 * Refers to a thumbnail size by its image dimension id.
 */
package com.gc.lib.obvavel.services.api.model;

public class ImageThumbnailDimentionInfo {
    public int ImageDimentionId;
}
