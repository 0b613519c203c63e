/*
 * Builds the view tree for a dialog that shows a title, a description, four social-network buttons
 * and a cancel button, then styles it. The constructor inflates the layout, looks up each child
 * view, and wraps each one in a ViewBuilder. It then applies sizes, margins, text sizes,
 * typefaces, colors, backgrounds and shadows in a fixed order. Each styling step reads fields set
 * by earlier steps, so the order of calls in the constructor is what keeps those fields non-null.
 * Fonts, colors and shadows come from three text styles of UILookAndFeelHandler_GC: heading for
 * the title, info description for the description, and button info for the cancel button.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIDrawableHandler;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

public class DialogResources_GC_FollowAllNetwork
{
	/**
	 * Child views of rootView are null until initResources assigns them, and one stays null if the
	 * layout has no view with its ID.
	 */
	public TextView txt_dialog_gc_follow_allnetwork_title;

	public Button	btn_dialog_gc_follow_allnetwork_facebook;
	public Button	btn_dialog_gc_follow_allnetwork_twitter;
	public Button	btn_dialog_gc_follow_allnetwork_instagram;
	public Button	btn_dialog_gc_follow_allnetwork_googleplus;

	public Button btn_dialog_gc_follow_allnetwork_cancel;

	public TextView txt_dialog_gc_follow_allnetwork_desc;

	public View container_dialog_gc_follow_allnetwork_header;
	public View container_dialog_gc_follow_allnetwork_body;

	/**
	 * Root of the inflated layout, created with no parent, so it is shown only once it is added to
	 * a dialog or container.
	 */
	public View rootView;

	
	/**
	 * One builder per view, created in initViewBuilder; every margin, padding, width, dimension
	 * and text size in this class is set through these rather than on the views directly.
	 */
	public ViewBuilder txt_dialog_gc_follow_allnetwork_title_builder;
	public ViewBuilder container_dialog_gc_follow_allnetwork_header_builder;
	public ViewBuilder container_dialog_gc_follow_allnetwork_body_builder;
	public ViewBuilder txt_dialog_gc_follow_allnetwork_desc_builder;
	public ViewBuilder btn_dialog_gc_follow_allnetwork_cancel_builder;
	public ViewBuilder btn_dialog_gc_follow_allnetwork_facebook_builder;
	public ViewBuilder btn_dialog_gc_follow_allnetwork_twitter_builder;
	public ViewBuilder btn_dialog_gc_follow_allnetwork_instagram_builder;
	public ViewBuilder btn_dialog_gc_follow_allnetwork_googleplus_builder;

	
	/**
	 * Kept for the builder, look-and-feel and drawable lookups that run after the constructor's
	 * first line.
	 */
	Context context;

	public DialogResources_GC_FollowAllNetwork(Context context)
	{
		this.context = context;
		// With a null root the inflater attaches the view to nothing and does not build layout
		// params from the root element's layout attributes.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.dialog_gc_follow_all_network, null);

		// Must run right after inflation, because every later step dereferences the view fields it
		// fills; a layout missing one of these IDs fails later with a NullPointerException.
		initResources();
		initClickListner();
		// Focus setup runs only when UtilsDevice reports a TV device.
		if (UtilsDevice.isTVDevice(context))
		{
			initFocusViewListner();
		}
		// Must follow initResources because the builders wrap the views found there, and must
		// precede renderViewBuilder and setTextSizes because those call the builders.
		initViewBuilder();
		renderViewBuilder();
		setTextSizes();
		setTextViewTypeFaces();
		setLookAndFeel();
	}

	/**
	 * Searches rootView's own tree, since the view is not attached to any window yet.
	 */
	private void initResources()
	{
		txt_dialog_gc_follow_allnetwork_title = (TextView) rootView.findViewById(R.id.txt_dialog_gc_follow_allnetwork_title);
		container_dialog_gc_follow_allnetwork_header = rootView.findViewById(R.id.container_dialog_gc_follow_allnetwork_header);
		container_dialog_gc_follow_allnetwork_body=rootView.findViewById(R.id.container_dialog_gc_follow_allnetwork_body);
		txt_dialog_gc_follow_allnetwork_desc=(TextView) rootView.findViewById(R.id.txt_dialog_gc_follow_allnetwork_desc);
		btn_dialog_gc_follow_allnetwork_cancel=(Button) rootView.findViewById(R.id.btn_dialog_gc_follow_allnetwork_cancel);
		btn_dialog_gc_follow_allnetwork_facebook=(Button) rootView.findViewById(R.id.btn_dialog_gc_follow_allnetwork_facebook);
		btn_dialog_gc_follow_allnetwork_twitter=(Button) rootView.findViewById(R.id.btn_dialog_gc_follow_allnetwork_twitter);
		btn_dialog_gc_follow_allnetwork_instagram=(Button) rootView.findViewById(R.id.btn_dialog_gc_follow_allnetwork_instagram);
		btn_dialog_gc_follow_allnetwork_googleplus=(Button) rootView.findViewById(R.id.btn_dialog_gc_follow_allnetwork_googleplus);

	}

	private void initClickListner()
	{
	}

	private void initFocusViewListner()
	{
	}
	
	/**
	 * Every builder gets its view plus the UI builder instance that GCUIHandler returns for this
	 * context, with the same false third argument throughout.
	 */
	private void initViewBuilder()
	{
		txt_dialog_gc_follow_allnetwork_title_builder=new ViewBuilder(txt_dialog_gc_follow_allnetwork_title,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		container_dialog_gc_follow_allnetwork_header_builder=new ViewBuilder(container_dialog_gc_follow_allnetwork_header,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		container_dialog_gc_follow_allnetwork_body_builder=new ViewBuilder(container_dialog_gc_follow_allnetwork_body,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		txt_dialog_gc_follow_allnetwork_desc_builder=new ViewBuilder(txt_dialog_gc_follow_allnetwork_desc,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		btn_dialog_gc_follow_allnetwork_cancel_builder=new ViewBuilder(btn_dialog_gc_follow_allnetwork_cancel,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		btn_dialog_gc_follow_allnetwork_facebook_builder=new ViewBuilder(btn_dialog_gc_follow_allnetwork_facebook,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		btn_dialog_gc_follow_allnetwork_twitter_builder=new ViewBuilder(btn_dialog_gc_follow_allnetwork_twitter,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		btn_dialog_gc_follow_allnetwork_instagram_builder=new ViewBuilder(btn_dialog_gc_follow_allnetwork_instagram,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		btn_dialog_gc_follow_allnetwork_googleplus_builder=new ViewBuilder(btn_dialog_gc_follow_allnetwork_googleplus,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
	}

	/**
	 * The numbers are handed unchanged to ViewBuilder.
	 */
	private void renderViewBuilder()
	{
		txt_dialog_gc_follow_allnetwork_desc_builder.marginTop(45);
		txt_dialog_gc_follow_allnetwork_desc_builder.marginBottom(40);
		txt_dialog_gc_follow_allnetwork_desc_builder.margin(30,40,30,40);
		
		container_dialog_gc_follow_allnetwork_header_builder.marginTop(50);
		
		// Only the cancel button gets an explicit width; its margins and padding set the space
		// around and inside it.
		btn_dialog_gc_follow_allnetwork_cancel_builder.width(455);
		btn_dialog_gc_follow_allnetwork_cancel_builder.marginRight(40);
		btn_dialog_gc_follow_allnetwork_cancel_builder.marginTop(40);
		btn_dialog_gc_follow_allnetwork_cancel_builder.marginBottom(40);
		btn_dialog_gc_follow_allnetwork_cancel_builder.paddingTop(20);
		btn_dialog_gc_follow_allnetwork_cancel_builder.paddingBottom(20);
		
		// All four network buttons get the same dimension of 350 and the same margin of 16 on
		// every side, so they stay equal in size and spacing.
		btn_dialog_gc_follow_allnetwork_facebook_builder.dimention(350);
		btn_dialog_gc_follow_allnetwork_twitter_builder.dimention(350);
		btn_dialog_gc_follow_allnetwork_instagram_builder.dimention(350);
		btn_dialog_gc_follow_allnetwork_googleplus_builder.dimention(350);
		
		btn_dialog_gc_follow_allnetwork_facebook_builder.margin(16,16,16,16);
		btn_dialog_gc_follow_allnetwork_twitter_builder.margin(16,16,16,16);
		btn_dialog_gc_follow_allnetwork_instagram_builder.margin(16,16,16,16);
		btn_dialog_gc_follow_allnetwork_googleplus_builder.margin(16,16,16,16);
	}
	
	/**
	 * The title is set larger (90) than the description and cancel text (75), through the builders
	 * rather than TextView.setTextSize.
	 */
	private void setTextSizes()
	{
		
		txt_dialog_gc_follow_allnetwork_title_builder.textSize(90);
		txt_dialog_gc_follow_allnetwork_desc_builder.textSize(75);
		btn_dialog_gc_follow_allnetwork_cancel_builder.textSize(75);
		
	}

	/**
	 * Typefaces are set straight on the views, not through builders, and each view takes the
	 * typeface of its text style.
	 */
	private void setTextViewTypeFaces()
	{
		
		txt_dialog_gc_follow_allnetwork_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.typeface_text);
		txt_dialog_gc_follow_allnetwork_desc.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
		btn_dialog_gc_follow_allnetwork_cancel.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
		
	}

	/**
	 * Colors are stored in the styles as strings and turned into color ints by UtilsGeneral before
	 * being applied.
	 */
	private void setLookAndFeel()
	{
		// Each network button's background is replaced by a drawable that GCUIDrawableHandler
		// supplies for that network, overriding any background from the layout.
		btn_dialog_gc_follow_allnetwork_facebook.setBackground(GCUIDrawableHandler.getFacebookSeletor(context));
		btn_dialog_gc_follow_allnetwork_twitter.setBackground(GCUIDrawableHandler.getTwitterSeletor(context));
		btn_dialog_gc_follow_allnetwork_instagram.setBackground(GCUIDrawableHandler.getInstagramSeletor(context));
		btn_dialog_gc_follow_allnetwork_googleplus.setBackground(GCUIDrawableHandler.getGooglePlusSeletor(context));
		
		btn_dialog_gc_follow_allnetwork_cancel.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

		txt_dialog_gc_follow_allnetwork_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.color_text));
		txt_dialog_gc_follow_allnetwork_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));

		// A shadow is set only when the style defines one; with a null shadow_text the view keeps
		// whatever shadow the layout gave it, and the check keeps the shadow fields from being
		// read through null.
		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null)
		{
			txt_dialog_gc_follow_allnetwork_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
							.getInstance(context).text_gc_heading.shadow_text.shadow_color));
		}

		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null)
		{
			txt_dialog_gc_follow_allnetwork_desc.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
							.getInstance(context).text_gc_info_desc.shadow_text.shadow_color));
		}

		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null)
		{
			btn_dialog_gc_follow_allnetwork_cancel.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
							.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
		}

	}
}
