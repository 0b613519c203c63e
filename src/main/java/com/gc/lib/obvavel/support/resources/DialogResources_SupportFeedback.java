/*
 * Builds the view tree for a support feedback dialog with a five-star rating row, a review text
 * field and cancel and submit buttons. The constructor runs one fixed sequence: inflate the
 * layout, look up every view, attach the star click listeners, wrap views in ViewBuilder objects,
 * then apply sizes, margins, typefaces, colours and drawables. Tapping a star, either on its
 * foreground image or on its container, reaches onAppSupportRating. That method stores the rating,
 * reports it to the ISupportFeedbackListener and fills the backgrounds of stars 1 through the
 * rating. Views and builders are public fields, and this class attaches no listener to the cancel,
 * submit or support buttons.
 */
package com.gc.lib.obvavel.support.resources;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.modules.uibuilder.handler.UIHandler;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIDrawableHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.support.interfaces.ISupportFeedbackListener;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

/**
 * Each instance owns one inflated view tree, so a new instance is needed for each dialog that
 * shows this layout.
 */
public class DialogResources_SupportFeedback {

	/**
	 * Inflated without a parent, so the root element's layout parameters only apply once a caller
	 * attaches this view to a container or dialog.
	 */
	public View rootView;

	/**
	 * The support button is looked up in initResources but gets no builder, listener or styling
	 * anywhere in this class.
	 */
	public Button btn_dialog_supportfeedback_cancel, btn_dialog_supportfeedback_support;
	public View container_dialog_supportfeedback_header;
	public TextView txt_dialog_supportfeedback_heading;
	public View container_dialog_supportfeedback_body;
	public TextView txt_dialog_supportfeedback_title;
	/**
	 * Held as a TextView, so only TextView methods such as setHintTextColor are used on it here,
	 * even though it serves as the review input.
	 */
	public TextView etxt_dialog_supportfeedback_review;
	/**
	 * Each star is a container holding three images: a background layer filled only by
	 * onAppSupportRating, a shadow layer and a foreground layer with a selector drawable, all set
	 * in setLookAndFeel.
	 */
	public View container_supportfeedback_stars;
	public View container_supportfeedback_star_1;
	public ImageView img_background_supportfeedback_star_1;
	public ImageView img_shadow_supportfeedback_star_1;
	public ImageView img_foreground_supportfeedback_star_1;
	public View container_supportfeedback_star_2;
	public ImageView img_background_supportfeedback_star_2;
	public ImageView img_shadow_supportfeedback_star_2;
	public ImageView img_foreground_supportfeedback_star_2;
	public View container_supportfeedback_star_3;
	public ImageView img_background_supportfeedback_star_3;
	public ImageView img_shadow_supportfeedback_star_3;
	public ImageView img_foreground_supportfeedback_star_3;
	public View container_supportfeedback_star_4;
	public ImageView img_background_supportfeedback_star_4;
	public ImageView img_shadow_supportfeedback_star_4;
	public ImageView img_foreground_supportfeedback_star_4;
	public View container_supportfeedback_star_5;
	public ImageView img_background_supportfeedback_star_5;
	public ImageView img_shadow_supportfeedback_star_5;
	public ImageView img_foreground_supportfeedback_star_5;
	public Button btn_dialog_supportfeedback_submit;

