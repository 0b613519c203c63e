/*
 * Builds the view tree for a dialog with a title, a description, one network follow button and a
 * cancel button, then styles it. The constructor inflates the layout with no parent, finds each
 * child by ID, and wraps each one in a ViewBuilder. It then applies margins, sizes, text sizes,
 * typefaces, colors and shadows. Later steps read fields set by earlier ones, so the order of
 * calls matters. The follow button's size depends on the screen orientation at construction time.
 * Both buttons share the button-info text style, while the title uses the heading style and the
 * description the info-description style.
 */
package com.gc.lib.obvavel.services.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCUIHandler;
import com.gc.lib.obvavel.services.handler.UILookAndFeelHandler_GC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsScreen;

public class DialogResources_GC_FollowNetwork
{
	public TextView txt_dialog_gc_follow_network_title;

	/**
	 * Filled by initResources from the inflated layout and null until then.
	 */
	public Button		btn_dialog_gc_follow_network;
	public TextView		txt_dialog_gc_follow_network_desc;
	public Button btn_dialog_gc_follow_network_cancel;

	public View container_dialog_gc_follow_network_header;
	public View container_dialog_gc_follow_network_body;

	/**
	 * Inflated without a parent, so it must be added to a dialog or container to be shown.
	 */
	public View rootView;

	
	/**
	 * Builders for the views above, created in initViewBuilder and used for every size, margin and
	 * text-size setting.
	 */
	public ViewBuilder txt_dialog_gc_follow_network_title_builder;
	public ViewBuilder container_dialog_gc_follow_network_header_builder;
	public ViewBuilder container_dialog_gc_follow_network_body_builder;
	public ViewBuilder txt_dialog_gc_follow_network_desc_builder;
	public ViewBuilder btn_dialog_gc_follow_network_builder;
	public ViewBuilder btn_dialog_gc_follow_network_cancel_builder;
	
	Context context;

	public DialogResources_GC_FollowNetwork(Context context)
	{
		this.context = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null root the inflater attaches nothing and ignores the root element's layout
		// attributes when building layout params.
		rootView = inflater.inflate(R.layout.dialog_gc_follow_network, null);

		// Runs first so the view fields exist; each later step dereferences them, so a layout
		// missing one of these IDs fails there with a NullPointerException.
		initResources();
		initClickListner();
		// Focus setup runs only on devices that UtilsDevice reports as TV.
		if (UtilsDevice.isTVDevice(context))
		{
			initFocusViewListner();
		}
		// Must follow initResources because it wraps those views, and must precede
		// renderViewBuilder and setTextSizes because they call the builders.
		initViewBuilder();
		renderViewBuilder();
		setTextSizes();
		setTextViewTypeFaces();
		setLookAndFeel();
	}

	private void initResources()
	{
		txt_dialog_gc_follow_network_title = (TextView) rootView.findViewById(R.id.txt_dialog_gc_follow_network_title);
		container_dialog_gc_follow_network_header = rootView.findViewById(R.id.container_dialog_gc_follow_network_header);
		container_dialog_gc_follow_network_body=rootView.findViewById(R.id.container_dialog_gc_follow_network_body);
		txt_dialog_gc_follow_network_desc=(TextView) rootView.findViewById(R.id.txt_dialog_gc_follow_network_desc);
		btn_dialog_gc_follow_network=(Button) rootView.findViewById(R.id.btn_dialog_gc_follow_network);
		btn_dialog_gc_follow_network_cancel=(Button) rootView.findViewById(R.id.btn_dialog_gc_follow_network_cancel);
	}

	private void initClickListner()
	{
	}
	private void initFocusViewListner()
	{
	}
	
