/*
 * Holds a single image path string for a tutorial dialog image.
 */
package com.gc.lib.obvavel.services.model;

public class GCTutorialDialogImageInfo {


    public String img_path;
}
