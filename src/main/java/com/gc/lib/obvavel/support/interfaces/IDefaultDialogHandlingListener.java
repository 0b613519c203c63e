/*
 * Callback interface for a dialog with three button click methods. Each click method receives a
 * module id and the dialog view, and currentDialogButtonInfo receives the list of buttons.
 */
package com.gc.lib.obvavel.support.interfaces;

import android.view.View;

import com.gc.lib.obvavel.support.model.DialogButtonInfo;

import java.util.ArrayList;

public interface IDefaultDialogHandlingListener {
    public void onDefaultDialogButtonClick_1(int module, View dialog);
    public void onDefaultDialogButtonClick_2(int module, View dialog);
    public void onDefaultDialogButtonClick_3(int module, View dialog);
    public void currentDialogButtonInfo(ArrayList<DialogButtonInfo> buttonInfoList);
}
