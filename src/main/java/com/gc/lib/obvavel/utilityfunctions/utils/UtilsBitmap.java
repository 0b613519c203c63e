package com.gc.lib.obvavel.utilityfunctions.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Bitmap helpers.
 */
public class UtilsBitmap {

    /**
     * Tints a bitmap: every pixel takes the given colour and keeps its own transparency, so a shape
     * keeps its outline. The source bitmap is left unchanged, so one bitmap can be tinted several
     * times.
     *
     * @param source
     * @param color ARGB colour
     * @return a new bitmap of the same size
     */
    public static Bitmap changeBitmapColor(Bitmap source, int color) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
