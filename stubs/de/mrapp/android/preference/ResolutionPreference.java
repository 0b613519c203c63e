// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): a resolution, kept as
// "WIDTHxHEIGHT", typed as two numbers in a dialog.
package de.mrapp.android.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResolutionPreference extends DialogPreference {
    private String value;
    private EditText width;
    private EditText height;

    public ResolutionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateDialogView() {
        String[] parts = value != null ? value.split("x", 2) : new String[0];
        width = number(parts.length > 0 ? parts[0] : "");
        height = number(parts.length > 1 ? parts[1] : "");
        TextView times = new TextView(getContext());
        times.setText("x");
        LinearLayout row = new LinearLayout(getContext());
        row.addView(width, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(times);
        row.addView(height, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    private EditText number(String text) {
        EditText field = new EditText(getContext());
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setText(text);
        return field;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        String w = width.getText().toString().trim();
        String h = height.getText().toString().trim();
        if (!positiveResult || w.isEmpty() || h.isEmpty())
            return;
        String picked = w + "x" + h;
        if (callChangeListener(picked)) {
            value = picked;
            persistString(picked);
            notifyChanged();
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        value = restorePersistedValue ? getPersistedString(value) : (String) defaultValue;
        if (!restorePersistedValue)
            persistString(value);
    }

    @Override
    protected CharSequence getValueText() {
        return value;
    }
}
