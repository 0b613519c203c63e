/*
 * Collects a theme: text styles for the heading, info title, description, buttons and
 * developer-mode indication, plus colors kept as strings and paging-dot styling.
 */
package com.gc.lib.obvavel.services.model;

public class UILookAndFeel_GC {

    public UITextInfo_GC text_gc_heading;
    public UITextInfo_GC text_gc_info_title;
    public UITextInfo_GC text_gc_info_desc;
    public UITextInfo_GC text_gc_button_info;
    public UITextInfo_GC text_developermode_indication;

    public String color_focus;
    public String color_progress_indicator;
    public UIPagingDotInfo_GC gc_paging_dot;


}
