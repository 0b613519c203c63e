/*
 * Loads the app's two Agency typefaces from the APK's assets through one lazily created instance.
 * Each getter reads its font file again on every call and returns a new Typeface rather than a
 * cached one.
 */
package com.obvavel.app.flashlight.minimalist.helper.app;

import android.content.Context;
import android.graphics.Typeface;

public class FontHandler {
	private static FontHandler _FontHandler;

	public static FontHandler getInstance(){
		if(_FontHandler==null){
			_FontHandler=new FontHandler();
		}
		return _FontHandler;
	}
	
	/**
	 * Get AgencyFB Normal TypeFace.
	 * */
	public Typeface getTypeFace_Agency_Normal(Context context){
		Typeface TF=Typeface.createFromAsset(context.getAssets(), "fonts/AGENCYR.ttf");
		return TF;
	}
	/**
	 * Get AgencyFB Bold TypeFace.
	 * */
	public Typeface getTypeFace_Agency_Bold(Context context){
		Typeface TF=Typeface.createFromAsset(context.getAssets(), "fonts/AGENCYB.ttf");
		return TF;
	}
	
	
}
