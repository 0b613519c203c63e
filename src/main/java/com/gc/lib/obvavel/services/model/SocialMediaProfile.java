/*
 * Groups one profile object per social network as public fields, each starting null.
 */
package com.gc.lib.obvavel.services.model;

public class SocialMediaProfile {


    public SocialMediaFacebook Facebook;
    public SocialMediaTwitter Twitter;
    public SocialMediaGooglePlus GooglePlus;
    public SocialMediaInstagram Instagram;


}
