// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): a number from 0 to
// android:max (default 100), picked with a number picker in a dialog.
package de.mrapp.android.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

public class NumberPickerPreference extends IntDialogPreference {
    private final int max;
    private NumberPicker picker;

    public NumberPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
    }

    @Override
    protected View createPicker(int currentValue) {
        picker = new NumberPicker(getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(currentValue);
        return picker;
    }

    @Override
    protected int pickedValue() {
        return picker.getValue();
    }
}
