/*
 * Builds a new look-and-feel model for the services screens on every call. The model holds focus
 * and progress colors, four text styles with shadows, and the paging dot colors. Each text style
 * gets its typeface by position in the list of files from the fonts asset folder. The order in
 * which that folder lists its files therefore decides which font each style uses. The font list is
 * read again from the assets for each lookup, five times per call.
 */
package com.gc.lib.obvavel.services.config;

import android.content.Context;

import com.gc.lib.obvavel.services.handler.GCContentHandler;
import com.gc.lib.obvavel.services.helper.FontGC;
import com.gc.lib.obvavel.services.model.UIFontInfo_GC;
import com.gc.lib.obvavel.services.model.UILookAndFeel_GC;
import com.gc.lib.obvavel.services.model.UIPagingDotInfo_GC;
import com.gc.lib.obvavel.services.model.UITextInfo_GC;
import com.gc.lib.obvavel.services.model.UITextShadow_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

public class ConfigGCLookAndFeel {

    public static UILookAndFeel_GC getGCLookAndFeel(Context context) {
        UILookAndFeel_GC _GCLookAndFeel = new UILookAndFeel_GC();
        // Colors built through addTransparencyToColor all get a factor of 1. The info title, info
        // description, button and developer-mode text colors are plain hex strings instead.
        _GCLookAndFeel.color_focus = UtilsGeneral.addTransparencyToColor("#ffce0b", (double) 1);
        _GCLookAndFeel.color_progress_indicator = UtilsGeneral.addTransparencyToColor("#ff6d24", (double) 1);

        _GCLookAndFeel.text_gc_heading = new UITextInfo_GC();
        _GCLookAndFeel.text_gc_heading.color_text = UtilsGeneral.addTransparencyToColor("#ff6d24", (double) 1);
        // Index 1 needs at least two font files in the folder, otherwise get throws
        // IndexOutOfBoundsException. The heading and the info title share this font.
        _GCLookAndFeel.text_gc_heading.typeface_text = FontGC.getGCFontTypeFace(context, GCContentHandler.getInstance().getGCFontList(context).get(1).fontPath);
        _GCLookAndFeel.text_gc_heading.shadow_text = new UITextShadow_GC();
        _GCLookAndFeel.text_gc_heading.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", (double) 1);
        _GCLookAndFeel.text_gc_heading.shadow_text.shadow_dx = (float) 2;
        _GCLookAndFeel.text_gc_heading.shadow_text.shadow_dy = (float) 2;
        _GCLookAndFeel.text_gc_heading.shadow_text.shadow_radius = (float) 3;

        _GCLookAndFeel.text_gc_info_title = new UITextInfo_GC();
        _GCLookAndFeel.text_gc_info_title.color_text = "#abaaaa";
        _GCLookAndFeel.text_gc_info_title.typeface_text = FontGC.getGCFontTypeFace(context, GCContentHandler.getInstance().getGCFontList(context).get(1).fontPath);
        _GCLookAndFeel.text_gc_info_title.shadow_text = new UITextShadow_GC();
        _GCLookAndFeel.text_gc_info_title.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", (double) 1);
        _GCLookAndFeel.text_gc_info_title.shadow_text.shadow_dx = (float) 2;
        _GCLookAndFeel.text_gc_info_title.shadow_text.shadow_dy = (float) 2;
        _GCLookAndFeel.text_gc_info_title.shadow_text.shadow_radius = (float) 3;

        _GCLookAndFeel.text_gc_info_desc = new UITextInfo_GC();
        _GCLookAndFeel.text_gc_info_desc.color_text = "#FFFFFF";
        // The description uses index 0, the first file listed, unlike the heading and title.
        _GCLookAndFeel.text_gc_info_desc.typeface_text = FontGC.getGCFontTypeFace(context, GCContentHandler.getInstance().getGCFontList(context).get(0).fontPath);
        _GCLookAndFeel.text_gc_info_desc.shadow_text = new UITextShadow_GC();
        _GCLookAndFeel.text_gc_info_desc.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", (double) 1);
        _GCLookAndFeel.text_gc_info_desc.shadow_text.shadow_dx = (float) 2;
        _GCLookAndFeel.text_gc_info_desc.shadow_text.shadow_dy = (float) 2;
        _GCLookAndFeel.text_gc_info_desc.shadow_text.shadow_radius = (float) 3;

        // No shadow object is assigned to the button style, unlike the other three text styles.
        _GCLookAndFeel.text_gc_button_info = new UITextInfo_GC();
        _GCLookAndFeel.text_gc_button_info.color_text = "#FFFFFF";
        // Index 3 is the highest one read. The fonts folder must hold at least four files for this
        // method to return.
        _GCLookAndFeel.text_gc_button_info.typeface_text = FontGC.getGCFontTypeFace(context, GCContentHandler.getInstance().getGCFontList(context).get(3).fontPath);

        _GCLookAndFeel.text_developermode_indication = new UITextInfo_GC();
        _GCLookAndFeel.text_developermode_indication.color_text = "#FF0000";
        _GCLookAndFeel.text_developermode_indication.typeface_text = FontGC.getGCFontTypeFace(context, GCContentHandler.getInstance().getGCFontList(context).get(2).fontPath);
        _GCLookAndFeel.text_developermode_indication.shadow_text = new UITextShadow_GC();
        _GCLookAndFeel.text_developermode_indication.shadow_text.shadow_color = UtilsGeneral.addTransparencyToColor("#383634", (double) 1);
        // The developer-mode text gets a smaller shadow (offset 1, radius 2) than the other styles
        // (offset 2, radius 3).
        _GCLookAndFeel.text_developermode_indication.shadow_text.shadow_dx = (float) 1;
        _GCLookAndFeel.text_developermode_indication.shadow_text.shadow_dy = (float) 1;
        _GCLookAndFeel.text_developermode_indication.shadow_text.shadow_radius = (float) 2;

        _GCLookAndFeel.gc_paging_dot = new UIPagingDotInfo_GC();
        // The paging dot colors are hex strings set directly, without addTransparencyToColor.
        _GCLookAndFeel.gc_paging_dot.background_type = 1;
        _GCLookAndFeel.gc_paging_dot.background_forcus = "#afaeac";
        _GCLookAndFeel.gc_paging_dot.background_normal = "#5b5757";
        return _GCLookAndFeel;
    }

}