	private void initViewBuilder()
	{
		txt_dialog_gc_follow_network_title_builder=new ViewBuilder(txt_dialog_gc_follow_network_title,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		container_dialog_gc_follow_network_header_builder=new ViewBuilder(container_dialog_gc_follow_network_header,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		container_dialog_gc_follow_network_body_builder=new ViewBuilder(container_dialog_gc_follow_network_body,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		txt_dialog_gc_follow_network_desc_builder=new ViewBuilder(txt_dialog_gc_follow_network_desc,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		btn_dialog_gc_follow_network_builder=new ViewBuilder(btn_dialog_gc_follow_network,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
		btn_dialog_gc_follow_network_cancel_builder=new ViewBuilder(btn_dialog_gc_follow_network_cancel,
				GCUIHandler.getInstance().getUIBuilderInstance(context), false);
	}

	/**
	 * Values go unchanged to ViewBuilder; the description and header settings match those of the
	 * all-network dialog.
	 */
	private void renderViewBuilder()
	{
		txt_dialog_gc_follow_network_desc_builder.marginTop(45);
		txt_dialog_gc_follow_network_desc_builder.marginBottom(40);
		txt_dialog_gc_follow_network_desc_builder.margin(30,40,30,40);
		
		container_dialog_gc_follow_network_header_builder.marginTop(50);
		
		
		// Orientation is read once, here: landscape gives 500 and portrait gives 700, and rotating
		// later does not resize the button unless a new instance is built.
		if(UtilsScreen.isScreenLandscape(context))
		{
			btn_dialog_gc_follow_network_builder.dimention(500);
		}
		else
		{
			btn_dialog_gc_follow_network_builder.dimention(700);
		}
		// Puts 60 on every side of the follow button, whichever dimension was chosen above.
		btn_dialog_gc_follow_network_builder.margin(60,60,60,60);
		
		// The cancel button gets a fixed width of 455, with a bottom margin (20) half its top
		// margin (40).
		btn_dialog_gc_follow_network_cancel_builder.width(455);
		btn_dialog_gc_follow_network_cancel_builder.marginTop(40);
		btn_dialog_gc_follow_network_cancel_builder.marginBottom(20);
		btn_dialog_gc_follow_network_cancel_builder.paddingTop(20);
		btn_dialog_gc_follow_network_cancel_builder.paddingBottom(20);
	}
	
	/**
	 * Follow-button text is 70, a little smaller than the 75 used for the description and cancel
	 * button, while the title is 90.
	 */
	private void setTextSizes()
	{
		
		txt_dialog_gc_follow_network_title_builder.textSize(90);
		txt_dialog_gc_follow_network_desc_builder.textSize(75);
		btn_dialog_gc_follow_network_builder.textSize(70);
		btn_dialog_gc_follow_network_cancel_builder.textSize(75);
		
	}

	/**
	 * Both buttons take the button-info typeface, set on the views directly rather than through
	 * builders.
	 */
	private void setTextViewTypeFaces()
	{
		
		txt_dialog_gc_follow_network_title.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.typeface_text);
		txt_dialog_gc_follow_network_desc.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.typeface_text);
		btn_dialog_gc_follow_network.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
		btn_dialog_gc_follow_network_cancel.setTypeface(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.typeface_text);
		
	}

	/**
	 * Text colors come from style strings converted to color ints by UtilsGeneral, and shadows are
	 * added only where the style defines one.
	 */
	private void setLookAndFeel()
	{
		btn_dialog_gc_follow_network.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));
		btn_dialog_gc_follow_network_cancel.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.color_text));

		txt_dialog_gc_follow_network_desc.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.color_text));
		txt_dialog_gc_follow_network_title.setTextColor(UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.color_text));

		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text != null)
		{
			txt_dialog_gc_follow_network_title.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_heading.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
							.getInstance(context).text_gc_heading.shadow_text.shadow_color));
		}

		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text != null)
		{
			txt_dialog_gc_follow_network_desc.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_radius,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dx, UILookAndFeelHandler_GC.getInstance(context).text_gc_info_desc.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC
							.getInstance(context).text_gc_info_desc.shadow_text.shadow_color));
		}

		// One null check covers both buttons because they share the button-info shadow; when that
		// shadow is null both keep whatever the layout gave them.
		if (UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text != null)
		{
			btn_dialog_gc_follow_network.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
			btn_dialog_gc_follow_network_cancel.setShadowLayer(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_radius, UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dx,
					UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_dy, UtilsGeneral.convertStringToIntegerColor(UILookAndFeelHandler_GC.getInstance(context).text_gc_button_info.shadow_text.shadow_color));
		}

	}
}
