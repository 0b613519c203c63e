package com.gc.lib.obvavel.services.handler;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.signature.StringSignature;

/**
 * Loads remote images through Glide into a caller-supplied target.
 */
public class ImageLoaderHandlerGC {
	
	private static ImageLoaderHandlerGC _ImageLoaderHandlerGC=null;
	
	/**
	 *  constructor ImageLoaderHandlerGC
	 */
	private ImageLoaderHandlerGC()
	{
		
	}
	
	public  static ImageLoaderHandlerGC getInstance()
	{
		if(_ImageLoaderHandlerGC==null)
			_ImageLoaderHandlerGC=new ImageLoaderHandlerGC();
		
		return _ImageLoaderHandlerGC;
	}
	/**
	 * function to load image into target view, using the update time as cache signature
	 * @param context
	 * @param image_url
	 * @param update_time
	 * @param place_holder
	 * @param _callback
	 */
	public void loadImageIntoViewWithTimeUpdate(Context context,
			String image_url, String update_time, Drawable place_holder,
			GlideDrawableImageViewTarget _callback) {

		// Without a placeholder, the target shows nothing until the image arrives.
		if (place_holder != null) {
			// Glide caches by URL plus this signature, so a changed update_time forces a reload
			// even when the URL stays the same.
			Glide.with(context).load(image_url)
					.signature(new StringSignature(update_time))
					.placeholder(place_holder).into(_callback);
		} else {
			Glide.with(context).load(image_url)
					.signature(new StringSignature(update_time))
					.into(_callback);
		}
	}
	
	

}
