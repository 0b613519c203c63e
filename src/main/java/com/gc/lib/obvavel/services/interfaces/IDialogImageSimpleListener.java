/*
 * Callback contract for a dialog showing one image: clicking the image reports its
 * DialogImageInfo, and two numbered buttons report their DialogButtonInfo_GC, each together with
 * the MaterialDialog.
 */
package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogImageInfo;

public interface IDialogImageSimpleListener {

    //region Events
    void onDialogImageClick(DialogImageInfo dialogImageInfo, MaterialDialog dialog);
    void onDialogImageSimpleButtonClick_1(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog);
    void onDialogImageSimpleButtonClick_2(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog);
    //endregion
}
