/*
 * Lists the font files bundled under the shop/fonts asset folder and wraps each one in a
 * ShopFontInfo holding its asset-relative path. One shared instance is created lazily. Calling
 * initShopContentInfo directly replaces it unconditionally.
 */
package com.gc.lib.obvavel.shop.handler;

import android.content.Context;

import com.gc.lib.obvavel.shop.model.ShopFontInfo;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;

import java.util.ArrayList;

public class ShopContentHandler {

    public static ShopContentHandler _ShopContentHandler;

    public static void initShopContentInfo()
    {
        _ShopContentHandler = new ShopContentHandler();
    }

    public static ShopContentHandler getShopContentInfoInstance()
    {
        if(_ShopContentHandler == null)
            initShopContentInfo();

        return _ShopContentHandler;
    }



    String KEY_DIR_SHOP_FONTS = "shop/fonts";
    public ArrayList<ShopFontInfo> getShopFontList(Context context)
    {
        ArrayList<ShopFontInfo> fonts_list = new ArrayList<>();
        // The asset listing is repeated on every call, and list positions follow the order in
        // which the file names come back. Callers that pick fonts by index depend on that order.
        String[] file_name_list = UtilsAsset.getFileInfoFromAssetFolder(context,KEY_DIR_SHOP_FONTS);

        for(int k = 0 ; k < file_name_list.length; k++)
        {

            ShopFontInfo font_info = new ShopFontInfo();
            // For example, a file named a.ttf becomes shop/fonts/a.ttf.
            font_info.fontPath = KEY_DIR_SHOP_FONTS+"/"+file_name_list[k];
            fonts_list.add(font_info);
        }

        return  fonts_list;
    }
}
