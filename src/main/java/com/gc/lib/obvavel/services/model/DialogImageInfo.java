/*
 * Describes one dialog image by its path, update time string, redirect, texts and tag; isClickable
 * starts true, while isAssetPath and isDismiss start false.
 */
package com.gc.lib.obvavel.services.model;

import com.gc.lib.obvavel.services.api.model.RedirectDetail;

public class DialogImageInfo {

    public String imagePath;
    public String UpdateTime;
    public RedirectDetail imageRedirect;
    public String title, desc;
    public boolean isClickable = true, isAssetPath = false, isDismiss;
    public Object tag;

}
