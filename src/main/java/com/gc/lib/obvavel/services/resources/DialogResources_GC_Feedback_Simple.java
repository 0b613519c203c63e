/*
 * Inflates the simple feedback dialog layout, finds its header, body, three text views and three
 * buttons, and styles them for display. The constructor runs a fixed sequence: view lookup, then
 * one ViewBuilder per view bound to the shared UI builder, then margins, sizes, text sizes and
 * paddings applied through those builders, then typefaces, colors and shadows set directly on the
 * views from the look-and-feel singleton. Callers read the styled views from the public fields and
 * place rootView in a dialog. Each step reads fields filled by the one before it, so the order in
 * the constructor must be kept.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.modules.uibuilder.handler.UIHandler;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.rey.material.widget.Button;

public class DialogResources_GC_Feedback_Simple {
	/**
	 * Inflated with a null parent, so the layout's root is not attached anywhere and its XML
	 * layout params are not applied until a caller adds it to a container.
	 */
	public View rootView;
	Context context;
	/**
	 * Taken from the GCUIHandler singleton and used only to supply the UI builder instance that
	 * every ViewBuilder is constructed with.
	 */
	UIHandler _UIHandler;

	/**
	 * Filled by initResources from rootView; each stays null if its id is missing from the
	 * inflated layout, and every later styling step would then fail on it.
	 */
	public View container_dialog_gc_feedback_header;
	public TextView txt_dialog_gc_feedback_heading;
	public View container_dialog_gc_feedback_body;
	public TextView txt_dialog_gc_feedback_title;
	public TextView txt_dialog_gc_feedback_desc;
	public Button btn_dialog_gc_feedback_1;
	public Button btn_dialog_gc_feedback_2;
	public Button btn_dialog_gc_feedback_3;


	/**
	 * Each builder wraps the view field of the same name one to one; all are null until
	 * initViewBuilder runs, so no sizing call may come before it.
	 */
	public ViewBuilder container_dialog_gc_feedback_header_builder;
	public ViewBuilder txt_dialog_gc_feedback_heading_builder;
	public ViewBuilder container_dialog_gc_feedback_body_builder;
	public ViewBuilder txt_dialog_gc_feedback_title_builder;
	public ViewBuilder txt_dialog_gc_feedback_desc_builder;
	public ViewBuilder btn_dialog_gc_feedback_1_builder;
	public ViewBuilder btn_dialog_gc_feedback_2_builder;
	public ViewBuilder btn_dialog_gc_feedback_3_builder;


	/**
	 * Builds and styles the whole view tree at once; nothing needs to be called after construction
	 * before rootView is used.
	 */
	public DialogResources_GC_Feedback_Simple(Context context) {
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.dialog_gc_feedback_simple, null);
		_UIHandler = GCUIHandler.getInstance();
		initResources();
		initClickListner();
		// The focus-listener step runs only on devices UtilsDevice reports as TV, after click
		// setup and before the builders exist.
		if (UtilsDevice.isTVDevice(context)) {
			initFocusViewListner();
		}
		// Must follow initResources because each ViewBuilder wraps a view field, and must precede
		// renderViewBuilder and setTextSizes, which call only builders.
		initViewBuilder();
		renderViewBuilder();
		setTextSizes();
		// Typefaces and colors go straight onto the views, so these steps depend only on
		// initResources and not on the builders.
		setTextViewTypeFaces();
		setProgressDialogDimention();
		setLookAndFeel();
	}

	/**
	 * Text sizes are passed through the builders rather than TextView.setTextSize, so their unit
	 * is whatever ViewBuilder applies; the ranking is heading 90, title 80, description and all
	 * buttons 75. Every button also gets equal top and bottom padding of 20.
	 */
	private void setTextSizes() {
		txt_dialog_gc_feedback_heading_builder.textSize(90f);
		txt_dialog_gc_feedback_title_builder.textSize(80f);
		txt_dialog_gc_feedback_desc_builder.textSize(75f);
		btn_dialog_gc_feedback_1_builder.textSize(75f);
		btn_dialog_gc_feedback_2_builder.textSize(75f);
		btn_dialog_gc_feedback_3_builder.textSize(75f);
		btn_dialog_gc_feedback_1_builder.paddingTop(20);
		btn_dialog_gc_feedback_1_builder.paddingBottom(20);
		btn_dialog_gc_feedback_2_builder.paddingTop(20);
		btn_dialog_gc_feedback_2_builder.paddingBottom(20);
		btn_dialog_gc_feedback_3_builder.paddingTop(20);
		btn_dialog_gc_feedback_3_builder.paddingBottom(20);
	}

	private void initClickListner() {

	}

	private void initFocusViewListner() {

	}

	/**
	 * All eight builders receive the same context and the same UI builder instance from
	 * _UIHandler, each with false as the third argument.
	 */
	private void initViewBuilder() {
		container_dialog_gc_feedback_header_builder = new ViewBuilder(container_dialog_gc_feedback_header, _UIHandler.getUIBuilderInstance(context), false);
		txt_dialog_gc_feedback_heading_builder = new ViewBuilder(txt_dialog_gc_feedback_heading, _UIHandler.getUIBuilderInstance(context), false);
		container_dialog_gc_feedback_body_builder = new ViewBuilder(container_dialog_gc_feedback_body, _UIHandler.getUIBuilderInstance(context), false);
		txt_dialog_gc_feedback_title_builder = new ViewBuilder(txt_dialog_gc_feedback_title, _UIHandler.getUIBuilderInstance(context), false);
		txt_dialog_gc_feedback_desc_builder = new ViewBuilder(txt_dialog_gc_feedback_desc, _UIHandler.getUIBuilderInstance(context), false);
		btn_dialog_gc_feedback_1_builder = new ViewBuilder(btn_dialog_gc_feedback_1, _UIHandler.getUIBuilderInstance(context), false);
		btn_dialog_gc_feedback_2_builder = new ViewBuilder(btn_dialog_gc_feedback_2, _UIHandler.getUIBuilderInstance(context), false);
		btn_dialog_gc_feedback_3_builder = new ViewBuilder(btn_dialog_gc_feedback_3, _UIHandler.getUIBuilderInstance(context), false);
	}

	/**
	 * Layout values in the builders' units: the description gets 30 above, 50 below and 15 on each
	 * side, the body container 70 on each side, and the header 50 above.
	 */
	private void renderViewBuilder() {
		txt_dialog_gc_feedback_desc_builder.marginTop(30);
		txt_dialog_gc_feedback_desc_builder.marginBottom(50);
		txt_dialog_gc_feedback_desc_builder.marginLeft(15);
		txt_dialog_gc_feedback_desc_builder.marginRight(15);

		container_dialog_gc_feedback_body_builder.marginLeft(70);
		container_dialog_gc_feedback_body_builder.marginRight(70);

		// All three buttons share the same 600 by 160 size; the first two get 25 below, while the
		// last gets 40, leaving more space under the final button.
		btn_dialog_gc_feedback_1_builder.width(600);
		btn_dialog_gc_feedback_1_builder.height(160);
		btn_dialog_gc_feedback_1_builder.marginBottom(25);
		btn_dialog_gc_feedback_2_builder.width(600);
		btn_dialog_gc_feedback_2_builder.height(160);
		btn_dialog_gc_feedback_2_builder.marginBottom(25);
		btn_dialog_gc_feedback_3_builder.width(600);
		btn_dialog_gc_feedback_3_builder.height(160);
		btn_dialog_gc_feedback_3_builder.marginBottom(40);

		container_dialog_gc_feedback_header_builder.marginTop(50);
		
		
	}

	/**
	 * Each text view's typeface comes from its own style entry in the UILookAndFeelHandler_GC
	 * singleton, while all three buttons share the text_gc_button_info entry.
	 */
	private void setTextViewTypeFaces() {
		txt_dialog_gc_feedback_heading.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.typeface_text);
		txt_dialog_gc_feedback_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.typeface_text);
		txt_dialog_gc_feedback_desc.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
		btn_dialog_gc_feedback_1.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
		btn_dialog_gc_feedback_2.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
		btn_dialog_gc_feedback_3.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
	}

	private void setProgressDialogDimention() {

	}

	/**
	 * Colors are stored as strings in the look-and-feel styles and converted to color ints by
	 * UtilsGeneral before being set.
	 */
	private void setLookAndFeel() {
		txt_dialog_gc_feedback_heading.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));
		txt_dialog_gc_feedback_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.color_text));
		txt_dialog_gc_feedback_heading.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));
		txt_dialog_gc_feedback_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.color_text));
		btn_dialog_gc_feedback_1.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));
		btn_dialog_gc_feedback_2.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));
		btn_dialog_gc_feedback_3.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

		// A shadow is applied only when the style defines shadow_text; without one the view keeps
		// whatever shadow the layout gave it. setShadowLayer takes radius, dx, dy, then color, in
		// that order.
		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null) {
			txt_dialog_gc_feedback_heading.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_color));
		}
		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text != null) {
			txt_dialog_gc_feedback_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.shadow_text.shadow_color));
		}
		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null) {
			txt_dialog_gc_feedback_desc.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_color));
		}
		// One check covers all three buttons because they share the text_gc_button_info style, so
		// either all get the same shadow or none do.
		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null) {
			btn_dialog_gc_feedback_1.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
			btn_dialog_gc_feedback_2.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
			btn_dialog_gc_feedback_3.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
		}
	}

	/**
	 * Header and body are kept as plain View because only layout is applied to them; the other
	 * lookups are cast, so an element of a different type under one of those ids throws
	 * ClassCastException during construction.
	 */
	private void initResources() {
		container_dialog_gc_feedback_header = rootView.findViewById(R.id.container_dialog_gc_feedback_header);
		txt_dialog_gc_feedback_heading = (TextView) rootView.findViewById(R.id.txt_dialog_gc_feedback_heading);

		container_dialog_gc_feedback_body = rootView.findViewById(R.id.container_dialog_gc_feedback_body);
		txt_dialog_gc_feedback_title = (TextView) rootView.findViewById(R.id.txt_dialog_gc_feedback_title);
		txt_dialog_gc_feedback_desc = (TextView) rootView.findViewById(R.id.txt_dialog_gc_feedback_desc);
		btn_dialog_gc_feedback_1 = (Button) rootView.findViewById(R.id.btn_dialog_gc_feedback_1);
		btn_dialog_gc_feedback_2 = (Button) rootView.findViewById(R.id.btn_dialog_gc_feedback_2);
		btn_dialog_gc_feedback_3 = (Button) rootView.findViewById(R.id.btn_dialog_gc_feedback_3);
	}
}
