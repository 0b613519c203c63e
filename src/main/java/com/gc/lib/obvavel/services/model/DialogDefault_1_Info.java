/*
 * Holds a dialog's title, its description and an ordered list of button descriptions, with no
 * logic.
 */
package com.gc.lib.obvavel.services.model;

import java.util.ArrayList;

public class DialogDefault_1_Info {
    public String title, desc;
    public ArrayList<DialogButtonInfo_GC> buttons_info;
}
