/*
 * Loads support artwork from the asset folders and turns it into drawables: the logo, a tinted
 * star background, a star shadow, and a star outline selector for the pressed, focused and normal
 * states. Failed loads are reported to crash reporting and leave a null or empty drawable as the
 * result.
 */
package com.gc.lib.obvavel.support.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsBitmap;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

import java.io.IOException;

public class SupportUIDrawableHandler {


    /**
     * DIR_SUPPORT_IMAGES_ANDROID resolves to support/images/android. The star images are read from
     * the ui folder instead.
     */
    static String DIR_SUPPORT_UI = "ui";
    static String DIR_SUPPORT_IMAGES= "support/images/";
    static String DIR_SUPPORT_IMAGES_ANDROID= DIR_SUPPORT_IMAGES+"android";


    /**
     * Returns null when the logo asset cannot be read.
     */
    public static Drawable getObvaVelLogo(Context context){


        Drawable drawable = null;
        try {
            drawable = UtilsAsset.getAssetDrawable(context,DIR_SUPPORT_IMAGES_ANDROID, "img_logo_obvavel");
        } catch (IOException e) {
            e.printStackTrace();
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
        return drawable;
    }




    /**
     * Starts with an empty BitmapDrawable so a failed read still returns a non-null drawable. A
     * loaded bitmap is recolored with a fixed tint before being wrapped.
     */
    public static Drawable getFeedbackStarBackground(Context context){
        Drawable drawable = new BitmapDrawable();
        Bitmap bitmap = null;

        try {
            bitmap = UtilsAsset.getAssetDrawableBitmap(context,DIR_SUPPORT_UI, "img_star_background");
        } catch (IOException e) {
            e.printStackTrace();
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }




        if(bitmap != null){
            bitmap = UtilsBitmap.changeBitmapColor(bitmap,UtilsGeneral.convertStringToIntegerColor("#FFFF6F00"));
        }


        if(bitmap != null){
            drawable = new BitmapDrawable(bitmap);
        }





        return drawable;
    }


    /**
     * Returns an empty drawable when the read fails, the same as the background.
     */
    public static Drawable getFeedbackStarShadow(Activity context){
        Drawable drawable = new BitmapDrawable();
        try {
            drawable = UtilsAsset.getAssetDrawable(context,DIR_SUPPORT_UI, "img_star_shadow");
        } catch (IOException e) {
            e.printStackTrace();
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }




        return drawable;
    }





    /**
     * States are checked in the order they were added and the first match wins. So pressed beats
     * focused, and the empty state set, which matches anything, must stay last. The focused tint
     * comes from the look-and-feel's color_focus. Any exception during loading or recoloring makes
     * this return null.
     */
    public static Drawable getFeedbackStarForgroundSelector(Activity context){
        StateListDrawable states = null;


        try {
            Bitmap bitmap = UtilsAsset.getAssetDrawableBitmap(context, DIR_SUPPORT_UI, "img_star_stroke");

            Drawable state_pressed = new BitmapDrawable(UtilsBitmap.changeBitmapColor(bitmap,UtilsGeneral.convertStringToIntegerColor("#FFF4F4F4")));
            Drawable state_normal = new BitmapDrawable(UtilsBitmap.changeBitmapColor(bitmap,UtilsGeneral.convertStringToIntegerColor("#FFFFFF")));
            Drawable state_focus = new BitmapDrawable(UtilsBitmap.changeBitmapColor(bitmap,UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).color_focus)));

            states = new StateListDrawable();
            states.addState(new int[] {android.R.attr.state_pressed},  state_pressed);
            states.addState(new int[] {android.R.attr.state_focused}, state_focus);
            states.addState(new int[] { },  state_normal);

        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }

        return states;
    }






}
