/*
 * Callbacks for a local feedback dialog offering contact-us or a local rating.
 */
package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;

public interface IUserFeedbackLocalDialogListener_GC {

    //region Events
    void onContactUs(MaterialDialog dialog);
    void onLocalRate(MaterialDialog dialog);
    //endregion

}
