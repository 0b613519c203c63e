/*
 * Builds the view hierarchy of a five-star feedback dialog from a layout resource and exposes each
 * view, with a ViewBuilder for it, as public fields. The constructor inflates the layout, finds
 * every view, wires the star taps, creates the builders, then applies sizes, spacing, typefaces,
 * colours and shadows from the shared UILookAndFeelHandler_GC styles. This order is needed because
 * each step reads fields that an earlier step sets. Each star is a container with background,
 * shadow and foreground images. Tapping a container or its foreground image stores the rating
 * through GCPreferenceManagerHandler and lights the backgrounds of the stars up to that rating.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.modules.uibuilder.handler.UIHandler;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.GCUIDrawableHandler;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

/**
 * Has no logic beyond construction and showing the rating, so an instance is complete as soon as
 * the constructor returns, with rootView built and styled.
 */
public class DialogResources_GC_UserFeedbackLocal {

/**
 * Neither this button nor the support button gets a click listener in this class. Any action for
 * them has to be attached from outside through these public fields; this class only pads, sizes,
 * colours and shadows them.
 */
public Button btn_dialog_userfeedback_local_rate;
/**
 * Each *_builder field wraps the view declared just above it and is created in initViewBuilder. It
 * stays null until then, so builder calls such as textSize or margin must not run before that
 * method.
 */
public ViewBuilder btn_dialog_userfeedback_local_rate_builder;

public Button btn_dialog_userfeedback_local_support;
public ViewBuilder btn_dialog_userfeedback_local_support_builder;

/**
 * The header and body containers get only margins from renderViewBuilder: 50 on top for the header
 * and 70 on each side for the body.
 */
public View container_dialog_userfeedback_local_header;
public ViewBuilder container_dialog_userfeedback_local_header_builder;

public View container_dialog_userfeedback_local_body;
public ViewBuilder container_dialog_userfeedback_local_body_builder;

/**
 * The title and the contact-us text take their typeface, colour and optional shadow from the
 * text_gc_info_title and text_gc_info_desc styles.
 */
public TextView txt_dialog_userfeedback_local_title;
public ViewBuilder txt_dialog_userfeedback_local_title_builder;

public TextView txt_dialog_userfeedback_local_contactus;
public ViewBuilder txt_dialog_userfeedback_local_contactus_builder;

/**
 * The row holding the five stars gets a margin of 40 above and below it in renderViewBuilder.
 */
public View container_userfeedback_local_stars;
public ViewBuilder container_userfeedback_local_stars_builder;

/**
 * Each star is a container with three images. The background image shows the highlight when the
 * star is within the chosen rating, while the shadow and foreground images get fixed drawables
 * once in setLookAndFeel. The container takes the click that sets the rating, and its builder
 * sizes it to 234 by 223.
 */
public View container_userfeedback_local_star_1;
public ViewBuilder container_userfeedback_local_star_1_builder;
public ImageView img_background_userfeedback_local_star_1;
public ViewBuilder img_background_userfeedback_local_star_1_builder;
public ImageView img_shadow_userfeedback_local_star_1;
public ViewBuilder img_shadow_userfeedback_local_star_1_builder;
public ImageView img_foreground_userfeedback_local_star_1;
public ViewBuilder img_foreground_userfeedback_local_star_1_builder;

/**
 * Stars 2 to 5 repeat the layout of star 1, and the number in each field name is the rating that
 * onAppRating receives when that star is tapped.
 */
public View container_userfeedback_local_star_2;
public ViewBuilder container_userfeedback_local_star_2_builder;
public ImageView img_background_userfeedback_local_star_2;
public ViewBuilder img_background_userfeedback_local_star_2_builder;
public ImageView img_shadow_userfeedback_local_star_2;
public ViewBuilder img_shadow_userfeedback_local_star_2_builder;
public ImageView img_foreground_userfeedback_local_star_2;
public ViewBuilder img_foreground_userfeedback_local_star_2_builder;

public View container_userfeedback_local_star_3;
public ViewBuilder container_userfeedback_local_star_3_builder;
public ImageView img_background_userfeedback_local_star_3;
public ViewBuilder img_background_userfeedback_local_star_3_builder;
public ImageView img_shadow_userfeedback_local_star_3;
public ViewBuilder img_shadow_userfeedback_local_star_3_builder;
public ImageView img_foreground_userfeedback_local_star_3;
public ViewBuilder img_foreground_userfeedback_local_star_3_builder;

public View container_userfeedback_local_star_4;
public ViewBuilder container_userfeedback_local_star_4_builder;
public ImageView img_background_userfeedback_local_star_4;
public ViewBuilder img_background_userfeedback_local_star_4_builder;
public ImageView img_shadow_userfeedback_local_star_4;
public ViewBuilder img_shadow_userfeedback_local_star_4_builder;
public ImageView img_foreground_userfeedback_local_star_4;
public ViewBuilder img_foreground_userfeedback_local_star_4_builder;

public View container_userfeedback_local_star_5;
public ViewBuilder container_userfeedback_local_star_5_builder;
public ImageView img_background_userfeedback_local_star_5;
public ViewBuilder img_background_userfeedback_local_star_5_builder;
public ImageView img_shadow_userfeedback_local_star_5;
public ViewBuilder img_shadow_userfeedback_local_star_5_builder;
public ImageView img_foreground_userfeedback_local_star_5;
public ViewBuilder img_foreground_userfeedback_local_star_5_builder;

/**
 * Free-text feedback box that nothing in this class reads, so its text is left for the caller to
 * fetch through this field. Its text colour comes from R.color.primary_light, not from the
 * look-and-feel styles.
 */
public EditText etxt_dialog_userfeedback_local_feedback;
public ViewBuilder etxt_dialog_userfeedback_local_feedback_builder;

/**
 * Top of the inflated hierarchy, created with no parent. Every lookup in initResources searches
 * under it, and it has to be added to a window or dialog by the caller to be shown.
 */
public View rootView;
/**
 * Kept for the object's lifetime and passed to every handler lookup, drawable call and preference
 * write, including rating taps that happen long after construction.
 */
Context context;
/**
 * Shared handler from GCUIHandler.getInstance(); only the result of its
 * getUIBuilderInstance(context) is used, once for each ViewBuilder.
 */
UIHandler _UIHandler;

/**
 * Declared after the other fields but found and styled the same way; it gets the largest text
 * size, 90, and the text_gc_heading style.
 */
public TextView txt_dialog_userfeedback_local_heading;
public ViewBuilder txt_dialog_userfeedback_local_heading_builder;

/**
 * Builds and styles the whole dialog view at once. The context must supply
 * LAYOUT_INFLATER_SERVICE, since the cast result is used without a check.
 */
public DialogResources_GC_UserFeedbackLocal(Context context) {
	super();
	this.context = context;
	LayoutInflater inflater = (LayoutInflater) context
	        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// Inflating with a null root returns the layout's own top view without attaching it, so the
	// layout_ attributes on the XML root have no parent to produce layout parameters from.
	rootView = inflater.inflate(R.layout.dialog_gc_userfeedback_local, null);

	_UIHandler = GCUIHandler.getInstance();

	// initResources has to come first, because every later step dereferences the view fields it
	// fills, and a null view throws NullPointerException at its first method call.
	initResources();
	initClickListner();
	// Focus listeners are set up only when UtilsDevice.isTVDevice reports a TV, while the click
	// listeners above are set on every device.
	if (UtilsDevice.isTVDevice(context)) {
		initFocusViewListner();
	}
	// The builders are created only once the views exist, because each ViewBuilder is handed its
	// view object. renderViewBuilder and setTextSizes then call those builders, so they must come
	// after this step.
	initViewBuilder();
	renderViewBuilder();
	setTextSizes();
	// Typefaces, colours and shadows are set directly on the views rather than through builders,
	// and are read from the UILookAndFeelHandler_GC instance for this context.
	setTextViewTypeFaces();
	setProgressDialogDimention();
	setLookAndFeel();
}

/**
 * Sets text sizes through the builders, so initViewBuilder must have run first. The heading is
 * largest at 90, the title and feedback box are 80, both buttons are 75 and the contact-us text is
 * smallest at 70.
 */
private void setTextSizes() {
	txt_dialog_userfeedback_local_heading_builder.textSize(90.0f);
	txt_dialog_userfeedback_local_title_builder.textSize(80.0f);
	txt_dialog_userfeedback_local_contactus_builder.textSize(70.0f);
	btn_dialog_userfeedback_local_rate_builder.textSize(75.0f);
	btn_dialog_userfeedback_local_support_builder.textSize(75.0f);
	etxt_dialog_userfeedback_local_feedback_builder.textSize(80.0f);
}

/**
 * Wires the stars in two layers. Each foreground image forwards its tap to its own container with
 * performClick, and each container calls onAppRating with its star number, so both tap paths end
 * in one container listener that holds the rating logic.
 */
private void initClickListner() {
	img_foreground_userfeedback_local_star_1
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        // performClick runs the container listener that is registered further down in
			        // this method. This works because the listener is looked up when the tap
			        // happens, not when this listener is created.
			        container_userfeedback_local_star_1.performClick();

		        }

	        });

	img_foreground_userfeedback_local_star_2
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        container_userfeedback_local_star_2.performClick();

		        }

	        });

	img_foreground_userfeedback_local_star_3
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        container_userfeedback_local_star_3.performClick();

		        }

	        });

	img_foreground_userfeedback_local_star_4
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        container_userfeedback_local_star_4.performClick();

		        }

	        });

	img_foreground_userfeedback_local_star_5
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        container_userfeedback_local_star_5.performClick();

		        }

	        });

	// Star n passes n, so tapping star 3 stores 3 and lights stars 1 to 3.
	container_userfeedback_local_star_1
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        onAppRating(1);

		        }
	        });

	container_userfeedback_local_star_2
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        onAppRating(2);

		        }
	        });

	container_userfeedback_local_star_3
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        onAppRating(3);

		        }
	        });

	container_userfeedback_local_star_4
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        onAppRating(4);

		        }
	        });

	container_userfeedback_local_star_5
	        .setOnClickListener(new OnClickListener() {

		        @Override
		        public void onClick(View v) {
			        onAppRating(5);

		        }
	        });

}

