/*
 * Supplies the placeholder drawable shown while an app icon loads: the small loading image, which
 * is null if loading it failed.
 */
package com.gc.lib.obvavel.shop.handler;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ShopPlaceHolderHandler {

    public static Drawable getAppIconLoadingPlaceHolder(Context context)
    {
        return  ShopUIDrawableHandler.getLoadingImage_Small(context);
    }
}
