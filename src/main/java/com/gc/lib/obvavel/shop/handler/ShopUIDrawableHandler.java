/*
 * Loads shop drawables by name from the shop/images/android/ asset folder through UtilsAsset.
 */
package com.gc.lib.obvavel.shop.handler;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;

import java.io.IOException;

public class ShopUIDrawableHandler {

    static String DIR_SHOP_IMAGES = "shop/images/";
    /**
     * The trailing slashes on both parts make this path shop/images/android/.
     */
    static String DIR_SHOP_IMAGES_ANDROID = DIR_SHOP_IMAGES+"android/";

    public static Drawable getLoadingImage_Small(Context context) {
        Drawable image = null;
        try {
            image =  UtilsAsset.getAssetDrawable(context,DIR_SHOP_IMAGES_ANDROID, "img_loading_small");
        } catch (IOException e) {
            e.printStackTrace();
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
        return image;
    }

}
