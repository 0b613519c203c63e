/*
 * Builds and styles the view tree of an image paging dialog: it inflates one layout, looks up its
 * header, pager, arrow buttons, dot strip and two action buttons, and applies sizes, margins,
 * fonts, colors and shadows from shared look-and-feel settings. All setup runs in the constructor
 * in a fixed order: views are found first, then listeners are attached, then a ViewBuilder is
 * wrapped around each view, and only after that are layout values, text sizes, typefaces and
 * colors set. Callers then read the public view and builder fields to fill in content and wire
 * behaviour. They call renderPagingDots once the page count is known, and again whenever it
 * changes.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIDrawableHandler;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.services.helper.SquareFrameLayout;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsScreen;
import com.rey.material.widget.Button;

/**
 * Holds each looked-up view in a public field next to the ViewBuilder that sizes it. View fields
 * are filled by initResources and builder fields by initViewBuilder, both during construction.
 */
public class DialogResources_GC_ImagePagging {

	/**
	 * Root of the inflated dialog layout. It is inflated without a parent and is not attached
	 * anywhere here, so the code that shows the dialog must add it to a window or container.
	 */
	public View rootView;

	// View
	public View full_container_dialog_gc_image_paging;
	public ViewBuilder full_container_dialog_gc_image_paging_builder;

	// View
	public View container_dialog_buttons;
	public ViewBuilder container_dialog_buttons_builder;

	// View
	public TextView txt_dialog_gc_image_paging_desc;
	public ViewBuilder txt_dialog_gc_image_paging_desc_builder;

	// View
	public SquareFrameLayout container_pager_app_gc_image_paging;
	public ViewBuilder container_pager_app_gc_image_paging_builder;

	// View
	public View container_dialog_gc_image_paging_showcase;
	public ViewBuilder container_dialog_gc_image_paging_showcase_builder;

	// View
	public View container_dialog_gc_image_paging_controll;
	public ViewBuilder container_dialog_gc_image_paging_controll_builder;

	/**
	 * Overlay hint image that hides itself on the first touch or click; see initClickListner.
	 */
	public ImageView img_navigation_hint_gc_image_paging;
	public ViewBuilder img_navigation_hint_gc_image_paging_builder;

	// View
	public ViewPager pager_app_gc_image_paging;
	public ViewBuilder pager_app_gc_image_paging_builder;

	// View
	public Button btn_dialog_gc_image_paging_arrow_left;
	public ViewBuilder btn_dialog_gc_image_paging_arrow_left_builder;

	// View
	public Button btn_dialog_gc_image_paging_arrow_right;
	public ViewBuilder btn_dialog_gc_image_paging_arrow_right_builder;

	// View
	public LinearLayout container_dialog_gc_image_paging_paging_bottom;
	public ViewBuilder container_dialog_gc_image_paging_paging_bottom_builder;

	// View
	public TextView txt_dialog_gc_image_paging_title;
	public ViewBuilder txt_dialog_gc_image_paging_title_builder;

	// View
	public View container_dialog_gc_image_paging_header;
	public ViewBuilder container_dialog_gc_image_paging_header_builder;

	// View
	public View container_dialog_gc_image_paging_body;
	public ViewBuilder container_dialog_gc_image_paging_body_builder;

	// View
	public Button btn_dialog_gc_image_paging_button_1;
	public ViewBuilder btn_dialog_gc_image_paging_button_1_builder;

	// View
	public Button btn_dialog_gc_image_paging_button_2;
	public ViewBuilder btn_dialog_gc_image_paging_button_2_builder;

	// View
	public View container_dialog_gc_image_paging_paging_arrows;
	public ViewBuilder container_dialog_gc_image_paging_paging_arrows_builder;

	/**
	 * Kept after construction because renderPagingDots needs it later to create dot views and to
	 * read look-and-feel settings.
	 */
	Context context;

	/**
	 * The call order matters. initResources must come first because every later step dereferences
	 * the view fields it fills, and initViewBuilder must come before renderViewBuilder and
	 * setTextSizes, which work only through the builders.
	 */
	public DialogResources_GC_ImagePagging(Context context) {

		this.context = context;

		// Inflating with a null parent means the root's own layout_ attributes are not turned into
		// LayoutParams, so the root's size is decided by the container it is later placed in.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.dialog_gc_image_paging, null, false);

		initResources();

		initClickListner();
		// Extra focus setup runs only on devices that UtilsDevice reports as TV.
		if (UtilsDevice.isTVDevice(context)) {
			initFocusViewListner();
		}

		initViewBuilder();
		renderViewBuilder();
		setTextSizes();
		setTextViewTypeFaces();
		setLookAndFeel();
	}

