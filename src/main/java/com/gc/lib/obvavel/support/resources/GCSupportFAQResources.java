/*
 * Finds the FAQ screen's views in the activity's current layout and styles them in one constructor
 * sequence. The sequence is lookup, the click listener for the add-enquiry button, ViewBuilder
 * wrappers for the two text views, then text size, typeface and colour. Styling of the empty-list
 * text depends on the second contact-us style from SupportLookAndFeelHandler and is skipped when
 * that style is null.
 */
package com.gc.lib.obvavel.support.resources;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;

public class GCSupportFAQResources {
	public Activity context;
	public FloatingActionButton btn_faq_addenquiry;
	public TextView txt_developermode_indication;
	public TextView txt_noitem_available;
	
	public Toolbar toolbar_faq;
	public RecyclerView list_faq;
	
	public ViewBuilder txt_noitem_available_builder;
	public ViewBuilder txt_developermode_indication_builder;
	/**
	 * The activity must already have its content view set and must implement View.OnClickListener.
	 * initViewBuilder has to run before setTextSizes, which uses the builder it creates.
	 */
	public GCSupportFAQResources(Activity c){
		context=c;
		initResources();
		initClickListner();
		initViewFocusListner();
		
		initViewBuilder();
		renderViewBuilder();
		setTextSizes();
		setTextViewTypeFaces();
		setLookAndFeel();
	}
	public void initResources() {
		btn_faq_addenquiry=(FloatingActionButton)context.findViewById(R.id.btn_faq_addenquiry);
		toolbar_faq=(Toolbar)context.findViewById(R.id.toolbar_faq);
		txt_developermode_indication=(TextView)context.findViewById(R.id.txt_developermode_indication);
		list_faq =(RecyclerView) context.findViewById(R.id.list_faq);
		txt_noitem_available=(TextView)context.findViewById(R.id.txt_noitem_available);
	}

	public void initClickListner() {
		btn_faq_addenquiry.setOnClickListener((View.OnClickListener)context);
	}

	public void initViewFocusListner() {}
	
	public void initViewBuilder() {
		txt_developermode_indication_builder=new ViewBuilder(txt_developermode_indication,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		txt_noitem_available_builder=new ViewBuilder(txt_noitem_available,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
	}
	
	/**
	 * Applies no margins or widths, so both wrapped views keep the sizes from their layout.
	 */
	public void renderViewBuilder() {}
	
	public void setTextSizes() {
		txt_developermode_indication_builder.textSize(60);
	}
	
	public void setTextViewTypeFaces() {
		txt_developermode_indication.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_developermode_indication.typeface_text);
		// When the second contact-us style is null, the empty-list text keeps its layout typeface
		// instead of failing.
		if(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2!=null){
			txt_noitem_available.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.typeface_text);
		}
	}
	
	public void setLookAndFeel() {
		txt_developermode_indication.setTextColor(Color.RED);
		// The empty-list text colour comes from a fixed resource, not from the style. The style
		// only decides whether the colour and the shadow are applied at all.
		if(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2!=null){
			txt_noitem_available.setTextColor(context.getResources().getColor(R.color.secondary_text));
			// The arguments follow the TextView.setShadowLayer order: radius, x offset, y offset,
			// and then the shadow colour string converted to an int.
			if(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text!=null){
				txt_noitem_available.setShadowLayer(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_radius, SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_dx, SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_dy,UtilsGeneral.convertStringToIntegerColor( SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.shadow_text.shadow_color));
			}
		}
	}
}
