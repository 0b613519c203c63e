/*
 * Collects static helpers for an activity's window and views: screen brightness, inflating
 * layouts, walking view trees, showing and hiding the soft keyboard through InputMethodManager,
 * rotating views, blocking scroll touches, scrolling to a view, and reporting focus changes on TV
 * devices. The helpers are independent except for keyboard detection, where isKeyBoardVisible and
 * measureKeyboard share the static flag_value that holds the last measured result.
 */
package com.gc.lib.obvavel.utilityfunctions.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.gc.lib.obvavel.utilityfunctions.interfaces.ViewFocusListener;

import java.util.ArrayList;

/**
 This Class is using to perform various user interface function

 * <h1>{@link UtilsUI}</h1>
 * UtilsUI hold function which is using to manage user interface task <br>
 * Example setup screen brigthness and etc <br>
 *
 */
public class UtilsUI {
    /**
     * Holds the last keyboard state computed by measureKeyboard. It is shared by all callers and
     * overwritten by each measurement, including ones run later from a layout listener.
     */
    static boolean flag_value = false;
    public static View getRootView(Activity context) {
        // Returns the content frame that holds the activity's own layout, not the whole decor
        // view.
        return context.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * This function will change screen brigthness
     *
     * @param context
     * @param brigthness_value
     */
    public static void screenBrightness(Activity context, double brigthness_value) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The input is a percentage, so 50 becomes 0.5f; the change takes effect only once
        // setAttributes is called on the next line.
        lp.screenBrightness = (float) brigthness_value / 100.0f;
        context.getWindow().setAttributes(lp);
    }

    /**
     * this inflate view from xml layout
     *
     * @param context
     * @param layout_id
     * @return
     */
    public static View inflateView(Activity context, int layout_id) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, the layout parameters declared on the XML root are not applied until
        // the view is added to a parent.
        return inflater.inflate(layout_id, null);
    }

    /**
     *
     *
     * @param context
     * @return whether the input method is currently accepting text
     */
    public static boolean hideSoftwareKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);


        // This only reports whether the input method is accepting text; no keyboard is hidden.
        return imm.isAcceptingText();

    }

    /**
     * This function will fetch all the view inside parent view
     *
     * @param v
     * @return
     */
    public static ArrayList<View> getAllChildren(View v) {
        // Walks the tree depth-first in pre-order, and the given view is always the first element;
        // a view that is not a group gives a one-element list. For a layout holding two buttons
        // the result is [layout, button1, button2].
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(v);
            return viewArrayList;
        }
        ArrayList<View> result = new ArrayList<>();
        result.add(v);
        ViewGroup viewGroup = (ViewGroup) v;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            result.addAll(getAllChildren(child));
        }
        return result;
    }

    /**
     *hideing keyboard from activity
     *
     * @param context
     */
    public static void hideKeyboardFromActivity(Activity context) {

        InputMethodManager im = (InputMethodManager) context.getApplicationContext().getSystemService(context.INPUT_METHOD_SERVICE);
        // Uses the decor view's token, so it works whichever view has focus; HIDE_NOT_ALWAYS keeps
        // a keyboard that was shown with SHOW_FORCED.
        im.hideSoftInputFromWindow(context.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     *
     * Function to hide the keyboard (inside view)
     *
     * @param activity
     * @param victim_view
     */
    public static void hideSoftKeyboardFromView(Activity activity, View victim_view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(victim_view.getApplicationWindowToken(), 0);
    }

    /**
     * This function will rotate the view according to given value
     *
     * @param victim_view
     * @param angle
     * @param anim_duration
     */
    public static void rotateViewByAnimation(View victim_view, float angle, int anim_duration) {
        // Animates from angle to angle + 0.5 degrees around the view's centre (pivots at 0.5 of
        // its own size), so an angle of 90 ends at 90.5. Fill-after keeps the view at the end
        // angle once the animation stops.
        final RotateAnimation rotate = new RotateAnimation(angle, angle + 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        angle = (angle + 0.5f) % 360;
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(anim_duration);// Use 0 ms to rotate instantly
        rotate.setFillEnabled(true);
        rotate.setFillAfter(true);
        victim_view.startAnimation(rotate);
    }

    /**
     *This function will rotate image view by angle
     *
     * @param victim_view
     * @param pivX
     * @param pivY
     * @param angle
     */
    public static void rotateImageViewByAngle(ImageView victim_view, int pivX, int pivY, float angle) {
        final Matrix matrix = new Matrix();
        // The MATRIX scale type is needed for setImageMatrix to affect drawing; the new matrix
        // replaces any earlier one, so rotations do not add up.
        victim_view.setScaleType(ImageView.ScaleType.MATRIX);
        matrix.postRotate((float) angle, pivX, pivY);
        victim_view.setImageMatrix(matrix);
    }

    //////////////////////////////////////////////////////////////////////
    // ------------ KEY BOARD VISIBILITY
    //////////////////////////////////////////////////////////////////////
    public static boolean isKeyBoardVisible(Activity context, View activity_root_view) {

        // The one-shot listener removes itself on the first layout pass and measures again,
        // updating flag_value after this method returns; the value returned here comes from the
        // immediate measurement below.
        activity_root_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                activity_root_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                measureKeyboard(activity_root_view);
            }
        });

        measureKeyboard(activity_root_view);
        return flag_value;
    }

    private static void measureKeyboard(View activity_root_view) {
        // This is the difference between the whole window's root height and this view's height;
        // for example, 1920 and 1200 give 720, which is above 100, so flag_value becomes true.
        int heightDiff = activity_root_view.getRootView().getHeight() - activity_root_view.getHeight();
        if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
            flag_value = true;
        } else {
            flag_value = false;
        }
    }

    public static void disableAndEnableScrollView(View scroll_view, boolean is_disable) {

        if (!is_disable) {
            scroll_view.setOnTouchListener(null);
        } else {
            // Returning true consumes every touch, so the view never scrolls; passing false sets
            // the listener back to null.
            scroll_view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View arg0, MotionEvent arg1) {
                    return true;
                }
            });
        }

    }

    public static void FocusViewInScrollView(final View scroll_view, final View focus_View) {

        // Handler() binds to the calling thread's looper, so this must run on a looper thread such
        // as the UI thread; posting delays the scroll until the current message has finished.
        Handler handler = new Handler();
        handler.post(new Runnable() {

            @Override
            public void run() {
                // Scrolls to 88 percent of the view's bottom edge; a bottom of 500 gives 500 - 60
                // = 440.
                scroll_view.scrollTo(0, focus_View.getBottom() - ((focus_View.getBottom() * 12) / 100));
            }
        });
    }
    public static void setViewFocus(final Context context,final View victim_focus_view,final ViewFocusListener viewFocusListener) {
        victim_focus_view.setFocusable(true);
        victim_focus_view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Callbacks are made only when UtilsDevice.isTVDevice returns true; on other
                // devices focus changes are ignored.
                if(UtilsDevice.isTVDevice(context)){
                    if(hasFocus){
                        viewFocusListener.onFocusRecieve(victim_focus_view);
                    }else{
                        viewFocusListener.onFocusLost(victim_focus_view);
                    }
                }
            }
        });

    }

    public static void showKeyboardOnEditText(Context context,EditText victim){
        // Focus is requested first so that the input method targets this EditText when
        // showSoftInput is called.
        victim.requestFocus();
        InputMethodManager inputMethodManager=(InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(victim,inputMethodManager.SHOW_IMPLICIT);
    }
    public static void hideKeyboardFromEditText(Context context, EditText victim){
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService( Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(victim.getWindowToken(), 0);
    }
}
