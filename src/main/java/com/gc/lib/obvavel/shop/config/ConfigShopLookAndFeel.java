/*
 * Builds the shop's ShopLookAndFeel from fixed colors, shadow settings, fonts and corner radii.
 * ShopLookAndFeelHandler calls it once and keeps the result. Fonts come from ShopContentHandler's
 * list of bundled shop fonts, picked by position, so the shop/fonts asset folder must hold at
 * least four files. The install button's corner radii come from ShopUIHandler's UIBuilder, so
 * building the look and feel also sets up that builder if it does not exist yet.
 */
package com.gc.lib.obvavel.shop.config;

import android.annotation.SuppressLint;
import android.content.Context;

import com.gc.lib.obvavel.shop.R;
import com.gc.lib.obvavel.shop.handler.ShopContentHandler;
import com.gc.lib.obvavel.shop.handler.ShopUIHandler;
import com.gc.lib.obvavel.shop.helper.FontShop;
import com.gc.lib.obvavel.shop.model.ShopButtonInfo;
import com.gc.lib.obvavel.shop.model.ShopLookAndFeel;
import com.gc.lib.obvavel.shop.model.ShopStrokeInfo;
import com.gc.lib.obvavel.shop.model.ShopTextInfo;
import com.gc.lib.obvavel.shop.model.ShopTextShadow;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

public class ConfigShopLookAndFeel {


