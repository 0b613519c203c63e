/*
 * Lists the font files bundled in the support/fonts asset folder as UIFontInfo_GC entries. Each
 * fontPath is the folder name joined to a file name, ready for asset lookup. The singleton holds
 * no state beyond the folder name, and each call reads the asset folder again.
 */
package com.gc.lib.obvavel.services.handler;

import android.content.Context;

import com.gc.lib.obvavel.services.model.UIFontInfo_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;

import java.util.ArrayList;

public class GCContentHandler {

    String KEY_DIR_SUPPORT_FONTS = "support/fonts";

    public static GCContentHandler _instance = null;

    public static GCContentHandler getInstance() {
        if (_instance == null) {
            _instance = new GCContentHandler();
        }
        return _instance;
    }

    private GCContentHandler() {
    }

    public ArrayList<UIFontInfo_GC> getGCFontList(Context context) {
        ArrayList<UIFontInfo_GC> fonts_list = new ArrayList<>();
        String[] file_name_list = UtilsAsset.getFileInfoFromAssetFolder(context, KEY_DIR_SUPPORT_FONTS);
        UIFontInfo_GC font_info;
        // The order follows what UtilsAsset returns, and callers pick fonts by index. For example,
        // a file named a.ttf gives the fontPath support/fonts/a.ttf.
        for (int k = 0; k < file_name_list.length; k++) {
            font_info = new UIFontInfo_GC();
            font_info.fontPath = KEY_DIR_SUPPORT_FONTS + "/" + file_name_list[k];
            fonts_list.add(font_info);
        }
        return fonts_list;
    }

}
