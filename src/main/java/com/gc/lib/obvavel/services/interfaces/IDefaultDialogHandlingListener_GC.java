/*
 * Callback contract for a generic dialog: three numbered button events each receive the clicked
 * button's DialogButtonInfo_GC and the MaterialDialog, and a supporter method receives the list of
 * current buttons.
 */
package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;

import java.util.ArrayList;

public interface IDefaultDialogHandlingListener_GC {

    //region Events
    void onDefaultDialogButtonClick_1(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog);
    void onDefaultDialogButtonClick_2(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog);
    void onDefaultDialogButtonClick_3(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog);
    //endregion

    //region Events Supporter
    void currentDialogButtonInfo(ArrayList<DialogButtonInfo_GC> currentButtonInfo);
    //endregion
}