// Stores the chosen rating and highlights the stars up to it
private void onAppRating(int rating) {
	// The rating is stored before the switch, so any int is written to preferences, even values
	// outside 1 to 5 that light no star. Tapping the same star again writes the same value again.
	GCPreferenceManagerHandler.getInstance(context).setLocalAppRating(rating);
	// Each case sets the highlight drawable on every star up to the rating and clears each star
	// above it with null. For example, rating 2 lights stars 1 and 2 and clears 3, 4 and 5. The
	// order of the calls inside a case does not matter, since each call touches a separate view.
	switch (rating) {
		case 1:
			img_background_userfeedback_local_star_1
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			// Clearing the higher stars puts all five backgrounds into a known state, so moving
			// from rating 4 down to 1 turns off stars 2, 3 and 4 that were lit before.
			img_background_userfeedback_local_star_2.setBackground(null);
			img_background_userfeedback_local_star_3.setBackground(null);
			img_background_userfeedback_local_star_4.setBackground(null);
			img_background_userfeedback_local_star_5.setBackground(null);
			break;
		case 2:
			img_background_userfeedback_local_star_1
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_2
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_3.setBackground(null);
			img_background_userfeedback_local_star_4.setBackground(null);
			img_background_userfeedback_local_star_5.setBackground(null);
			break;
		case 3:
			img_background_userfeedback_local_star_1
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_3
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_2
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_4.setBackground(null);
			img_background_userfeedback_local_star_5.setBackground(null);
			break;
		case 4:
			img_background_userfeedback_local_star_1
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_4
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_2
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_3
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_5.setBackground(null);
			break;
		// Rating 5 clears nothing, since every star falls within it.
		case 5:
			img_background_userfeedback_local_star_1
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_5
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_2
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_3
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			img_background_userfeedback_local_star_4
			        .setBackground(GCUIDrawableHandler
			                .getFeedbackStarBackground(context));
			break;
		// Ratings outside 1 to 5 leave the star backgrounds as they were, although the value was
		// already stored above.
		default:
			break;
	}
}

