/*
 * Bundles a MaterialDialog instance with its title, description and button list. It also holds
 * separate profile objects for four social networks, all as public fields that start null.
 */
package com.gc.lib.obvavel.services.model;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

public class DialogFollowNetwork_All_Info {


    public MaterialDialog dialog;
    public String title, desc;
    public SocialMediaFacebook facebookInfo;
    public SocialMediaTwitter twitterInfo;
    public SocialMediaInstagram instagramInfo;
    public SocialMediaGooglePlus gPlusInfo;


    public ArrayList<DialogButtonInfo_GC> buttons_info;
}
