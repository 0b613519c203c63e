/*
 * Copies a labelled plain-text string onto the system clipboard.
 */
package com.gc.lib.obvavel.utilityfunctions.utils;

import android.content.Context;

public class UtilsAndroid {

    public static void copyCaptionToClipBoard(Context context, String caption_label, String caption_info) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText(caption_label, caption_info);
        // Replaces any previous primary clip; the label describes the clip, and the info string is
        // the text that gets pasted.
        clipboard.setPrimaryClip(clip);

    }

}
