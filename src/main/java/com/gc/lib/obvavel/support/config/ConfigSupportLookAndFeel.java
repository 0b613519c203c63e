/*
 * Builds a fresh SupportLookAndFeel on every call, hard-coding the colors and shadows of the
 * contact-us title, two info texts, the developer-mode indication, the tab text and the
 * button-info text. Typefaces come from SupportContentHandler's font list by position: index 1 for
 * most texts, 0 for the second info text and 3 for button info, each loaded through FontSupport
 * with the given Context.
 */
package com.gc.lib.obvavel.support.config;

import android.annotation.SuppressLint;
import android.content.Context;

import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportContentHandler;
import com.gc.lib.obvavel.support.helper.FontSupport;
import com.gc.lib.obvavel.support.model.SupportFontInfo;
import com.gc.lib.obvavel.support.model.SupportLookAndFeel;
import com.gc.lib.obvavel.support.model.SupportTextInfo;
import com.gc.lib.obvavel.support.model.SupportTextShadow;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

public class ConfigSupportLookAndFeel {




    /**
     * ResourceType lint is suppressed because the tab color below passes a color resource id to
     * getString, which lint flags as a type mismatch.
     */
    @SuppressLint("ResourceType")
    public static SupportLookAndFeel getLookAndFeel(Context context) {


        SupportLookAndFeel contactusLookAndFeel = new SupportLookAndFeel();

        // Only color_focus is set at top level; every other field is a SupportTextInfo filled in
        // block by block with a color, a typeface and, except for button info, a shadow.
        contactusLookAndFeel.color_focus= UtilsGeneral.addTransparencyToColor("#ffd745", 1);


        // CONTACT US TITLE FONT TEXT
        contactusLookAndFeel.text_contactus_title = new SupportTextInfo();

        contactusLookAndFeel.text_contactus_title.color_text = UtilsGeneral.addTransparencyToColor("#4cacde", 1);
        // The font list is fetched again for every typeface; its entry is cast to SupportFontInfo
        // and only its fontPath is handed to FontSupport, so the order of fonts in that list
        // decides which face each text gets.
        contactusLookAndFeel.text_contactus_title.typeface_text =  FontSupport.getSupportFontTypeFace(context,((SupportFontInfo) SupportContentHandler.getInstance().getSupportFontList(context).get(1)).fontPath);

        contactusLookAndFeel.text_contactus_title.shadow_text = new SupportTextShadow();
        contactusLookAndFeel.text_contactus_title.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", 1);
        // The title and both info texts get shadows offset 2 right and 2 down with radius 3; the
        // developer-mode and tab texts use the lighter 1, 1, 2.
        contactusLookAndFeel.text_contactus_title.shadow_text.shadow_dx = 2;
        contactusLookAndFeel.text_contactus_title.shadow_text.shadow_dy = 2;
        contactusLookAndFeel.text_contactus_title.shadow_text.shadow_radius = 3;

        // CONTACT US INFO -1  FONT TEXT
        contactusLookAndFeel.text_contactus_info_1 = new SupportTextInfo();

        // This color is a literal eight-digit string rather than a result of
        // addTransparencyToColor, unlike the title color above.
        contactusLookAndFeel.text_contactus_info_1.color_text = "#FFD4D3D3";
        contactusLookAndFeel.text_contactus_info_1.typeface_text =  FontSupport.getSupportFontTypeFace(context,((SupportFontInfo) SupportContentHandler.getInstance().getSupportFontList(context).get(1)).fontPath);

        contactusLookAndFeel.text_contactus_info_1.shadow_text = new SupportTextShadow();
        contactusLookAndFeel.text_contactus_info_1.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", 1);
        contactusLookAndFeel.text_contactus_info_1.shadow_text.shadow_dx = 2;
        contactusLookAndFeel.text_contactus_info_1.shadow_text.shadow_dy = 2;
        contactusLookAndFeel.text_contactus_info_1.shadow_text.shadow_radius = 3;


        // CONTACT US INFO -2 FONT TEXT
        contactusLookAndFeel.text_contactus_info_2 = new SupportTextInfo();

        contactusLookAndFeel.text_contactus_info_2.color_text = "#393939";
        // Index 0 gives this second info text a different face from the index-1 texts around it.
        contactusLookAndFeel.text_contactus_info_2.typeface_text = FontSupport.getSupportFontTypeFace(context,((SupportFontInfo) SupportContentHandler.getInstance().getSupportFontList(context).get(0)).fontPath);

        contactusLookAndFeel.text_contactus_info_2.shadow_text = new SupportTextShadow();
        contactusLookAndFeel.text_contactus_info_2.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", 1);
        contactusLookAndFeel.text_contactus_info_2.shadow_text.shadow_dx = 2;
        contactusLookAndFeel.text_contactus_info_2.shadow_text.shadow_dy = 2;
        contactusLookAndFeel.text_contactus_info_2.shadow_text.shadow_radius = 3;


        // CONTACTUS DEVELOPER MODE INDICATION
        contactusLookAndFeel.text_developermode_indication = new SupportTextInfo();

        contactusLookAndFeel.text_developermode_indication.color_text = "#FF0000";

        contactusLookAndFeel.text_developermode_indication.typeface_text =  FontSupport.getSupportFontTypeFace(context,((SupportFontInfo) SupportContentHandler.getInstance().getSupportFontList(context).get(1)).fontPath);

        contactusLookAndFeel.text_developermode_indication.shadow_text = new SupportTextShadow();
        contactusLookAndFeel.text_developermode_indication.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", 1);
        contactusLookAndFeel.text_developermode_indication.shadow_text.shadow_dx = 1;
        contactusLookAndFeel.text_developermode_indication.shadow_text.shadow_dy = 1;
        contactusLookAndFeel.text_developermode_indication.shadow_text.shadow_radius = 2;


        // TAB TEXT
        contactusLookAndFeel.text_tab = new SupportTextInfo();
        // The white color resource is read as a string, so color_text holds the resource's text
        // form rather than a literal written here.
        contactusLookAndFeel.text_tab.color_text = context.getResources().getString(R.color.cl_white);

        contactusLookAndFeel.text_tab.typeface_text =  FontSupport.getSupportFontTypeFace(context,((SupportFontInfo) SupportContentHandler.getInstance().getSupportFontList(context).get(1)).fontPath);

        contactusLookAndFeel.text_tab.shadow_text = new SupportTextShadow();
        contactusLookAndFeel.text_tab.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", 1);
        contactusLookAndFeel.text_tab.shadow_text.shadow_dx = 1;
        contactusLookAndFeel.text_tab.shadow_text.shadow_dy = 1;
        contactusLookAndFeel.text_tab.shadow_text.shadow_radius = 2;


        // BUTTON INFO TEXT
        contactusLookAndFeel.text_button_info = new SupportTextInfo();
        contactusLookAndFeel.text_button_info.color_text = "#FFFFFF";
        // Reading index 3 needs the font list to hold at least four entries. No shadow_text is
        // assigned for button info, so it keeps whatever SupportTextInfo starts with.
        contactusLookAndFeel.text_button_info.typeface_text = FontSupport.getSupportFontTypeFace(context,((SupportFontInfo) SupportContentHandler.getInstance().getSupportFontList(context).get(3)).fontPath);





        return contactusLookAndFeel;

    }

}
