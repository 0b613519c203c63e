/*
 * Holds a MaterialDialog, its texts and its buttons, together with one SocialMediaProfile and a
 * SocialMedia enum value, all as public fields.
 */
package com.gc.lib.obvavel.services.model;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.utilityfunctions.enums.SocialMedia;

import java.util.ArrayList;

public class DialogFollowNetwork_Info {

    public MaterialDialog dialog;
    public String title, desc;
    public SocialMediaProfile _SocialMediaProfile;

    public SocialMedia _SocialMedia;

    public ArrayList<DialogButtonInfo_GC> buttons_info;
}
