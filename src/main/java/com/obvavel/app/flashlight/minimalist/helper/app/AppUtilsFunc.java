/*
 * Static helpers shared by the app's screens: a timestamp formatter, a camera probe that decides
 * whether torch mode is available and records the answer on the FlashLightHandler singleton, and
 * theme colouring. Both colour helpers map a stored colour-name preference to colour resources by
 * comparing it with each color_theme_* string in turn. getPrefColor_FlashLight returns one colour
 * int. colorizeBar instead paints the action bar with the base colour and the status bar with its
 * matching Dark shade. setPreferenceTheme picks a style by API level and, like colorizeBar, acts
 * on the given Activity directly.
 */
package com.obvavel.app.flashlight.minimalist.helper.app;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AppUtilsFunc {

	public static Context context;

	/**
	 * Returns the current time formatted with the given pattern.
	 * */
	public static String getCurrentTimeStamp(String format) {
		// A fresh formatter per call keeps this method free of shared SimpleDateFormat state,
		// which is not thread-safe. It uses the default locale and time zone, and an invalid
		// pattern throws IllegalArgumentException.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

		// For the pattern "HH:mm:ss" at a quarter past two in the afternoon this yields
		// "14:15:00".
		String currnetTime = simpleDateFormat.format(new Date());
		return currnetTime;
	}
	/**
	 * It will check whether user device has flash light or not.
	 * @return false/true.
	 * */
	public static boolean checkDeviceHasFlashLight(Context context){
		// Starts as true and each failed check below only lowers it to false, so every check must
		// pass for the method to report a flash.
		boolean IS=true;
		Camera mCamera=null;
		try{
			// Camera.open() opens the first back-facing camera and returns null when the device
			// has none. It throws if another app holds the camera, and the catch below turns that
			// into false.
			mCamera=Camera.open();
			if(mCamera==null){
				IS=false;
			}
			Camera.Parameters mParameters=mCamera.getParameters();
			// A null current flash mode means the camera reports no flash support at all.
			if(mParameters.getFlashMode()==null){
				IS=false;
			}
			List<String> flashModes=mParameters.getSupportedFlashModes();
			// Torch mode, the continuous-light setting, is required, so a device whose flash
			// offers only modes such as auto or red-eye is reported as having no flash.
			if(!flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)){
				IS=false;
			}
		}catch(Exception e){
			// Any exception during the probe is logged and reported as no flash, so the method
			// returns normally.
			Log.e("Error : ",""+e);
			IS=false;
		}finally{
			if(mCamera!=null){
				// Releasing in finally frees the camera whatever the outcome, so the torch code
				// can open it again afterwards.
				mCamera.release();
			}
		}
		// Caches the result on the shared FlashLightHandler, so other code can read it without
		// reopening the camera.
		FlashLightHandler.getInstance().IS_DEVICE_HAS_FLASH=IS;
		return IS;
	}
	
	/**
	 * Compares the preference, in order, with each color_theme_* string resource and returns the
	 * matching colour. For example, the text of R.string.color_theme_teal yields
	 * R.color.color_theme_teal. The preference must be non-null, since equals is called on it.
	 */
	public static int getPrefColor_FlashLight(Context context,String preference) {
		String getColorCode=preference;
		// Red is loaded first as the fallback, so a name that matches no branch below still yields
		// the red theme colour.
		int mColor=context.getResources().getColor(R.color.color_theme_red);
		if (getColorCode.equals(context
				.getString(R.string.color_theme_red))) {
			
			mColor=context.getResources().getColor(R.color.color_theme_red);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_pink))) {
			mColor=context.getResources().getColor(R.color.color_theme_pink);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_purple))) {
			mColor=context.getResources().getColor(R.color.color_theme_purple);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_deepPurple))) {
			mColor=context.getResources().getColor(R.color.color_theme_deepPurple);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_indigo))) {
			mColor=context.getResources().getColor(R.color.color_theme_indigo);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_blue))) {
			mColor=context.getResources().getColor(R.color.color_theme_blue);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_lightBlue))) {
			mColor=context.getResources().getColor(R.color.color_theme_lightBlue);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_cyan))) {
			mColor=context.getResources().getColor(R.color.color_theme_cyan);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_teal))) {
			mColor=context.getResources().getColor(R.color.color_theme_teal);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_green))) {
			mColor=context.getResources().getColor(R.color.color_theme_green);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_lightGreen))) {
			mColor=context.getResources().getColor(R.color.color_theme_lightGreen);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_lime))) {
			mColor=context.getResources().getColor(R.color.color_theme_lime);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_yellow))) {
			mColor=context.getResources().getColor(R.color.color_theme_yellow);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_amber))) {
			mColor=context.getResources().getColor(R.color.color_theme_amber);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_orange))) {
			mColor=context.getResources().getColor(R.color.color_theme_orange);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_deepOrange))) {
			mColor=context.getResources().getColor(R.color.color_theme_deepOrange);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_brown))) {
			mColor=context.getResources().getColor(R.color.color_theme_brown);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_grey))) {
			mColor=context.getResources().getColor(R.color.color_theme_grey);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_blueGrey))) {
			mColor=context.getResources().getColor(R.color.color_theme_blueGrey);
		}
		return mColor;
	}
	
	/**
	 * Applies the Material theme on Lollipop and above, Holo otherwise.
	 * */
	public static void setPreferenceTheme(final Activity activity) {
		// setTheme only affects views inflated afterwards, so this must run before the Activity
		// sets its content view.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			activity.setTheme(R.style.Material);

		} else {
			activity.setTheme(R.style.Holo);
		}
	}
	/**
	 * Set ActionBar and status bar color from preference 
	 * */
	public static void colorizeBar(Activity activity,Context context,String preference){
		Window mWindow=activity.getWindow();
		// From API 21 the window must draw system bar backgrounds and drop translucent status for
		// the setStatusBarColor calls below to show. These flags are set even when no colour
		// branch matches.
		if (Build.VERSION.SDK_INT >= 21) {
			mWindow.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
		
		// Every branch calls setBackgroundDrawable on this, so the Activity's theme must supply a
		// framework action bar.
		ActionBar mActionBar=activity.getActionBar();
		ColorDrawable mColorDrawable;
		String getColorCode=preference;
		// Uses the same names as getPrefColor_FlashLight, but each match sets two colours. For
		// example, blue sets the action bar to color_theme_blue and, on API 21+, the status bar to
		// color_theme_blueDark. There is no red fallback here: an unknown name leaves both bars
		// unchanged.
		if (getColorCode.equals(context
				.getString(R.string.color_theme_red))) {
			
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_red));
			// Status bar colouring exists only from API 21, so older devices get just the action
			// bar tint.
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_redDark));
	    	}
			// The drawable is built inside each branch, so only a matched name reaches the action
			// bar.
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_pink))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_pink));
			if (Build.VERSION.SDK_INT >= 21) {
					mWindow.setStatusBarColor(context.getResources()
							.getColor(R.color.color_theme_pinkDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_purple))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_purple));
			if (Build.VERSION.SDK_INT >= 21) {
					mWindow.setStatusBarColor(context.getResources()
							.getColor(R.color.color_theme_purpleDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_deepPurple))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_deepPurple));
			if (Build.VERSION.SDK_INT >= 21) {
					mWindow.setStatusBarColor(context.getResources()
							.getColor(R.color.color_theme_deepPurpleDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_indigo))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_indigo));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_indigoDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_blue))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_blue));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_blueDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_lightBlue))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_lightBlue));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_lightBlueDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_cyan))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_cyan));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_cyanDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_teal))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_teal));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_tealDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_green))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_green));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_greenDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_lightGreen))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_lightGreen));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_lightGreenDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_lime))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_lime));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_limeDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_yellow))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_yellow));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_yellowDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_amber))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_amber));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_amberDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_orange))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_orange));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_orangeDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_deepOrange))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_deepOrange));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_deepOrangeDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_brown))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_brown));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_brownDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_grey))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_grey));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_greyDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
		else if (getColorCode.equals(context
				.getString(R.string.color_theme_blueGrey))) {
			mColorDrawable = new ColorDrawable(context.getResources()
					.getColor(R.color.color_theme_blueGrey));
			if (Build.VERSION.SDK_INT >= 21) {
				mWindow.setStatusBarColor(context.getResources()
						.getColor(R.color.color_theme_blueGreyDark));
	    	}
			mActionBar.setBackgroundDrawable(mColorDrawable);
		}
	}
	
}
