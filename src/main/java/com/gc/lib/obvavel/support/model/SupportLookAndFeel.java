/*
 * Look-and-feel settings: a focus color string plus text styles for the title, the info lines,
 * tabs, buttons and the developer mode indication.
 */
package com.gc.lib.obvavel.support.model;

public class SupportLookAndFeel {

    public String color_focus;

    public SupportTextInfo text_contactus_title;
    public SupportTextInfo text_contactus_info_1;
    public SupportTextInfo text_contactus_info_2;
    public SupportTextInfo text_tab;
    public SupportTextInfo text_button_info;
    public SupportTextInfo text_developermode_indication;

}