    /**
     * The lint suppression covers reading color resources through getString further down.
     */
    @SuppressLint("ResourceType")
    public static ShopLookAndFeel getLookAndFeel(Context context)
    {
        ShopLookAndFeel shopLookAndFeel = new ShopLookAndFeel();

        //Progress Circle Indication
        shopLookAndFeel.progress_indicator_color = "#FF09BFAE";


        //Shop Title Info
        shopLookAndFeel.text_shop_title = new ShopTextInfo();
        // The title color and the shared shadow color both go through
        // UtilsGeneral.addTransparencyToColor with a value of 1.
        shopLookAndFeel.text_shop_title.color_text = UtilsGeneral.addTransparencyToColor("#4cacde",1);
        // Each getShopFontList call re-reads the asset folder and builds a new list. Index 2 means
        // the third name in the order the asset listing returns, and fewer than three fonts throws
        // IndexOutOfBoundsException.
        shopLookAndFeel.text_shop_title.typeface_text = FontShop.getShopFontTypeFace(context,
                ShopContentHandler.getShopContentInfoInstance().getShopFontList(context).get(2).fontPath);
        shopLookAndFeel.text_shop_title.shadow_text = new ShopTextShadow();
        shopLookAndFeel.text_shop_title.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634",1);
        shopLookAndFeel.text_shop_title.shadow_text.shadow_dx = 1f;
        shopLookAndFeel.text_shop_title.shadow_text.shadow_dy = 1f;
        shopLookAndFeel.text_shop_title.shadow_text.shadow_radius = 2f;

        //Application Selected TAB
        shopLookAndFeel.text_tab = new ShopTextInfo();
        // Reads the color resource as its string form, so color_text stays a string here just as
        // it does for the literal hex values.
        shopLookAndFeel.text_tab.color_text = context.getResources().getString(R.color.cl_white);
        shopLookAndFeel.text_tab.typeface_text = FontShop.getShopFontTypeFace(context,
                ShopContentHandler.getShopContentInfoInstance().getShopFontList(context).get(1).fontPath);
        shopLookAndFeel.text_tab.shadow_text = new ShopTextShadow();
        shopLookAndFeel.text_tab.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634",1);
        shopLookAndFeel.text_tab.shadow_text.shadow_dx = 1f;
        shopLookAndFeel.text_tab.shadow_text.shadow_dy = 1f;
        shopLookAndFeel.text_tab.shadow_text.shadow_radius = 2f;

        //Shop Info 1
        shopLookAndFeel.text_shop_info_1 = new ShopTextInfo();
        shopLookAndFeel.text_shop_info_1.color_text = context.getResources().getString(R.color.primary_text);
        shopLookAndFeel.text_shop_info_1.typeface_text = FontShop.getShopFontTypeFace(context,
                ShopContentHandler.getShopContentInfoInstance().getShopFontList(context).get(1).fontPath);
        shopLookAndFeel.text_shop_info_1.shadow_text = new ShopTextShadow();
        shopLookAndFeel.text_shop_info_1.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634",1);
        shopLookAndFeel.text_shop_info_1.shadow_text.shadow_dx = 1f;
        shopLookAndFeel.text_shop_info_1.shadow_text.shadow_dy = 1f;
        shopLookAndFeel.text_shop_info_1.shadow_text.shadow_radius = 2f;

        //Shop Info 2
        shopLookAndFeel.text_shop_info_2 = new ShopTextInfo();
        shopLookAndFeel.text_shop_info_2.color_text = context.getResources().getString(R.color.secondary_text);
        // Secondary info text is the only element that uses the first font in the list.
        shopLookAndFeel.text_shop_info_2.typeface_text = FontShop.getShopFontTypeFace(context,
                ShopContentHandler.getShopContentInfoInstance().getShopFontList(context).get(0).fontPath);
        shopLookAndFeel.text_shop_info_2.shadow_text = new ShopTextShadow();
        shopLookAndFeel.text_shop_info_2.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634",1);
        shopLookAndFeel.text_shop_info_2.shadow_text.shadow_dx = 1f;
        shopLookAndFeel.text_shop_info_2.shadow_text.shadow_dy = 1f;
        shopLookAndFeel.text_shop_info_2.shadow_text.shadow_radius = 2f;

        //Developer Mode Indication
        shopLookAndFeel.text_developermode_indication = new ShopTextInfo();
        // Plain red is set directly, without the transparency helper used for the other colors.
        shopLookAndFeel.text_developermode_indication.color_text = "#FF0000";
        shopLookAndFeel.text_developermode_indication.typeface_text = FontShop.getShopFontTypeFace(context,
                ShopContentHandler.getShopContentInfoInstance().getShopFontList(context).get(2).fontPath);
        shopLookAndFeel.text_developermode_indication.shadow_text = new ShopTextShadow();
        shopLookAndFeel.text_developermode_indication.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634",1);
        shopLookAndFeel.text_developermode_indication.shadow_text.shadow_dx = 1f;
        shopLookAndFeel.text_developermode_indication.shadow_text.shadow_dy = 1f;
        shopLookAndFeel.text_developermode_indication.shadow_text.shadow_radius = 2f;

        //Install Button
        shopLookAndFeel.button_install_info = new ShopButtonInfo();
        // The install button is white normally and black when pressed. Its own text info gets only
        // a color and no typeface.
        shopLookAndFeel.button_install_info.color_button_normal = "#FFFFFF";
        shopLookAndFeel.button_install_info.color_button_pressed = "#000000";
        shopLookAndFeel.button_install_info.button_text_info = new ShopTextInfo();
        shopLookAndFeel.button_install_info.button_text_info.color_text = "#FFFFFF";

        shopLookAndFeel.button_install_info.button_stroke_info = new ShopStrokeInfo();
        shopLookAndFeel.button_install_info.button_stroke_info.stroke_width = 4;
        shopLookAndFeel.button_install_info.button_stroke_info.color_stroke = "#FFFFFF";
        // All four corner radii are 0, so the install button's stroke corners are square. Changing
        // these values rounds the matching corners.
        int RADIUS_CORNER_TOPLEFT =0;
        int RADIUS_CORNER_TOPRIGHT =0;
        int RADIUS_CORNER_BOTTOMRIGHT = 0;
        int RADIUS_CORNER_BOTTOMLEFT =0;
        // Two values (x, y) per corner: top-left, top-right, bottom-right, bottom-left
        float[] radius = new float[8];
        // Each line goes through ShopUIHandler's shared instance. The first one creates the
        // UIBuilder and initializes it with ConfigShopUI, and the rest reuse it. Each radius is
        // mapped through getPX with false before it is stored.
        radius[0] = ShopUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo.getPX(RADIUS_CORNER_TOPLEFT, false);
        radius[1] = ShopUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo.getPX(RADIUS_CORNER_TOPLEFT, false);
        radius[2] = ShopUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo.getPX(RADIUS_CORNER_TOPRIGHT, false);
        radius[3] = ShopUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo.getPX(RADIUS_CORNER_TOPRIGHT, false);
        radius[4] = ShopUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo.getPX(RADIUS_CORNER_BOTTOMRIGHT, false);
        radius[5] = ShopUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo.getPX(RADIUS_CORNER_BOTTOMRIGHT, false);
        radius[6] = ShopUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo.getPX(RADIUS_CORNER_BOTTOMLEFT, false);
        radius[7] = ShopUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo.getPX(RADIUS_CORNER_BOTTOMLEFT, false);

        // The eight values are stored in the x then y order per corner given above.
        shopLookAndFeel.button_install_info.button_stroke_info.stroke_corner = radius;


        // This button text info is separate from button_install_info's button_text_info and is the
        // only one that gets the fourth font. That requires a fourth file in shop/fonts.
        shopLookAndFeel.text_button_info = new ShopTextInfo();
        shopLookAndFeel.text_button_info.color_text = "#FFFFFF";
        shopLookAndFeel.text_button_info.typeface_text = FontShop.getShopFontTypeFace(context,
                ShopContentHandler.getShopContentInfoInstance().getShopFontList(context).get(3).fontPath);
        return shopLookAndFeel;
    }
}