	/**
	 * Finds each view by id in rootView and casts it to the type its field declares. A layout
	 * element of a different type throws ClassCastException here, and an id missing from the
	 * layout leaves its field null, so later steps fail on it.
	 */
	private void initResources() {

		this.full_container_dialog_gc_image_paging = rootView.findViewById(R.id.full_container_dialog_gc_image_paging);

		this.container_dialog_buttons = rootView.findViewById(R.id.container_dialog_buttons);

		this.txt_dialog_gc_image_paging_desc = (TextView) rootView.findViewById(R.id.txt_dialog_gc_image_paging_desc);

		this.container_pager_app_gc_image_paging = (SquareFrameLayout) rootView.findViewById(R.id.container_pager_app_gc_image_paging);

		this.container_dialog_gc_image_paging_showcase = rootView.findViewById(R.id.container_dialog_gc_image_paging_showcase);

		this.container_dialog_gc_image_paging_controll = rootView.findViewById(R.id.container_dialog_gc_image_paging_controll);

		this.img_navigation_hint_gc_image_paging = (ImageView) rootView.findViewById(R.id.img_navigation_hint_gc_image_paging);

		this.pager_app_gc_image_paging = (ViewPager) rootView.findViewById(R.id.pager_app_gc_image_paging);

		this.btn_dialog_gc_image_paging_arrow_left = (Button) rootView.findViewById(R.id.btn_dialog_gc_image_paging_arrow_left);

		this.btn_dialog_gc_image_paging_arrow_right = (Button) rootView.findViewById(R.id.btn_dialog_gc_image_paging_arrow_right);

		this.container_dialog_gc_image_paging_paging_bottom = (LinearLayout) rootView.findViewById(R.id.container_dialog_gc_image_paging_paging_bottom);

		this.txt_dialog_gc_image_paging_title = (TextView) rootView.findViewById(R.id.txt_dialog_gc_image_paging_title);

		this.container_dialog_gc_image_paging_header = rootView.findViewById(R.id.container_dialog_gc_image_paging_header);

		this.container_dialog_gc_image_paging_body = rootView.findViewById(R.id.container_dialog_gc_image_paging_body);

		this.btn_dialog_gc_image_paging_button_1 = (Button) rootView.findViewById(R.id.btn_dialog_gc_image_paging_button_1);

		this.btn_dialog_gc_image_paging_button_2 = (Button) rootView.findViewById(R.id.btn_dialog_gc_image_paging_button_2);

		this.container_dialog_gc_image_paging_paging_arrows = rootView.findViewById(R.id.container_dialog_gc_image_paging_paging_arrows);

	}

	/**
	 * Rebuilds the dot strip from scratch with one dot per page, so calling it again with a new
	 * count leaves no stale dots. For example, total_dots 3 clears the strip, adds dots for
	 * indexes 0, 1 and 2, sizes each one 40 by 40 with 12 on both sides, and marks only index 0 as
	 * selected. A count of zero or less leaves the strip empty.
	 */
	public void renderPagingDots(int total_dots) {

		container_dialog_gc_image_paging_paging_bottom.removeAllViews();

		for (int k = 0; k < total_dots; k++) {

			ImageView iv = new ImageView(context);

			// The dot is attached before the builder sizes it, so it already holds the
			// LinearLayout's LayoutParams. A freshly created ImageView has none until it is added
			// to a parent.
			container_dialog_gc_image_paging_paging_bottom.addView(iv);

			// Each dot gets its own builder, created from the same UI builder instance used for
			// the dialog's other views.
			ViewBuilder vb = new ViewBuilder(iv, GCUIHandler.getInstance().getUIBuilderInstance(context), false);
			// The tag combines the shared dot key with the loop index, which gives each dot
			// position its own tag value.
			iv.setTag(KeysStringHandler_GC.getInstance().TAG_DIALOG_IMAGE_PAGING_DOT + k);
			vb.width(40);
			vb.height(40);
			vb.marginLeft(12);
			vb.marginRight(12);
			// When no dot style is configured, no background is set. The dots still take up their
			// 40 by 40 space and margins, but draw nothing of their own.
			if (UILookAndFeelHandler_GC.getInstance(context).gc_paging_dot != null) {
				// the first dot starts out as the selected one
				if (k == 0) {
					GCUIDrawableHandler.addPagingDotBackground(context, iv, true);
				} else {
					GCUIDrawableHandler.addPagingDotBackground(context, iv, false);
				}
			}
		}
	}

