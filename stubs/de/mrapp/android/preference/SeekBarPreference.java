// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): a number from 0 to
// android:max (default 100), picked with a seek bar in a dialog.
package de.mrapp.android.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class SeekBarPreference extends IntDialogPreference {
    private final int max;
    private SeekBar seekBar;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        max = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
    }

    @Override
    protected View createPicker(int currentValue) {
        seekBar = new SeekBar(getContext());
        seekBar.setMax(max);
        seekBar.setProgress(currentValue);
        return seekBar;
    }

    @Override
    protected int pickedValue() {
        return seekBar.getProgress();
    }
}
