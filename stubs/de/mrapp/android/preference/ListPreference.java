// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): one choice of a list, the
// android.preference.ListPreference whose dialog header and button-bar divider can be
// switched, and whose value can stand in for its summary.
package de.mrapp.android.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

public class ListPreference extends android.preference.ListPreference {
    private boolean dialogHeader = true;
    private boolean buttonBarDivider;
    private boolean valueAsSummary;

    public ListPreference(Context context, AttributeSet attrs) {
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
        CharSequence value = valueAsSummary ? getEntry() : null;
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