	/**
	 * Builders stay null until initViewBuilder runs, and each one wraps exactly one of the views
	 * above; the support button has no builder.
	 */
	public ViewBuilder btn_dialog_supportfeedback_cancel_builder;
	public ViewBuilder container_dialog_supportfeedback_header_builder;
	public ViewBuilder txt_dialog_supportfeedback_heading_builder;
	public ViewBuilder container_dialog_supportfeedback_body_builder;
	public ViewBuilder txt_dialog_supportfeedback_title_builder;
	public ViewBuilder etxt_dialog_supportfeedback_review_builder;
	public ViewBuilder container_supportfeedback_stars_builder;
	public ViewBuilder container_supportfeedback_star_1_builder;
	public ViewBuilder img_background_supportfeedback_star_1_builder;
	public ViewBuilder img_shadow_supportfeedback_star_1_builder;
	public ViewBuilder img_foreground_supportfeedback_star_1_builder;
	public ViewBuilder container_supportfeedback_star_2_builder;
	public ViewBuilder img_background_supportfeedback_star_2_builder;
	public ViewBuilder img_shadow_supportfeedback_star_2_builder;
	public ViewBuilder img_foreground_supportfeedback_star_2_builder;
	public ViewBuilder container_supportfeedback_star_3_builder;
	public ViewBuilder img_background_supportfeedback_star_3_builder;
	public ViewBuilder img_shadow_supportfeedback_star_3_builder;
	public ViewBuilder img_foreground_supportfeedback_star_3_builder;
	public ViewBuilder container_supportfeedback_star_4_builder;
	public ViewBuilder img_background_supportfeedback_star_4_builder;
	public ViewBuilder img_shadow_supportfeedback_star_4_builder;
	public ViewBuilder img_foreground_supportfeedback_star_4_builder;
	public ViewBuilder container_supportfeedback_star_5_builder;
	public ViewBuilder img_background_supportfeedback_star_5_builder;
	public ViewBuilder img_shadow_supportfeedback_star_5_builder;
	public ViewBuilder img_foreground_supportfeedback_star_5_builder;
	public ViewBuilder btn_dialog_supportfeedback_submit_builder;

	/**
	 * The Activity is used for inflation, resource colours, look-and-feel lookups and every
	 * drawable fetched from SupportUIDrawableHandler.
	 */
	Activity context;
	/**
	 * Dereferenced on every rating change with no null check, so passing null makes the first star
	 * tap throw a NullPointerException.
	 */
	ISupportFeedbackListener _ISupportFeedbackListener;

	public DialogResources_SupportFeedback(final Activity context , ISupportFeedbackListener _ISupportFeedbackListener ) {
		this.context = context;
		this._ISupportFeedbackListener = _ISupportFeedbackListener;

		// Must be assigned before initViewBuilder, because every ViewBuilder takes its UI builder
		// instance from this handler.
		this._UIHandler = SupportUIHandler.getInstance();

		final LayoutInflater vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		rootView = vi.inflate(R.layout.dialog_supportfeedback, null);

		// Must run before every step below, since those steps dereference the view fields it
		// fills; calling them first would throw on null views.
		initResources();
		
		initClickListner();
		// Focus handling is only installed when UtilsDevice reports a TV device, where navigation
		// is done by focus rather than touch.
		if (UtilsDevice.isTVDevice(context)) {
			initFocusViewListner();
		}
		// Building must precede rendering, and both must precede setTextSizes, which calls methods
		// on the builders created here.
		initViewBuilder();
		renderViewBuilder();
		setTextSizes();
		setTextViewTypeFaces();
		setProgressDialogDimention();

		// Runs last, after typefaces and sizes, so the colours and star drawables are applied to
		// views whose layout is already configured.
		setLookAndFeel();
	}
	
	/**
	 * Sizes go through ViewBuilder rather than straight to TextView.setTextSize, so they are in
	 * whatever scaled units that builder applies. The resulting order is heading 90, then title
	 * and review 80, then both buttons 70.
	 */
	private void setTextSizes()
	{
		txt_dialog_supportfeedback_heading_builder.textSize(90);
		txt_dialog_supportfeedback_title_builder.textSize(80);
		etxt_dialog_supportfeedback_review_builder.textSize(80);
		btn_dialog_supportfeedback_cancel_builder.textSize(70);
		btn_dialog_supportfeedback_submit_builder.textSize(70);
	}

