/*
 * Callbacks for a like/dislike feedback dialog with cancel, each receiving the MaterialDialog.
 */
package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;

public interface IUserFeedbackDialogListener_GC {

    //region Events
    void onLike(MaterialDialog dialog);
    void onUnLike(MaterialDialog dialog);
    void onCancel(MaterialDialog dialog);
    //endregion

}
