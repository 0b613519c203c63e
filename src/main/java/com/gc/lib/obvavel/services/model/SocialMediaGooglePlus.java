package com.gc.lib.obvavel.services.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gc.lib.obvavel.utilityfunctions.config.UtilsMarketConfig;

/**
 * A Google+ page: its id, address, hashtag and user name.
 */
public class SocialMediaGooglePlus {

    public String social_media_id;
    public String social_media_url;
    public String social_media_hashtag;
    public String user_name;

    /**
     * Opens the page in the Google+ app when it is installed and takes the address, else in
     * whatever opens web pages; without an address the page is found by its id.
     */
    public void redirect(Context context) {
        String url = social_media_url != null ? social_media_url : "https://plus.google.com/" + social_media_id;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(UtilsMarketConfig.PACKAGE_GOOGLEPLUS);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        context.startActivity(intent);
    }
}