	/**
	 * Clicks work on two layers. Each foreground image forwards its click to its star container
	 * through performClick, and each container's listener calls onAppSupportRating with that
	 * star's number. Either tap route therefore ends in the same handler, and the rating logic
	 * lives in one place per star.
	 */
	private void initClickListner() {
		img_foreground_supportfeedback_star_1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Forwarding with performClick triggers star 1's container listener, so tapping
				// the image gives rating 1, the same as tapping the container.
				container_supportfeedback_star_1.performClick();
			}
		});

		img_foreground_supportfeedback_star_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				container_supportfeedback_star_2.performClick();
			}
		});

		img_foreground_supportfeedback_star_3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				container_supportfeedback_star_3.performClick();
			}
		});

		img_foreground_supportfeedback_star_4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				container_supportfeedback_star_4.performClick();
			}
		});

		img_foreground_supportfeedback_star_5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				container_supportfeedback_star_5.performClick();
			}
		});


		// The star index maps one-to-one to a rating from 1 to 5; no click path here produces 0.
		container_supportfeedback_star_1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onAppSupportRating(1);
			}
		});
		container_supportfeedback_star_2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onAppSupportRating(2);
			}
		});
		container_supportfeedback_star_3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onAppSupportRating(3);
			}
		});
		container_supportfeedback_star_4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onAppSupportRating(4);
			}
		});
		container_supportfeedback_star_5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onAppSupportRating(5);
			}
		});

	}

	/**
	 * Zero means no star has been chosen yet. The value changes only through onAppSupportRating
	 * and keeps whatever integer was passed, even one outside 0 to 5.
	 */
	public int current_local_feedback_star = 0;
	/**
	 * The listener is notified before the visuals change, so it sees the new rating while the
	 * stars still show the old one. The switch fills stars 1 through the rating and clears the
	 * rest. For example, rating 3 gives stars 1, 2 and 3 a background from
	 * getFeedbackStarBackground and sets null on stars 4 and 5. Passing 0 clears all five, which a
	 * caller can use to reset the row.
	 */
	public void onAppSupportRating(int rating) {

		this.current_local_feedback_star = rating;
		_ISupportFeedbackListener.onSupportFeedbackRating(rating);
		
		// A rating outside 0 to 5 matches no case, so it is stored and reported but leaves the
		// star backgrounds as they were.
		switch (rating) {
		case 0:
			img_background_supportfeedback_star_1.setBackground(null);
			img_background_supportfeedback_star_2.setBackground(null);
			img_background_supportfeedback_star_3.setBackground(null);
			img_background_supportfeedback_star_4.setBackground(null);
			img_background_supportfeedback_star_5.setBackground(null);

			break;
		case 1:
			// getFeedbackStarBackground is called once per filled star rather than sharing one
			// result, so each view receives its own returned drawable.
			img_background_supportfeedback_star_1
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_2.setBackground(null);
			img_background_supportfeedback_star_3.setBackground(null);
			img_background_supportfeedback_star_4.setBackground(null);
			img_background_supportfeedback_star_5.setBackground(null);
			break;
		case 2:
			img_background_supportfeedback_star_1
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_2
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_3.setBackground(null);					
			img_background_supportfeedback_star_4.setBackground(null);
			img_background_supportfeedback_star_5.setBackground(null);
			break;
		// Stars are set in the order 1, 3, 2 here, but each view is assigned independently, so the
		// order does not change the final display.
		case 3:
			img_background_supportfeedback_star_1
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_3
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_2
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_4.setBackground(null);

			img_background_supportfeedback_star_5.setBackground(null);
			break;
		case 4:
			img_background_supportfeedback_star_1
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_4
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_2
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_3
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_5.setBackground(null);
			break;
		case 5:
			img_background_supportfeedback_star_1
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_5
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_2
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_3
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			img_background_supportfeedback_star_4
					.setBackground(SupportUIDrawableHandler.getFeedbackStarBackground(context));
			break;
		}
	}
	
	
	

	/**
	 * Called from the constructor only on TV devices, after the click listeners are attached.
	 */
	private void initFocusViewListner() {

	}

	/**
	 * Each builder wraps one looked-up view with the shared UI builder instance from _UIHandler
	 * and the flag false. Views must already be found by initResources; wrapping a null view would
	 * break the later builder calls.
	 */
	private void initViewBuilder() {

		this.btn_dialog_supportfeedback_cancel_builder = new ViewBuilder(
				this.btn_dialog_supportfeedback_cancel, this._UIHandler.getUIBuilderInstance(context),
				false);

		// relative adjustments

		this.container_dialog_supportfeedback_header_builder = new ViewBuilder(
				this.container_dialog_supportfeedback_header,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.txt_dialog_supportfeedback_heading_builder = new ViewBuilder(
				this.txt_dialog_supportfeedback_heading,
				this._UIHandler.getUIBuilderInstance(context), false);

		this.container_dialog_supportfeedback_body_builder = new ViewBuilder(
				this.container_dialog_supportfeedback_body,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.txt_dialog_supportfeedback_title_builder = new ViewBuilder(
				this.txt_dialog_supportfeedback_title,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.etxt_dialog_supportfeedback_review_builder = new ViewBuilder(
				this.etxt_dialog_supportfeedback_review,
				this._UIHandler.getUIBuilderInstance(context), false);

		this.container_supportfeedback_stars_builder = new ViewBuilder(
				this.container_supportfeedback_stars,
				this._UIHandler.getUIBuilderInstance(context), false);

		// star 1
		this.container_supportfeedback_star_1_builder = new ViewBuilder(
				this.container_supportfeedback_star_1,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_background_supportfeedback_star_1_builder = new ViewBuilder(
				this.img_background_supportfeedback_star_1,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_shadow_supportfeedback_star_1_builder = new ViewBuilder(
				this.img_shadow_supportfeedback_star_1,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_foreground_supportfeedback_star_1_builder = new ViewBuilder(
				this.img_foreground_supportfeedback_star_1,
				this._UIHandler.getUIBuilderInstance(context), false);

		// star 2
		this.container_supportfeedback_star_2_builder = new ViewBuilder(
				this.container_supportfeedback_star_2,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_background_supportfeedback_star_2_builder = new ViewBuilder(
				this.img_background_supportfeedback_star_2,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_shadow_supportfeedback_star_2_builder = new ViewBuilder(
				this.img_shadow_supportfeedback_star_2,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_foreground_supportfeedback_star_2_builder = new ViewBuilder(
				this.img_foreground_supportfeedback_star_2,
				this._UIHandler.getUIBuilderInstance(context), false);

		// star 3
		this.container_supportfeedback_star_3_builder = new ViewBuilder(
				this.container_supportfeedback_star_3,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_background_supportfeedback_star_3_builder = new ViewBuilder(
				this.img_background_supportfeedback_star_3,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_shadow_supportfeedback_star_3_builder = new ViewBuilder(
				this.img_shadow_supportfeedback_star_3,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_foreground_supportfeedback_star_3_builder = new ViewBuilder(
				this.img_foreground_supportfeedback_star_3,
				this._UIHandler.getUIBuilderInstance(context), false);

		// star 4

		this.container_supportfeedback_star_4_builder = new ViewBuilder(
				this.container_supportfeedback_star_4,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_background_supportfeedback_star_4_builder = new ViewBuilder(
				this.img_background_supportfeedback_star_4,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_shadow_supportfeedback_star_4_builder = new ViewBuilder(
				this.img_shadow_supportfeedback_star_4,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_foreground_supportfeedback_star_4_builder = new ViewBuilder(
				this.img_foreground_supportfeedback_star_4,
				this._UIHandler.getUIBuilderInstance(context), false);

		// star 5

		this.container_supportfeedback_star_5_builder = new ViewBuilder(
				this.container_supportfeedback_star_5,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_background_supportfeedback_star_5_builder = new ViewBuilder(
				this.img_background_supportfeedback_star_5,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_shadow_supportfeedback_star_5_builder = new ViewBuilder(
				this.img_shadow_supportfeedback_star_5,
				this._UIHandler.getUIBuilderInstance(context), false);
		this.img_foreground_supportfeedback_star_5_builder = new ViewBuilder(
				this.img_foreground_supportfeedback_star_5,
				this._UIHandler.getUIBuilderInstance(context), false);

		// end of stars

		this.btn_dialog_supportfeedback_submit_builder = new ViewBuilder(
				this.btn_dialog_supportfeedback_submit,
				this._UIHandler.getUIBuilderInstance(context), false);

	}

	/**
	 * Applies margins and sizes through the builders, so the values pass through the same scaling
	 * as the text sizes.
	 */
	private void renderViewBuilder() {

		this.txt_dialog_supportfeedback_title_builder.margin(30, 40, 30, 40);

		this.container_supportfeedback_stars_builder.marginTop(60);
		this.container_supportfeedback_stars_builder.marginBottom(60);

		// Star containers shrink to 80 percent of 261 by 248. The int cast truncates, so
		// (int)(0.80*261) = (int)208.8 = 208 wide and (int)(0.80*248) = (int)198.4 = 198 high for
		// each star.
		final float SIZE_DEC_RATIO = (float) 0.80;
		// star 1
		container_supportfeedback_star_1_builder.width((int) (SIZE_DEC_RATIO*261));
		container_supportfeedback_star_1_builder.height((int) (SIZE_DEC_RATIO*248));
		// A margin of 10 on all four sides gives 20 between neighbouring stars, since the facing
		// margins add up.
		container_supportfeedback_star_1_builder.margin(10, 10, 10, 10);

		// star 2
		container_supportfeedback_star_2_builder.width((int) (SIZE_DEC_RATIO*261));
		container_supportfeedback_star_2_builder.height((int) (SIZE_DEC_RATIO*248));
		container_supportfeedback_star_2_builder.margin(10, 10, 10, 10);

		// star 3
		container_supportfeedback_star_3_builder.width((int) (SIZE_DEC_RATIO*261));
		container_supportfeedback_star_3_builder.height((int) (SIZE_DEC_RATIO*248));
		container_supportfeedback_star_3_builder.margin(10, 10, 10, 10);

		// star 4

		container_supportfeedback_star_4_builder.width((int) (SIZE_DEC_RATIO*261));
		container_supportfeedback_star_4_builder.height((int) (SIZE_DEC_RATIO*248));
		container_supportfeedback_star_4_builder.margin(10, 10, 10, 10);

		// star 5

		container_supportfeedback_star_5_builder.width((int) (SIZE_DEC_RATIO*261));
		container_supportfeedback_star_5_builder.height((int) (SIZE_DEC_RATIO*248));
		container_supportfeedback_star_5_builder.margin(10, 10, 10, 10);

		// The review field gets 40 on every side, which keeps it clear of the star row above and
		// the buttons below.
		etxt_dialog_supportfeedback_review_builder.margin(40, 40, 40, 40);

		// Only left and right margins are set on the body, so it keeps its vertical position while
		// being inset from the dialog edges.
		container_dialog_supportfeedback_body_builder.marginLeft(70);
		container_dialog_supportfeedback_body_builder.marginRight(70);
		this.container_dialog_supportfeedback_header_builder.height(150);

		// Both buttons share the width 455. Only cancel gets a right margin, so a 40 gap separates
		// it from submit when they sit side by side.
		this.btn_dialog_supportfeedback_cancel_builder.width(455);
		this.btn_dialog_supportfeedback_submit_builder.width(455);
		this.btn_dialog_supportfeedback_cancel_builder.marginRight(40);
		this.btn_dialog_supportfeedback_cancel_builder.marginTop(40);
		this.btn_dialog_supportfeedback_submit_builder.marginTop(40);

	}

	/**
	 * Typefaces come from the SupportLookAndFeelHandler instance: the heading uses
	 * text_contactus_info_1, the title and review use text_contactus_info_2, and both buttons use
	 * text_button_info.
	 */
	private void setTextViewTypeFaces() {
		txt_dialog_supportfeedback_heading
				.setTypeface(SupportLookAndFeelHandler
						.getSupportLookAndFeelInstance(context).text_contactus_info_1.typeface_text);
		txt_dialog_supportfeedback_title
				.setTypeface(SupportLookAndFeelHandler
						.getSupportLookAndFeelInstance(context).text_contactus_info_2.typeface_text);
		etxt_dialog_supportfeedback_review
				.setTypeface(SupportLookAndFeelHandler
						.getSupportLookAndFeelInstance(context).text_contactus_info_2.typeface_text);
		txt_dialog_supportfeedback_heading
				.setTypeface(SupportLookAndFeelHandler
						.getSupportLookAndFeelInstance(context).text_contactus_info_1.typeface_text);

		btn_dialog_supportfeedback_cancel.setTypeface(SupportLookAndFeelHandler
				.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
		btn_dialog_supportfeedback_submit.setTypeface(SupportLookAndFeelHandler
				.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
	}

	private void setProgressDialogDimention() {
	}

	/**
	 * The warning is suppressed for Resources.getColor(int), deprecated in API 23 in favour of the
	 * overload that takes a theme. The background layer of each star is not touched here; it only
	 * changes through onAppSupportRating.
	 */
	@SuppressWarnings("deprecation")
	private void setLookAndFeel() {

		// -----------------images -------------------------------------

		
		//stars
		img_shadow_supportfeedback_star_1.setBackground(SupportUIDrawableHandler.getFeedbackStarShadow(context));
		// Every star gets the same shadow drawable source, fetched with a separate call per view.
		img_shadow_supportfeedback_star_2.setBackground(SupportUIDrawableHandler.getFeedbackStarShadow(context));
		img_shadow_supportfeedback_star_3.setBackground(SupportUIDrawableHandler.getFeedbackStarShadow(context));
		img_shadow_supportfeedback_star_4.setBackground(SupportUIDrawableHandler.getFeedbackStarShadow(context));
		img_shadow_supportfeedback_star_5.setBackground(SupportUIDrawableHandler.getFeedbackStarShadow(context));
		
		// The foreground uses a selector drawable, so its look can follow the view's state, such
		// as pressed or focused, independently of the background fill.
		img_foreground_supportfeedback_star_1.setBackground(SupportUIDrawableHandler.getFeedbackStarForgroundSelector(context));
		img_foreground_supportfeedback_star_2.setBackground(SupportUIDrawableHandler.getFeedbackStarForgroundSelector(context));
		img_foreground_supportfeedback_star_3.setBackground(SupportUIDrawableHandler.getFeedbackStarForgroundSelector(context));
		img_foreground_supportfeedback_star_4.setBackground(SupportUIDrawableHandler.getFeedbackStarForgroundSelector(context));
		img_foreground_supportfeedback_star_5.setBackground(SupportUIDrawableHandler.getFeedbackStarForgroundSelector(context));
		
		// Buttons
		
		
		
		btn_dialog_supportfeedback_cancel
				.setTextColor(UtilsGeneral.convertStringToIntegerColor(
						SupportLookAndFeelHandler
								.getSupportLookAndFeelInstance(context).text_button_info.color_text)
						.intValue());
		
		
		btn_dialog_supportfeedback_submit
		.setTextColor(UtilsGeneral.convertStringToIntegerColor(
				SupportLookAndFeelHandler
						.getSupportLookAndFeelInstance(context).text_button_info.color_text)
				.intValue());

		// Texts

		txt_dialog_supportfeedback_title
				.setTextColor(this.context.getResources().getColor(
						R.color.secondary_text));
		txt_dialog_supportfeedback_heading.setTextColor(this.context
				.getResources().getColor(R.color.accent));
		
		etxt_dialog_supportfeedback_review.setHintTextColor(this.context.getResources().getColor(
				R.color.secondary_text));
		
		// The typed review text takes the look-and-feel text_contactus_info_2 colour, the same
		// entry that supplies its typeface, while its hint uses a resource colour.
		etxt_dialog_supportfeedback_review.setTextColor(UtilsGeneral.convertStringToIntegerColor(
				SupportLookAndFeelHandler
						.getSupportLookAndFeelInstance(context).text_contactus_info_2.color_text)
				.intValue());
		
		

	}
	/**
	 * Holds the SupportUIHandler singleton assigned in the constructor; every ViewBuilder gets its
	 * UI builder instance from this handler.
	 */
	UIHandler _UIHandler;
	/**
	 * Looks up every view in rootView by id and casts it to its declared type. An id missing from
	 * the layout yields null, which later steps dereference and throw on. A view of another type
	 * makes the cast throw a ClassCastException here, inside the constructor.
	 */
	private void initResources() {
		btn_dialog_supportfeedback_cancel = (Button) rootView
				.findViewById(R.id.btn_dialog_supportfeedback_cancel);
		btn_dialog_supportfeedback_support = (Button) rootView
				.findViewById(R.id.btn_dialog_supportfeedback_support);
		container_dialog_supportfeedback_header = rootView
				.findViewById(R.id.container_dialog_supportfeedback_header);
		txt_dialog_supportfeedback_heading = (TextView) rootView
				.findViewById(R.id.txt_dialog_supportfeedback_heading);
		container_dialog_supportfeedback_body = rootView
				.findViewById(R.id.container_dialog_supportfeedback_body);
		txt_dialog_supportfeedback_title = (TextView) rootView
				.findViewById(R.id.txt_dialog_supportfeedback_title);
		etxt_dialog_supportfeedback_review = (TextView) rootView
				.findViewById(R.id.etxt_dialog_supportfeedback_review);
		container_supportfeedback_stars = rootView
				.findViewById(R.id.container_supportfeedback_stars);
		container_supportfeedback_star_1 = rootView
				.findViewById(R.id.container_supportfeedback_star_1);
		img_background_supportfeedback_star_1 = (ImageView) rootView
				.findViewById(R.id.img_background_supportfeedback_star_1);
		img_shadow_supportfeedback_star_1 = (ImageView) rootView
				.findViewById(R.id.img_shadow_supportfeedback_star_1);
		img_foreground_supportfeedback_star_1 = (ImageView) rootView
				.findViewById(R.id.img_foreground_supportfeedback_star_1);
		container_supportfeedback_star_2 = rootView
				.findViewById(R.id.container_supportfeedback_star_2);
		img_background_supportfeedback_star_2 = (ImageView) rootView
				.findViewById(R.id.img_background_supportfeedback_star_2);
		img_shadow_supportfeedback_star_2 = (ImageView) rootView
				.findViewById(R.id.img_shadow_supportfeedback_star_2);
		img_foreground_supportfeedback_star_2 = (ImageView) rootView
				.findViewById(R.id.img_foreground_supportfeedback_star_2);
		container_supportfeedback_star_3 = rootView
				.findViewById(R.id.container_supportfeedback_star_3);
		img_background_supportfeedback_star_3 = (ImageView) rootView
				.findViewById(R.id.img_background_supportfeedback_star_3);
		img_shadow_supportfeedback_star_3 = (ImageView) rootView
				.findViewById(R.id.img_shadow_supportfeedback_star_3);
		img_foreground_supportfeedback_star_3 = (ImageView) rootView
				.findViewById(R.id.img_foreground_supportfeedback_star_3);
		container_supportfeedback_star_4 = rootView
				.findViewById(R.id.container_supportfeedback_star_4);
		img_background_supportfeedback_star_4 = (ImageView) rootView
				.findViewById(R.id.img_background_supportfeedback_star_4);
		img_shadow_supportfeedback_star_4 = (ImageView) rootView
				.findViewById(R.id.img_shadow_supportfeedback_star_4);
		img_foreground_supportfeedback_star_4 = (ImageView) rootView
				.findViewById(R.id.img_foreground_supportfeedback_star_4);
		container_supportfeedback_star_5 = rootView
				.findViewById(R.id.container_supportfeedback_star_5);
		img_background_supportfeedback_star_5 = (ImageView) rootView
				.findViewById(R.id.img_background_supportfeedback_star_5);
		img_shadow_supportfeedback_star_5 = (ImageView) rootView
				.findViewById(R.id.img_shadow_supportfeedback_star_5);
		img_foreground_supportfeedback_star_5 = (ImageView) rootView
				.findViewById(R.id.img_foreground_supportfeedback_star_5);
		btn_dialog_supportfeedback_submit = (Button) rootView
				.findViewById(R.id.btn_dialog_supportfeedback_submit);

	}

}
