/*
 * Callbacks for an exit dialog with shop, confirm-exit and stay choices, each receiving the
 * MaterialDialog.
 */
package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;

public interface IExitDialogHandlingListener_GC {

    //region Events
    void onShopClick(MaterialDialog dialog);
    void onAppExit_Yes(MaterialDialog dialog);
    void onAppExit_No(MaterialDialog dialog);
    //endregion

}
