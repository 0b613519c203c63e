/*
 * Callback contract for a single-network follow dialog: one follow event carrying
 * DialogFollowNetwork_Info and one cancel event carrying the button's DialogButtonInfo_GC, both
 * with their MaterialDialog.
 */
package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogFollowNetwork_Info;

public interface IDialogFollowNetworkListener {

    //region Events
    void onFollow_Network(DialogFollowNetwork_Info followNetworkInfo, MaterialDialog dialog);

    /**
     * User leaving page without completing current process
     */
    void onDialogButton_cancel_Click(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog);
    //endregion

}
