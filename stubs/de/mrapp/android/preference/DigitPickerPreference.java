// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): a number picked digit by
// digit in a dialog, with as many digits as android:max has (default 99).
package de.mrapp.android.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DigitPickerPreference extends IntDialogPreference {
    private final int digits;
    private NumberPicker[] pickers;

    public DigitPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        int max = attrs == null ? 99 : attrs.getAttributeIntValue(ANDROID_NS, "max", 99);
        digits = String.valueOf(Math.max(1, max)).length();
    }

    @Override
    protected View createPicker(int currentValue) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        pickers = new NumberPicker[digits];
        for (int i = digits - 1; i >= 0; i--) {
            NumberPicker picker = new NumberPicker(getContext());
            picker.setMinValue(0);
            picker.setMaxValue(9);
            picker.setValue(currentValue % 10);
            currentValue /= 10;
            pickers[i] = picker;
        }
        for (NumberPicker picker : pickers)
            row.addView(picker);
        return row;
    }

    @Override
    protected int pickedValue() {
        int number = 0;
        for (NumberPicker picker : pickers)
            number = number * 10 + picker.getValue();
        return number;
    }
}
