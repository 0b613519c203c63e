/*
 * Builds drawables for feedback stars, like and unlike buttons, paging arrows, paging dots and
 * social follow buttons from images in the "ui" asset folder, loaded through UtilsAsset. Most
 * getters return a StateListDrawable that maps pressed, focused and default states to separate
 * images, and swallow load failures, so callers may get null, a partly filled selector or an empty
 * BitmapDrawable, depending on the method. Colors are strings converted by UtilsGeneral, some
 * applied to bitmaps with UtilsBitmap. The focus color and paging dot style are read from
 * UILookAndFeelHandler_GC. addStrokeToView sizes its border through the shared GCUIHandler
 * UIBuilder.
 */
package com.gc.lib.obvavel.services.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.model.UIPagingDotInfo_GC;
import com.gc.lib.obvavel.services.model.UIStrokeInfo_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsBitmap;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

import java.io.IOException;

public class GCUIDrawableHandler {

	/**
	 * Asset subfolder passed to every UtilsAsset call in this class, so changing it moves where
	 * all these images are looked up.
	 */
	static String DIR_GC_UI = "ui";

	// Feedback Class
	/**
	 * function to load star background drawable
	 * 
	 * @param context
	 */
	public static Drawable getFeedbackStarBackground(Context context) {
		// Starts as an empty BitmapDrawable, so a failed load returns an empty drawable instead of
		// null.
		Drawable drawable = new BitmapDrawable();
		Bitmap bitmap = null;
		try {
			bitmap = UtilsAsset.getAssetDrawableBitmap(context, DIR_GC_UI,
					"img_star_background");

		} catch (IOException e) {
		}
		// Recoloring is skipped when the load threw; that IOException is dropped without being
		// reported.
		if (bitmap != null) {
			// orange
			bitmap = UtilsBitmap.changeBitmapColor(bitmap,
					UtilsGeneral.convertStringToIntegerColor("#FFFF6F00")
							.intValue());
		}
		if (bitmap != null) {
			drawable = new BitmapDrawable(bitmap);
		}
		return drawable;
	}

	/**
	 * function to load star background shadow
	 * 
	 * @param context
	 */
	public static Drawable getFeedbackStarShadow(Context context) {
		Drawable drawable = new BitmapDrawable();

		try {
			// If this throws IOException, the empty BitmapDrawable created above is returned.
			drawable = UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
					"img_star_shadow");

		} catch (IOException e) {
		}

