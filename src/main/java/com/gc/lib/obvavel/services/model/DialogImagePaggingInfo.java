/*
 * Gathers a list of DialogImageInfo pages with a title, description and buttons. It also keeps a
 * DialogResources_GC_ImagePagging reference and the current page index. back_button_clickable
 * starts false and show_hint starts true.
 */
package com.gc.lib.obvavel.services.model;

import com.gc.lib.obvavel.services.resources.DialogResources_GC_ImagePagging;

import java.util.ArrayList;

public class DialogImagePaggingInfo {


    public ArrayList<DialogImageInfo> listImageInfo;
    public String title, desc;
    public DialogResources_GC_ImagePagging _DialogResources_GC_ImagePagging;
    public int current_paging_position;

    public boolean is_paging_title;

    public boolean back_button_clickable = false;
    public boolean show_hint = true;

    public ArrayList<DialogButtonInfo_GC> buttons_info;

}
