// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference), a library no registry
// serves: a dialog preference on top of android.preference.DialogPreference whose dialog header
// and button-bar divider can be switched, and whose value can stand in for its summary.
package de.mrapp.android.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

public class DialogPreference extends android.preference.DialogPreference {
    private boolean dialogHeader = true;
    private boolean buttonBarDivider;
    private boolean valueAsSummary;

    public DialogPreference(Context context, AttributeSet attrs) {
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

    /** The value as text, for the summary; null when there is none. */
    protected CharSequence getValueText() {
        return null;
    }

    @Override
    public CharSequence getSummary() {
        CharSequence value = valueAsSummary ? getValueText() : null;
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
