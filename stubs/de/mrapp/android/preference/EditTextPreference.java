// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): a text typed in a dialog, the
// android.preference.EditTextPreference whose dialog header and button-bar divider can be
// switched, and whose value can stand in for its summary.
package de.mrapp.android.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

public class EditTextPreference extends android.preference.EditTextPreference {
    private boolean dialogHeader = true;
    private boolean buttonBarDivider;
    private boolean valueAsSummary;

    public EditTextPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showDialogHeader(boolean show) {
        dialogHeader = show;
    }

    public void showDialogButtonBarDivider(boolean show) {
        buttonBarDivider = show;
    }

    public void showValueAsSummary(boolean show) {
        valueAsSummary = show;
        notifyChanged();
    }

    @Override
    public CharSequence getSummary() {
        CharSequence value = valueAsSummary ? getText() : null;
        return value != null ? value : super.getSummary();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        DialogStyle.prepare(builder, dialogHeader);
    }

    @Override
    protected void showDialog(Bundle state) {
        super.showDialog(state);
        DialogStyle.decorate(getDialog(), buttonBarDivider);
    }
}
