/*
 * Lists the font files bundled under the support/fonts asset folder as SupportFontInfo entries,
 * one per file, through a lazily created shared instance.
 */
package com.gc.lib.obvavel.support.handler;

import android.content.Context;

import com.gc.lib.obvavel.support.model.SupportFontInfo;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;

import java.util.ArrayList;

public class SupportContentHandler {

    public static SupportContentHandler _SupportContentHandler;

    String KEY_DIR_SUPPORT_FONTS = "support/fonts";



    public static void initSupportContentInfo(){
        _SupportContentHandler = new SupportContentHandler();

    }

    public static SupportContentHandler getInstance(){
        if(_SupportContentHandler == null){
            initSupportContentInfo();
        }
        return _SupportContentHandler;
    }





    /**
     * Each asset file name is prefixed with the folder, so a.ttf becomes support/fonts/a.ttf. An
     * empty folder listing yields an empty list.
     */
    public ArrayList<SupportFontInfo> getSupportFontList(Context context){
        ArrayList<SupportFontInfo> fonts_list = new ArrayList<>();

        String[] file_name_list = UtilsAsset.getFileInfoFromAssetFolder(context,KEY_DIR_SUPPORT_FONTS);
        for(int k=0;k<file_name_list.length ;k++){

            SupportFontInfo font_info = new SupportFontInfo();
            font_info.fontPath = KEY_DIR_SUPPORT_FONTS+"/"+file_name_list[k];
            fonts_list.add(font_info);

        }


        return fonts_list;
    }




}