private void initFocusViewListner() {
}

/**
 * Wraps every view found in initResources in its own ViewBuilder. Each builder gets the builder
 * instance that _UIHandler returns for this context and the same false flag. The views must
 * already be non-null, since each builder keeps the object it is given.
 */
private void initViewBuilder() {
	btn_dialog_userfeedback_local_rate_builder = new ViewBuilder(
	        btn_dialog_userfeedback_local_rate,
	        _UIHandler.getUIBuilderInstance(context), false);

	btn_dialog_userfeedback_local_support_builder = new ViewBuilder(
	        btn_dialog_userfeedback_local_support,
	        _UIHandler.getUIBuilderInstance(context), false);

	container_dialog_userfeedback_local_header_builder = new ViewBuilder(
	        container_dialog_userfeedback_local_header,
	        _UIHandler.getUIBuilderInstance(context), false);

	txt_dialog_userfeedback_local_heading_builder = new ViewBuilder(
	        txt_dialog_userfeedback_local_heading,
	        _UIHandler.getUIBuilderInstance(context), false);

	container_dialog_userfeedback_local_body_builder = new ViewBuilder(
	        container_dialog_userfeedback_local_body,
	        _UIHandler.getUIBuilderInstance(context), false);

	txt_dialog_userfeedback_local_title_builder = new ViewBuilder(
	        txt_dialog_userfeedback_local_title,
	        _UIHandler.getUIBuilderInstance(context), false);

	txt_dialog_userfeedback_local_contactus_builder = new ViewBuilder(
	        txt_dialog_userfeedback_local_contactus,
	        _UIHandler.getUIBuilderInstance(context), false);

	container_userfeedback_local_stars_builder = new ViewBuilder(
	        container_userfeedback_local_stars,
	        _UIHandler.getUIBuilderInstance(context), false);

	container_userfeedback_local_star_1_builder = new ViewBuilder(
	        container_userfeedback_local_star_1,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_background_userfeedback_local_star_1_builder = new ViewBuilder(
	        img_background_userfeedback_local_star_1,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_shadow_userfeedback_local_star_1_builder = new ViewBuilder(
	        img_shadow_userfeedback_local_star_1,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_foreground_userfeedback_local_star_1_builder = new ViewBuilder(
	        img_foreground_userfeedback_local_star_1,
	        _UIHandler.getUIBuilderInstance(context), false);

	container_userfeedback_local_star_2_builder = new ViewBuilder(
	        container_userfeedback_local_star_2,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_background_userfeedback_local_star_2_builder = new ViewBuilder(
	        img_background_userfeedback_local_star_2,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_shadow_userfeedback_local_star_2_builder = new ViewBuilder(
	        img_shadow_userfeedback_local_star_2,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_foreground_userfeedback_local_star_2_builder = new ViewBuilder(
	        img_foreground_userfeedback_local_star_2,
	        _UIHandler.getUIBuilderInstance(context), false);

	container_userfeedback_local_star_3_builder = new ViewBuilder(
	        container_userfeedback_local_star_3,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_background_userfeedback_local_star_3_builder = new ViewBuilder(
	        img_background_userfeedback_local_star_3,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_shadow_userfeedback_local_star_3_builder = new ViewBuilder(
	        img_shadow_userfeedback_local_star_3,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_foreground_userfeedback_local_star_3_builder = new ViewBuilder(
	        img_foreground_userfeedback_local_star_3,
	        _UIHandler.getUIBuilderInstance(context), false);

	container_userfeedback_local_star_4_builder = new ViewBuilder(
	        container_userfeedback_local_star_4,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_background_userfeedback_local_star_4_builder = new ViewBuilder(
	        img_background_userfeedback_local_star_4,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_shadow_userfeedback_local_star_4_builder = new ViewBuilder(
	        img_shadow_userfeedback_local_star_4,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_foreground_userfeedback_local_star_4_builder = new ViewBuilder(
	        img_foreground_userfeedback_local_star_4,
	        _UIHandler.getUIBuilderInstance(context), false);

	container_userfeedback_local_star_5_builder = new ViewBuilder(
	        container_userfeedback_local_star_5,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_background_userfeedback_local_star_5_builder = new ViewBuilder(
	        img_background_userfeedback_local_star_5,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_shadow_userfeedback_local_star_5_builder = new ViewBuilder(
	        img_shadow_userfeedback_local_star_5,
	        _UIHandler.getUIBuilderInstance(context), false);

	img_foreground_userfeedback_local_star_5_builder = new ViewBuilder(
	        img_foreground_userfeedback_local_star_5,
	        _UIHandler.getUIBuilderInstance(context), false);

	etxt_dialog_userfeedback_local_feedback_builder = new ViewBuilder(
	        etxt_dialog_userfeedback_local_feedback,
	        _UIHandler.getUIBuilderInstance(context), false);
}

private void renderViewBuilder() {

	// The feedback box gets 40 on all four sides, so the argument order of margin makes no
	// difference here, unlike in the title and contact-us calls below.
	etxt_dialog_userfeedback_local_feedback_builder.margin(40, 40, 40, 40);

	// Both buttons get the same 20 padding above and below and the same width of 455, so they
	// match in size.
	btn_dialog_userfeedback_local_rate_builder.paddingTop(20);
	btn_dialog_userfeedback_local_rate_builder.paddingBottom(20);

	btn_dialog_userfeedback_local_support_builder.paddingTop(20);
	btn_dialog_userfeedback_local_support_builder.paddingBottom(20);

	btn_dialog_userfeedback_local_rate_builder.marginBottom(40);
	// Only the rate button gets a right margin; the support button gets no side margin here, so 15
	// is the only side spacing this method gives either button.
	btn_dialog_userfeedback_local_rate_builder.marginRight(15);
	btn_dialog_userfeedback_local_rate_builder.width(455);

	btn_dialog_userfeedback_local_support_builder.marginBottom(40);
	btn_dialog_userfeedback_local_support_builder.width(455);

	// The title's top margin is set again by marginTop(20) at the end of this method, so both
	// calls have to be taken into account when changing its spacing.
	txt_dialog_userfeedback_local_title_builder.margin(30, 0, 30, 40);

	// The contact-us text also gets width(1000), marginTop(20) and marginBottom(20) further down,
	// after this four-value margin.
	txt_dialog_userfeedback_local_contactus_builder.margin(10, 40, 10, 60);

	container_userfeedback_local_stars_builder.marginTop(40);
	container_userfeedback_local_stars_builder.marginBottom(40);

	// STAR_DEC_RATIO scales the base star size of 261 by 248 down, and the int casts truncate. 261
	// * 0.9 = 234.9 becomes 234 and 248 * 0.9 = 223.2 becomes 223, for each of the five stars.
	float STAR_DEC_RATIO = 0.9f;
	container_userfeedback_local_star_1_builder
	        .width((int) (261 * STAR_DEC_RATIO));
	container_userfeedback_local_star_1_builder
	        .height((int) (248 * STAR_DEC_RATIO));
	// Every star container gets the same margin of 10 on all sides. The five blocks differ only in
	// which star they size.
	container_userfeedback_local_star_1_builder.margin(10, 10, 10, 10);

	container_userfeedback_local_star_2_builder
	        .width((int) (261 * STAR_DEC_RATIO));
	container_userfeedback_local_star_2_builder
	        .height((int) (248 * STAR_DEC_RATIO));
	container_userfeedback_local_star_2_builder.margin(10, 10, 10, 10);

	container_userfeedback_local_star_3_builder
	        .width((int) (261 * STAR_DEC_RATIO));
	container_userfeedback_local_star_3_builder
	        .height((int) (248 * STAR_DEC_RATIO));
	container_userfeedback_local_star_3_builder.margin(10, 10, 10, 10);

	container_userfeedback_local_star_4_builder
	        .width((int) (261 * STAR_DEC_RATIO));
	container_userfeedback_local_star_4_builder
	        .height((int) (248 * STAR_DEC_RATIO));
	container_userfeedback_local_star_4_builder.margin(10, 10, 10, 10);

	container_userfeedback_local_star_5_builder
	        .width((int) (261 * STAR_DEC_RATIO));
	container_userfeedback_local_star_5_builder
	        .height((int) (248 * STAR_DEC_RATIO));
	container_userfeedback_local_star_5_builder.margin(10, 10, 10, 10);

	// These calls come after the four-value margin on the contact-us text above, so the final top
	// and bottom spacing depends on how ViewBuilder handles repeated margin calls.
	txt_dialog_userfeedback_local_contactus_builder.width(1000);
	txt_dialog_userfeedback_local_contactus_builder.marginTop(20);
	txt_dialog_userfeedback_local_contactus_builder.marginBottom(20);

	// The body is inset by 70 on the left and right, and the header is pushed down by 50 from the
	// top.
	container_dialog_userfeedback_local_body_builder.marginLeft(70);
	container_dialog_userfeedback_local_body_builder.marginRight(70);

	container_dialog_userfeedback_local_header_builder.marginTop(50);

	// Comes after margin(30, 0, 30, 40) on the same builder, so this is the last top-margin call
	// the title receives.
	txt_dialog_userfeedback_local_title_builder.marginTop(20);

}

/**
 * Applies typefaces directly on the views from four style groups of UILookAndFeelHandler_GC. These
 * are heading, info title, info description (shared by the contact-us text and the feedback box)
 * and button info (shared by both buttons).
 */
private void setTextViewTypeFaces() {

	txt_dialog_userfeedback_local_heading.setTypeface(UILookAndFeelHandler_GC
	        .getInstance(context).text_gc_heading.typeface_text);
	txt_dialog_userfeedback_local_title.setTypeface(UILookAndFeelHandler_GC
	        .getInstance(context).text_gc_info_title.typeface_text);
	txt_dialog_userfeedback_local_contactus
	        .setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
	btn_dialog_userfeedback_local_support.setTypeface(UILookAndFeelHandler_GC
	        .getInstance(context).text_gc_button_info.typeface_text);
	btn_dialog_userfeedback_local_rate.setTypeface(UILookAndFeelHandler_GC
	        .getInstance(context).text_gc_button_info.typeface_text);
	etxt_dialog_userfeedback_local_feedback
	        .setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
}

private void setProgressDialogDimention() {
}

/**
 * Sets the drawables and colours that do not change after construction. The shadow and foreground
 * images of all five stars get fixed drawables here, and only the background images change later,
 * in onAppRating. Text colours are strings from the styles, turned into colour ints by
 * UtilsGeneral.convertStringToIntegerColor.
 */
private void setLookAndFeel() {

	img_shadow_userfeedback_local_star_1
	        .setBackground(GCUIDrawableHandler.getFeedbackStarShadow(context));
	img_shadow_userfeedback_local_star_2
	        .setBackground(GCUIDrawableHandler.getFeedbackStarShadow(context));
	img_shadow_userfeedback_local_star_3
	        .setBackground(GCUIDrawableHandler.getFeedbackStarShadow(context));
	img_shadow_userfeedback_local_star_4
	        .setBackground(GCUIDrawableHandler.getFeedbackStarShadow(context));
	img_shadow_userfeedback_local_star_5
	        .setBackground(GCUIDrawableHandler.getFeedbackStarShadow(context));

	// Each foreground image gets the drawable from its own call to
	// getFeedbackStarForgroundSelector, one call per star.
	img_foreground_userfeedback_local_star_1
	        .setBackground(GCUIDrawableHandler
	                .getFeedbackStarForgroundSelector(context));
	img_foreground_userfeedback_local_star_2
	        .setBackground(GCUIDrawableHandler
	                .getFeedbackStarForgroundSelector(context));
	img_foreground_userfeedback_local_star_3
	        .setBackground(GCUIDrawableHandler
	                .getFeedbackStarForgroundSelector(context));
	img_foreground_userfeedback_local_star_4
	        .setBackground(GCUIDrawableHandler
	                .getFeedbackStarForgroundSelector(context));
	img_foreground_userfeedback_local_star_5
	        .setBackground(GCUIDrawableHandler
	                .getFeedbackStarForgroundSelector(context));

	txt_dialog_userfeedback_local_heading.setTextColor(UtilsGeneral
	        .convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));

	txt_dialog_userfeedback_local_heading.setTextColor(UtilsGeneral
	        .convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));
	txt_dialog_userfeedback_local_title.setTextColor(UtilsGeneral
	        .convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.color_text));
	txt_dialog_userfeedback_local_contactus
	        .setTextColor(UtilsGeneral
	                .convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.color_text));

	// The feedback box takes its colour from the app's colour resources, not from a look-and-feel
	// style, so changing the styles does not change it.
	etxt_dialog_userfeedback_local_feedback.setTextColor(context.getResources()
	        .getColor(R.color.primary_light));
	btn_dialog_userfeedback_local_rate
	        .setTextColor(UtilsGeneral
	                .convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));
	btn_dialog_userfeedback_local_support
	        .setTextColor(UtilsGeneral
	                .convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

	// Each text shadow is applied only when its style defines shadow_text. When it is null the
	// view keeps the shadow it already has, and the check stops the field reads below from
	// throwing NullPointerException.
	if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null) {
		txt_dialog_userfeedback_local_heading
		        .setShadowLayer(
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy,
		                UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
		                        .getInstance(context).text_gc_heading.shadow_text.shadow_color));
	}

	if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text != null) {
		txt_dialog_userfeedback_local_title
		        .setShadowLayer(
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_radius,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_dx,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_dy,
		                UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
		                        .getInstance(context).text_gc_info_title.shadow_text.shadow_color));
	}

	if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null) {
		txt_dialog_userfeedback_local_contactus
		        .setShadowLayer(
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy,
		                UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
		                        .getInstance(context).text_gc_info_desc.shadow_text.shadow_color));
	}

	// Both buttons share the button_info shadow, so one check covers both setShadowLayer calls.
	if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null) {
		btn_dialog_userfeedback_local_rate
		        .setShadowLayer(
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
		                UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
		                        .getInstance(context).text_gc_button_info.shadow_text.shadow_color));
		btn_dialog_userfeedback_local_support
		        .setShadowLayer(
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
		                UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
		                UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
		                        .getInstance(context).text_gc_button_info.shadow_text.shadow_color));
	}
}

/**
 * Finds every view by id under rootView and casts it to the field's type. Each id must exist in
 * dialog_gc_userfeedback_local with a matching view class: otherwise the cast throws
 * ClassCastException, or a later use of the null field throws NullPointerException.
 */
private void initResources() {
	etxt_dialog_userfeedback_local_feedback = (EditText) rootView
	        .findViewById(R.id.etxt_dialog_userfeedback_local_feedback);
	btn_dialog_userfeedback_local_rate = (Button) rootView
	        .findViewById(R.id.btn_dialog_userfeedback_local_rate);
	btn_dialog_userfeedback_local_support = (Button) rootView
	        .findViewById(R.id.btn_dialog_userfeedback_local_support);

	container_dialog_userfeedback_local_header = (View) rootView
	        .findViewById(R.id.container_dialog_userfeedback_local_header);
	txt_dialog_userfeedback_local_heading = (TextView) rootView
	        .findViewById(R.id.txt_dialog_userfeedback_local_heading);

	container_dialog_userfeedback_local_body = (View) rootView
	        .findViewById(R.id.container_dialog_userfeedback_local_body);
	txt_dialog_userfeedback_local_title = (TextView) rootView
	        .findViewById(R.id.txt_dialog_userfeedback_local_title);
	txt_dialog_userfeedback_local_contactus = (TextView) rootView
	        .findViewById(R.id.txt_dialog_userfeedback_local_contactus);

	container_userfeedback_local_stars = (View) rootView
	        .findViewById(R.id.container_userfeedback_local_stars);
	// Each star's container and its background, shadow and foreground images are found together,
	// with ids that differ only in the trailing star number.
	container_userfeedback_local_star_1 = (View) rootView
	        .findViewById(R.id.container_userfeedback_local_star_1);
	img_background_userfeedback_local_star_1 = (ImageView) rootView
	        .findViewById(R.id.img_background_userfeedback_local_star_1);
	img_shadow_userfeedback_local_star_1 = (ImageView) rootView
	        .findViewById(R.id.img_shadow_userfeedback_local_star_1);
	img_foreground_userfeedback_local_star_1 = (ImageView) rootView
	        .findViewById(R.id.img_foreground_userfeedback_local_star_1);
	container_userfeedback_local_star_2 = (View) rootView
	        .findViewById(R.id.container_userfeedback_local_star_2);
	img_background_userfeedback_local_star_2 = (ImageView) rootView
	        .findViewById(R.id.img_background_userfeedback_local_star_2);
	img_shadow_userfeedback_local_star_2 = (ImageView) rootView
	        .findViewById(R.id.img_shadow_userfeedback_local_star_2);
	img_foreground_userfeedback_local_star_2 = (ImageView) rootView
	        .findViewById(R.id.img_foreground_userfeedback_local_star_2);
	container_userfeedback_local_star_3 = (View) rootView
	        .findViewById(R.id.container_userfeedback_local_star_3);
	img_background_userfeedback_local_star_3 = (ImageView) rootView
	        .findViewById(R.id.img_background_userfeedback_local_star_3);
	img_shadow_userfeedback_local_star_3 = (ImageView) rootView
	        .findViewById(R.id.img_shadow_userfeedback_local_star_3);
	img_foreground_userfeedback_local_star_3 = (ImageView) rootView
	        .findViewById(R.id.img_foreground_userfeedback_local_star_3);
	container_userfeedback_local_star_4 = (View) rootView
	        .findViewById(R.id.container_userfeedback_local_star_4);
	img_background_userfeedback_local_star_4 = (ImageView) rootView
	        .findViewById(R.id.img_background_userfeedback_local_star_4);
	img_shadow_userfeedback_local_star_4 = (ImageView) rootView
	        .findViewById(R.id.img_shadow_userfeedback_local_star_4);
	img_foreground_userfeedback_local_star_4 = (ImageView) rootView
	        .findViewById(R.id.img_foreground_userfeedback_local_star_4);
	container_userfeedback_local_star_5 = (View) rootView
	        .findViewById(R.id.container_userfeedback_local_star_5);
	img_background_userfeedback_local_star_5 = (ImageView) rootView
	        .findViewById(R.id.img_background_userfeedback_local_star_5);
	img_shadow_userfeedback_local_star_5 = (ImageView) rootView
	        .findViewById(R.id.img_shadow_userfeedback_local_star_5);
	img_foreground_userfeedback_local_star_5 = (ImageView) rootView
	        .findViewById(R.id.img_foreground_userfeedback_local_star_5);
}

}
