// Part of the stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): the dialog
// header and button-bar divider switches that every dialog preference of the library offers.
package de.mrapp.android.preference;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

final class DialogStyle {
    private DialogStyle() {
    }

    /** Without a header the dialog has no title and no icon. */
    static void prepare(AlertDialog.Builder builder, boolean header) {
        if (!header)
            builder.setTitle(null).setIcon(null);
    }

    /** Draws a thin line along the top of the dialog's button bar. */
    static void decorate(Dialog dialog, boolean divider) {
        if (!divider || !(dialog instanceof AlertDialog))
            return;
        Button button = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        if (button == null || !(button.getParent() instanceof View))
            return;
        LayerDrawable line = new LayerDrawable(new Drawable[] { new ColorDrawable(0x1F000000) });
        line.setLayerGravity(0, Gravity.TOP);
        line.setLayerHeight(0, Math.max(1, Math.round(dialog.getContext().getResources().getDisplayMetrics().density)));
        ((View) button.getParent()).setBackground(line);
    }
}
