/*
 * Paging-dot styling: an integer background type, a stroke description, and strings for the normal
 * and focused backgrounds.
 */
package com.gc.lib.obvavel.services.model;

public class UIPagingDotInfo_GC {

    public int background_type;
    public UIStrokeInfo_GC button_stroke_info;

    public String background_normal, background_forcus;


}
