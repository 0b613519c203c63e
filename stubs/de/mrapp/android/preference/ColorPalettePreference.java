// Stand-in for AndroidMaterialPreferences (de.mrapp.android.preference): a colour picked in a
// dialog from the palette given as android:entryValues (an array of colours); a tap picks one.
package de.mrapp.android.preference;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class ColorPalettePreference extends IntDialogPreference {
    private final int[] palette;
    private int picked;

    public ColorPalettePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        int paletteId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "entryValues", 0);
        if (paletteId == 0) {
            palette = new int[0];
        } else {
            TypedArray colors = context.getResources().obtainTypedArray(paletteId);
            palette = new int[colors.length()];
            for (int i = 0; i < palette.length; i++)
                palette[i] = colors.getColor(i, Color.TRANSPARENT);
            colors.recycle();
        }
    }

    @Override
    protected View createPicker(int currentValue) {
        picked = currentValue;
        float density = getContext().getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(getContext());
        for (final int color : palette) {
            View swatch = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setStroke(Math.round(2 * density), color == currentValue ? Color.BLACK : Color.LTGRAY);
            swatch.setBackground(shape);
            swatch.setOnClickListener(v -> {
                picked = color;
                onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
                getDialog().dismiss();
            });
            int size = Math.round(48 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            row.addView(swatch, params);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(getContext());
        scroll.addView(row);
        return scroll;
    }

    @Override
    protected int pickedValue() {
        return picked;
    }

    @Override
    protected CharSequence getValueText() {
        return String.format("#%06X", getValue() & 0xFFFFFF);
    }
}
