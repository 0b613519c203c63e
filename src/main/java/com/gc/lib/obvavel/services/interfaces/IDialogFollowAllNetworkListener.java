/*
 * Callback contract for a dialog that offers following on four social networks plus a cancel
 * button; each follow event receives the dialog's DialogFollowNetwork_All_Info together with the
 * MaterialDialog it came from.
 */
package com.gc.lib.obvavel.services.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.obvavel.services.model.DialogButtonInfo_GC;
import com.gc.lib.obvavel.services.model.DialogFollowNetwork_All_Info;

public interface IDialogFollowAllNetworkListener {

    //region Event Handling
    void onFollow_Facebook(DialogFollowNetwork_All_Info followNetworkInfo, MaterialDialog dialog);
    void onFollow_Twitter(DialogFollowNetwork_All_Info followNetworkInfo, MaterialDialog dialog);
    void onFollow_Instagram(DialogFollowNetwork_All_Info followNetworkInfo, MaterialDialog dialog);
    void onFollow_GooglePlus(DialogFollowNetwork_All_Info followNetworkInfo, MaterialDialog dialog);

    void onDialogButton_cancel_Click(DialogButtonInfo_GC buttonInfo, MaterialDialog dialog);
    //endregion

}
