/*
 * Three-choice feedback dialog callbacks; each receives only the MaterialDialog, so which method
 * fires identifies the choice.
 */
package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;

public interface IFeedbackDialogListener_GC {

    //region Events
    void onFeedbackDialog_Click_1(MaterialDialog dialog);
    void onFeedbackDialog_Click_2(MaterialDialog dialog);
    void onFeedbackDialog_Click_3(MaterialDialog dialog);
    //endregion

}
