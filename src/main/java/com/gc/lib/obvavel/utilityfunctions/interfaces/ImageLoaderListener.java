/*
 * Callback handing back a loaded bitmap along with its target ImageView.
 */
package com.gc.lib.obvavel.utilityfunctions.interfaces;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Execute the Finish Task
 */
public interface ImageLoaderListener {
    void onImageLoad(ImageView object, Bitmap bitmap);
}
