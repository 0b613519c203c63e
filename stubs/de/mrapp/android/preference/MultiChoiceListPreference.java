// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): several choices of a list, the
// android.preference.MultiSelectListPreference whose dialog header and button-bar divider can be
// switched, and whose value can stand in for its summary.
package de.mrapp.android.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class MultiChoiceListPreference extends android.preference.MultiSelectListPreference {
    private boolean dialogHeader = true;
    private boolean buttonBarDivider;
    private boolean valueAsSummary;

    public MultiChoiceListPreference(Context context, AttributeSet attrs) {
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
        CharSequence value = valueAsSummary ? selectedEntries() : null;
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

    /** The entries of the chosen values, in list order; null when none is chosen. */
    private CharSequence selectedEntries() {
        CharSequence[] entries = getEntries();
        CharSequence[] values = getEntryValues();
        List<CharSequence> chosen = new ArrayList<>();
        for (int i = 0; entries != null && values != null && i < values.length; i++)
            if (getValues().contains(values[i].toString()))
                chosen.add(entries[i]);
        return chosen.isEmpty() ? null : String.join(", ", chosen);
    }
}
