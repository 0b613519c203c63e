/*
 * Groups the dialog resource objects used by the GC dialogs behind one object. The constructor
 * builds all eight of them with the same context and exposes them as public fields, so every field
 * is set as soon as the manager exists and callers read a dialog's resources straight from it.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.Context;

import com.gc.lib.obvavel.services.resources.DialogResources_GC_Dialog1;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_Dialog2;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_ExitApp;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_Feedback_Simple;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_FollowAllNetwork;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_FollowNetwork;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_UserFeedback;
import com.gc.lib.obvavel.services.resources.DialogResources_GC_UserFeedbackLocal;

public class GCDialogManager {

    Context context;

    public DialogResources_GC_Dialog1 _DialogResources_GC_Dialog1 ;
    public DialogResources_GC_Dialog2 _DialogResources_GC_Dialog2 ;
    public DialogResources_GC_ExitApp _DialogResources_GC_ExitApp ;
    public DialogResources_GC_UserFeedback _DialogResources_GC_UserFeedback ;
    public DialogResources_GC_UserFeedbackLocal _DialogResources_GC_UserFeedbackLocal ;
    public DialogResources_GC_Feedback_Simple _DialogResources_GC_Feedback_Simple  ;
    public DialogResources_GC_FollowAllNetwork _DialogResources_GC_FollowAllNetwork ;
    public DialogResources_GC_FollowNetwork _DialogResources_GC_FollowNetwork ;

    /**
     * Each resource object is created eagerly here, so building this manager costs eight
     * constructions even when only one dialog is used.
     */
    public GCDialogManager(Context context) {
        this.context = context;
        _DialogResources_GC_Dialog1=new DialogResources_GC_Dialog1(context);
        _DialogResources_GC_Dialog2=new DialogResources_GC_Dialog2(context);
        _DialogResources_GC_ExitApp=new DialogResources_GC_ExitApp(context);
        _DialogResources_GC_UserFeedback=new DialogResources_GC_UserFeedback(context);
        _DialogResources_GC_UserFeedbackLocal=new DialogResources_GC_UserFeedbackLocal(context);
        _DialogResources_GC_Feedback_Simple=new DialogResources_GC_Feedback_Simple(context);
        _DialogResources_GC_FollowAllNetwork=new DialogResources_GC_FollowAllNetwork(context);
        _DialogResources_GC_FollowNetwork=new DialogResources_GC_FollowNetwork(context);
    }
}
