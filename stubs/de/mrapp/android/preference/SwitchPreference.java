// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): a switch, the
// android.preference.SwitchPreference itself.
package de.mrapp.android.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreference extends android.preference.SwitchPreference {
    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
