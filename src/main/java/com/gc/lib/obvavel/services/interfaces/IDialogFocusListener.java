package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Handling Methods to cater requirements for Document Focus leaving and returning to Activity/Fragment
 */
public interface IDialogFocusListener {

    /**
     * User leaving Document Activity/Fragment without completing current process
     * For example user closing his camera without click any picture
     */
    void onDialogFocusLeave(MaterialDialog dialog);

    /**
     * Counterpart to onDialogFocusLeave; receives the dialog whose session has closed.
     */
    void onDialogSessionClosed(MaterialDialog dialog);
}