	/**
	 * Makes both action buttons focusable and hides the navigation hint once the user touches or
	 * clicks it. The hint becomes INVISIBLE rather than GONE, so it keeps its place in the layout
	 * and nothing around it shifts.
	 */
	private void initClickListner() {

		// Being focusable lets the buttons take focus from key or remote navigation, not only from
		// touch.
		this.btn_dialog_gc_image_paging_button_1.setFocusable(true);
		this.btn_dialog_gc_image_paging_button_1.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

			}
		});

		this.btn_dialog_gc_image_paging_button_2.setFocusable(true);
		this.btn_dialog_gc_image_paging_button_2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {

			}
		});

		this.img_navigation_hint_gc_image_paging.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				img_navigation_hint_gc_image_paging.setVisibility(View.INVISIBLE);

			}
		});

		// hide the navigation hint on first touch, without consuming the event
		this.img_navigation_hint_gc_image_paging.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				img_navigation_hint_gc_image_paging.setVisibility(View.INVISIBLE);
				// Because false is returned, the click listener set above still fires for the same
				// gesture. Both listeners only set the same visibility, so running them twice has
				// no further effect.
				return false;
			}
		});

	}

	private void initFocusViewListner() {

	}

	/**
	 * Wraps each looked-up view in a ViewBuilder built on the shared UI builder instance from
	 * GCUIHandler. If a view field is null because its id was missing, the matching builder wraps
	 * null.
	 */
	private void initViewBuilder() {

		this.full_container_dialog_gc_image_paging_builder = new ViewBuilder(this.full_container_dialog_gc_image_paging, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.container_dialog_buttons_builder = new ViewBuilder(this.container_dialog_buttons, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.txt_dialog_gc_image_paging_desc_builder = new ViewBuilder(this.txt_dialog_gc_image_paging_desc, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.container_pager_app_gc_image_paging_builder = new ViewBuilder(this.container_pager_app_gc_image_paging, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.container_dialog_gc_image_paging_showcase_builder = new ViewBuilder(this.container_dialog_gc_image_paging_showcase, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.container_dialog_gc_image_paging_controll_builder = new ViewBuilder(this.container_dialog_gc_image_paging_controll, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.btn_dialog_gc_image_paging_arrow_left_builder = new ViewBuilder(this.btn_dialog_gc_image_paging_arrow_left, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.btn_dialog_gc_image_paging_arrow_right_builder = new ViewBuilder(this.btn_dialog_gc_image_paging_arrow_right, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.img_navigation_hint_gc_image_paging_builder = new ViewBuilder(this.img_navigation_hint_gc_image_paging, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.pager_app_gc_image_paging_builder = new ViewBuilder(this.pager_app_gc_image_paging, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.container_dialog_gc_image_paging_paging_bottom_builder = new ViewBuilder(this.container_dialog_gc_image_paging_paging_bottom, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.txt_dialog_gc_image_paging_title_builder = new ViewBuilder(this.txt_dialog_gc_image_paging_title, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.container_dialog_gc_image_paging_header_builder = new ViewBuilder(this.container_dialog_gc_image_paging_header, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.container_dialog_gc_image_paging_body_builder = new ViewBuilder(this.container_dialog_gc_image_paging_body, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.btn_dialog_gc_image_paging_button_1_builder = new ViewBuilder(this.btn_dialog_gc_image_paging_button_1, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.btn_dialog_gc_image_paging_button_2_builder = new ViewBuilder(this.btn_dialog_gc_image_paging_button_2, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

		this.container_dialog_gc_image_paging_paging_arrows_builder = new ViewBuilder(this.container_dialog_gc_image_paging_paging_arrows, GCUIHandler.getInstance().getUIBuilderInstance(context), false);

	}

	/**
	 * Applies fixed layout numbers through the builders. How these numbers map to on-screen size
	 * is decided by ViewBuilder and the UI builder instance, not here.
	 */
	private void renderViewBuilder() {

		container_dialog_gc_image_paging_header_builder.marginTop(50);
		txt_dialog_gc_image_paging_desc_builder.marginBottom(20);

		// Both action buttons get the same width. Only the first button gets a right margin of 40,
		// which spaces the two apart if they share a row.
		btn_dialog_gc_image_paging_button_1_builder.width(455);
		btn_dialog_gc_image_paging_button_2_builder.width(455);

		btn_dialog_gc_image_paging_button_1_builder.marginRight(40);

		container_dialog_buttons_builder.marginBottom(40);

		// Top margins and vertical padding are set identically on both buttons so they line up and
		// have equal height.
		btn_dialog_gc_image_paging_button_1_builder.marginTop(40);
		btn_dialog_gc_image_paging_button_2_builder.marginTop(40);
		btn_dialog_gc_image_paging_button_1_builder.paddingTop(20);
		btn_dialog_gc_image_paging_button_1_builder.paddingBottom(20);
		btn_dialog_gc_image_paging_button_2_builder.paddingTop(20);
		btn_dialog_gc_image_paging_button_2_builder.paddingBottom(20);

		container_dialog_gc_image_paging_paging_arrows_builder.marginTop(60);

		container_dialog_gc_image_paging_controll_builder.marginLeft(70);
		container_dialog_gc_image_paging_controll_builder.marginRight(70);

		// The outer container and the pager container each get 20 on all four sides.
		full_container_dialog_gc_image_paging_builder.margin(20, 20, 20, 20);

		container_pager_app_gc_image_paging_builder.margin(20, 20, 20, 20);

		// In portrait the body gets 50 above and 50 below. In landscape this code gives it no
		// vertical margin, which keeps vertical space for the pager.
		if (!UtilsScreen.isScreenLandscape(context)) {
			container_dialog_gc_image_paging_body_builder.marginTop(50);
			container_dialog_gc_image_paging_body_builder.marginBottom(50);
		}

		// The dot strip gets 15 above and below, separating it from the content around it.
		container_dialog_gc_image_paging_paging_bottom_builder.marginTop(15);
		container_dialog_gc_image_paging_paging_bottom_builder.marginBottom(15);

		// Each arrow gets 10 on its inner side, so if the two sit next to each other the gap
		// between them is 10 + 10 = 20.
		btn_dialog_gc_image_paging_arrow_left_builder.marginRight(10);
		btn_dialog_gc_image_paging_arrow_right_builder.marginLeft(10);

		// Both arrows get the same dimention value of 200, so they match in size.
		btn_dialog_gc_image_paging_arrow_left_builder.dimention(200);
		btn_dialog_gc_image_paging_arrow_right_builder.dimention(200);
	}

	/**
	 * The title gets the largest size, 90, while the description and both buttons share 75.
	 */
	private void setTextSizes() {
		txt_dialog_gc_image_paging_title_builder.textSize(90);
		txt_dialog_gc_image_paging_desc_builder.textSize(75);
		btn_dialog_gc_image_paging_button_1_builder.textSize(75);
		btn_dialog_gc_image_paging_button_2_builder.textSize(75);
	}

	/**
	 * Typefaces come from UILookAndFeelHandler_GC text styles: text_gc_info_desc for the
	 * description, text_gc_info_title for the title, and text_gc_button_info for both buttons.
	 */
	private void setTextViewTypeFaces() {
		this.txt_dialog_gc_image_paging_desc.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
		this.txt_dialog_gc_image_paging_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_title.typeface_text);
		this.btn_dialog_gc_image_paging_button_1.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
		this.btn_dialog_gc_image_paging_button_2.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);

	}

	/**
	 * The hint and arrow backgrounds come from GCUIDrawableHandler. Text colors are stored as
	 * strings and converted by convertStringToIntegerColor before use. The title's color and
	 * shadow are read from text_gc_heading, while its typeface came from text_gc_info_title, so
	 * editing only one of those styles changes only part of the title's look.
	 */
	private void setLookAndFeel() {

		this.img_navigation_hint_gc_image_paging.setBackground(GCUIDrawableHandler.getNavigationHintImage(context));
		this.btn_dialog_gc_image_paging_arrow_left.setBackground(GCUIDrawableHandler.getLeftPaggingArrow(context));
		this.btn_dialog_gc_image_paging_arrow_right.setBackground(GCUIDrawableHandler.getRightPaggingArrow(context));

		this.txt_dialog_gc_image_paging_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));
		this.txt_dialog_gc_image_paging_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.color_text));
		this.btn_dialog_gc_image_paging_button_1.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));
		this.btn_dialog_gc_image_paging_button_2.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

		// A shadow is set only when the style defines one. With a null shadow_text, the view keeps
		// whatever shadow layer it already had, and this code adds none.
		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null) {
			this.txt_dialog_gc_image_paging_desc.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy,
					UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_color));
		}

		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null) {
			this.txt_dialog_gc_image_paging_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy,
					UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_color));
		}

		// Both buttons read the same text_gc_button_info shadow, so they always get identical
		// shadow radius, offset and color.
		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null) {
			this.btn_dialog_gc_image_paging_button_1.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
					UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));

			this.btn_dialog_gc_image_paging_button_2.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy,
					UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
		}

	}
}