		return drawable;
	}

	/**
	 * function to load star forground state list drawable
	 * 
	 * @param context
	 */
	public static Drawable getFeedbackStarForgroundSelector(Context context) {
		// Stays null if anything in the try block throws, since every Exception is caught and
		// dropped.
		StateListDrawable drawable = null;
		Drawable forground_normal = null;
		Drawable forground_press = null;
		Drawable forground_focus = null;

		try {

			// The one stroke bitmap is recolored three times to give the pressed, normal and
			// focused images.
			Bitmap bitmap = UtilsAsset.getAssetDrawableBitmap(context, DIR_GC_UI,
					"img_star_stroke");
			// grey
			forground_press = new BitmapDrawable(
					UtilsBitmap.changeBitmapColor(bitmap,
							UtilsGeneral.convertStringToIntegerColor(
									"#FFF4F4F4")
									.intValue()));
			// white
			forground_normal = new BitmapDrawable(
					UtilsBitmap.changeBitmapColor(bitmap,
							UtilsGeneral.convertStringToIntegerColor(
									"#FFFFFF")
									.intValue()));
			forground_focus = new BitmapDrawable(
					UtilsBitmap.changeBitmapColor(
							bitmap,
							UtilsGeneral
									.convertStringToIntegerColor(
											UILookAndFeelHandler_GC.getInstance(
													context).color_focus)
									.intValue()));
			
			// The selector is created only after all three images are built, so a failure anywhere
			// above returns null, never a partial selector.
			drawable = new StateListDrawable();
			drawable.addState(new int[] { android.R.attr.state_pressed },
					forground_press);
			drawable.addState(new int[] { android.R.attr.state_focused },
					forground_focus);
			// StateListDrawable uses the first state set that matches the view, so the empty set
			// must come last as the fallback, and pressed wins over focused when both apply.
			drawable.addState(new int[] {}, forground_normal);
			
		} catch (Exception e) {

		}

		return drawable;
	}

	/**
	 * function to load feedback like button state drawable
	 * 
	 * @param context
	 */
	public static Drawable getFeedbackLikeButton(Context context) {
		StateListDrawable drawable = null;

		try {

			// Created before any image loads, so a failed load still returns this selector with
			// only the states added before it.
			drawable = new StateListDrawable();

			drawable.addState(
					new int[] { android.R.attr.state_pressed },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_like_pressed"));
			drawable.addState(
					new int[] { android.R.attr.state_focused },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_like_focus"));

			drawable.addState(
					new int[] {},
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_like_normal"));
		} catch (Exception e) {

		}
		return drawable;
	}

	/**
	 * function to load feedback unlike button state drawable
	 * 
	 * @param context
	 */
	public static Drawable getFeedbackUnLikeButton(Context context) {
		StateListDrawable drawable = null;

		try {

			drawable = new StateListDrawable();

			drawable.addState(
					new int[] { android.R.attr.state_pressed },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_unlike_pressed"));

			drawable.addState(
					new int[] { android.R.attr.state_focused },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_unlike_focus"));

			drawable.addState(
					new int[] {},
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_unlike_normal"));

		} catch (Exception e) {

		}

		return drawable;
	}

	/**
	 * function to load the navigation hint image
	 * 
	 * @param context
	 * @return hint drawable, or null if it could not be loaded
	 */
	public static Drawable getNavigationHintImage(Context context) {
		// Unlike the star loaders, a failed load here is reported to crash reporting and null is
		// returned.
		Drawable drawable = null;
		try {

			drawable = UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
					"img_navigation_hint");

		} catch (IOException e) {
			FBCrashReportingHandler.getInstance().reportCrash(e);
		}

		return drawable;
	}

	/**
	 * function to state list drawable pagging arrow left
	 * 
	 * @param context
	 */
	public static Drawable getLeftPaggingArrow(Context context) {
		StateListDrawable drawable = null;
		try {

			drawable = new StateListDrawable();

			drawable.addState(
					new int[] { android.R.attr.state_pressed },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_pagging_arrow_left_pressed"));
			drawable.addState(
					new int[] {},
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_pagging_arrow_left_normal"));

			drawable.addState(
					new int[] { android.R.attr.state_focused },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_pagging_arrow_left_selected"));

		} catch (Exception e) {
			// The failure is reported, but the selector built so far is still returned.
			FBCrashReportingHandler.getInstance().reportCrash(e);
		}

		return drawable;
	}

	/**
	 * function to state list drawable pagging arrow right
	 * 
	 * @param context
	 */
	public static Drawable getRightPaggingArrow(Context context) {
		// Uses the right-arrow images in the same state order as getLeftPaggingArrow.
		StateListDrawable drawable = null;
		try {

			drawable = new StateListDrawable();

			drawable.addState(
					new int[] { android.R.attr.state_pressed },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_pagging_arrow_right_pressed"));
			drawable.addState(
					new int[] {},
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_pagging_arrow_right_normal"));

			drawable.addState(
					new int[] { android.R.attr.state_focused },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"img_pagging_arrow_right_selected"));

		} catch (Exception e) {
			FBCrashReportingHandler.getInstance().reportCrash(e);
		}

		return drawable;
	}

	/**
	 * function to set pagging dot background to view
	 * 
	 * @param context
	 * @param victim_view
	 * @param is_selected
	 * 
	 */
	public static void addPagingDotBackground(Context context,
			ImageView victim_view, boolean is_selected) {
		// Stays null when background_type has no matching case, which clears the view's
		// background.
		Drawable victim_drawable = null;

		// A stroke setting takes priority over background_type, and is_selected is then ignored.
		UIPagingDotInfo_GC paging_dot = UILookAndFeelHandler_GC
				.getInstance(context).gc_paging_dot;

		// check if paging dot is using stroke, apply with stroke
		if (paging_dot.button_stroke_info != null) {
			addStrokeToView(context, victim_view, paging_dot.button_stroke_info);
		} else {
			switch (paging_dot.background_type) {
			// color background
			case 1:
				// Type 1 is a plain color: the focus color for the selected dot and the normal
				// color otherwise.
				if (is_selected) {
					victim_drawable = new ColorDrawable(
							UtilsGeneral.convertStringToIntegerColor(
									paging_dot.background_forcus).intValue());
				} else {
					victim_drawable = new ColorDrawable(
							UtilsGeneral.convertStringToIntegerColor(
									paging_dot.background_normal).intValue());
				}
				break;
			default:
				break;
			}
			victim_view.setBackground(victim_drawable);
		}

	}

	/********************************************************************************************
	 * SOCIAL CONNECT MODULES HELPER BUTTONS START
	 *********************************************************************************************/
	public static Drawable getFacebookSeletor(Context context) {
		StateListDrawable drawable = null;
		try {

			// Failures in the social selectors below are dropped without reporting, returning
			// whatever states were added before the error.
			drawable = new StateListDrawable();

			drawable.addState(
					new int[] { android.R.attr.state_pressed },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_facebook_pressed"));
			drawable.addState(
					new int[] {},
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_facebook_normal"));

			drawable.addState(
					new int[] { android.R.attr.state_focused },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_facebook_selected"));

		} catch (Exception e) {
			
		}

		return drawable;
	}

	public static Drawable getTwitterSeletor(Context context) {
		StateListDrawable drawable = null;
		try {

			drawable = new StateListDrawable();

			drawable.addState(
					new int[] { android.R.attr.state_pressed },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_twitter_pressed"));
			drawable.addState(
					new int[] {},
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_twitter_normal"));

			drawable.addState(
					new int[] { android.R.attr.state_focused },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_twitter_selected"));

		} catch (Exception e) {
			
		}

		return drawable;
	}

	public static Drawable getInstagramSeletor(Context context) {
		StateListDrawable drawable = null;
		try {

			drawable = new StateListDrawable();

			drawable.addState(
					new int[] { android.R.attr.state_pressed },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_instagram_pressed"));
			drawable.addState(
					new int[] {},
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_instagram_normal"));

			drawable.addState(
					new int[] { android.R.attr.state_focused },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_instagram_selected"));

		} catch (Exception e) {
			
		}

		return drawable;
	}

	public static Drawable getGooglePlusSeletor(Context context) {
		StateListDrawable drawable = null;
		try {

			// This selector uses the gmail follow-us images.
			drawable = new StateListDrawable();

			drawable.addState(
					new int[] { android.R.attr.state_pressed },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_gmail_pressed"));
			drawable.addState(
					new int[] {},
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_gmail_normal"));

			drawable.addState(
					new int[] { android.R.attr.state_focused },
					UtilsAsset.getAssetDrawable(context, DIR_GC_UI,
							"btn_gc_followus_gmail_selected"));

		} catch (Exception e) {
			
		}

		return drawable;
	}

	/********************************************************************************************
	 * SOCIAL CONNECT MODULES HELPER BUTTONS END
	 *********************************************************************************************/

	/**
	 * Adding background to view with stroke style
	 * 
	 * @param context
	 * @param victim_view
	 * @param stroke_info
	 */
	public static void addStrokeToView(Context context, View victim_view,
			UIStrokeInfo_GC stroke_info) {
		// ViewBuilder wraps the target view with the shared UIBuilder from GCUIHandler so that
		// padding can be set through it.
		ViewBuilder viewBuilder = new ViewBuilder(victim_view,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		GradientDrawable backgroundDraw = new GradientDrawable();
		backgroundDraw.setColor(UtilsGeneral.convertStringToIntegerColor(
				stroke_info.color_background).intValue());
		// stroke_corner goes straight to setCornerRadii, which takes eight values, an x and y
		// radius for each corner, starting at the top-left.
		backgroundDraw.setCornerRadii(stroke_info.stroke_corner);
		// stroke_width is converted to pixels by the UIBuilder's mapping before it is used as the
		// stroke width.
		backgroundDraw.setStroke(GCUIHandler
				.getInstance()
				.getUIBuilderInstance(context)
				._uiUiMappingInfo.getPX(stroke_info.stroke_width, false),
				UtilsGeneral.convertStringToIntegerColor(
						stroke_info.color_stroke).intValue());

		// Padding on all four sides equals the stroke width in pixels, keeping content off the
		// border; a width that maps to 3 px gives 3 px of padding on each side.
		viewBuilder.padding(GCUIHandler
				.getInstance()
				.getUIBuilderInstance(context)
				._uiUiMappingInfo.getPX(stroke_info.stroke_width, false), 
				GCUIHandler
				.getInstance()
				.getUIBuilderInstance(context)
				._uiUiMappingInfo.getPX(stroke_info.stroke_width, false), 
				GCUIHandler.getInstance().getUIBuilderInstance(context)._uiUiMappingInfo
						.getPX(stroke_info.stroke_width, false), 
				GCUIHandler
						.getInstance()
						.getUIBuilderInstance(context)
						._uiUiMappingInfo.getPX(stroke_info.stroke_width,
								false));

		// Replaces any background the view already had.
		victim_view.setBackground(backgroundDraw);
	}

}
