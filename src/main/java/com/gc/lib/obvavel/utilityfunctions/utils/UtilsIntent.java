package com.gc.lib.obvavel.utilityfunctions.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers that hand content to other apps through intents.
 */
public class UtilsIntent {

    /**
     * Opens the system chooser to share an image with a caption.
     *
     * @param context
     * @param image_uri     the image, e.g. "file:///.../share.png"
     * @param caption       text sent along with the image
     * @param chooser_title title of the chooser
     */
    public static void shareImageIntent(Activity context, String image_uri, String caption, String chooser_title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image_uri));
        intent.putExtra(Intent.EXTRA_TEXT, caption);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, chooser_title));
    }
}
