/*
 * Same shape as DialogDefault_1_Info: a title, a description and a list of DialogButtonInfo_GC
 * entries.
 */
package com.gc.lib.obvavel.services.model;

import java.util.ArrayList;

public class DialogDefault_2_Info {

    public String title, desc;
    public ArrayList<DialogButtonInfo_GC> buttons_info;

}
