/*
 * Callback interface for a feedback dialog. It reports the chosen rating, and cancel or submit
 * together with the MaterialDialog.
 */
package com.gc.lib.obvavel.support.interfaces;

import com.afollestad.materialdialogs.MaterialDialog;

public interface ISupportFeedbackListener {
    void onSupportFeedbackRating(int rating);
    void onSupportFeedbackCancel(MaterialDialog dialog);
    void onSupportFeedbackSubmit(MaterialDialog dialog);
}
