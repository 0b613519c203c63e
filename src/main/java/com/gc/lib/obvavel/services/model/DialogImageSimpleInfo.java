/*
 * Holds one DialogImageInfo with a title, description and buttons; isDismiss starts true.
 */
package com.gc.lib.obvavel.services.model;

import java.util.ArrayList;

public class DialogImageSimpleInfo {


    public String title, desc;
    public boolean isDismiss = true;

    public ArrayList<DialogButtonInfo_GC> buttons_info;

    public DialogImageInfo imageInfo;
}
