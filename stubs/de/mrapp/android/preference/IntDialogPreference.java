// Part of the stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): a dialog
// preference that keeps an int, picked in the view its subclass makes for the dialog.
package de.mrapp.android.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

abstract class IntDialogPreference extends DialogPreference {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private int value;

    IntDialogPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view that the value is picked in, showing the current value. */
    protected abstract View createPicker(int currentValue);

    /** The value shown by the picker when the dialog is confirmed. */
    protected abstract int pickedValue();

    protected int getValue() {
        return value;
    }

    @Override
    protected View onCreateDialogView() {
        return createPicker(value);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        int picked = pickedValue();
        if (positiveResult && callChangeListener(picked)) {
            value = picked;
            persistInt(picked);
            notifyChanged();
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        value = restorePersistedValue ? getPersistedInt(value) : (Integer) defaultValue;
        if (!restorePersistedValue)
            persistInt(value);
    }

    @Override
    protected CharSequence getValueText() {
        return String.valueOf(value);
    }
}
