/*
 * Finds the tabbed support screen's views (the add-enquiry button, category tabs, toolbar, view
 * pager and developer-mode label) and styles only the label, all from the constructor. The
 * activity must have set its content view and must implement View.OnClickListener, because it
 * becomes the button's listener.
 */
package com.gc.lib.obvavel.support.resources;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;

public class GCSupportResources {
	public Activity context;
	public FloatingActionButton btn_contactus_addenquiry;
	public TabLayout tabs_contactus_ticket_category;
	public Toolbar toolbar_contactus;
	public ViewPager viewpager_tabs_contactus;
	public TextView txt_developermode_indication;
	
	public ViewBuilder txt_developermode_indication_builder;
	/**
	 * initResources must run first because every later step reads the fields it fills.
	 * setTextSizes needs the builder made in initViewBuilder.
	 */
	public GCSupportResources(Activity c){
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

	/**
	 * The tabs and the view pager are only looked up here; nothing in this class connects them to
	 * each other.
	 */
	public void initResources() {
		btn_contactus_addenquiry=(FloatingActionButton)context.findViewById(R.id.btn_contactus_addenquiry);
		tabs_contactus_ticket_category=(TabLayout)context.findViewById(R.id.tabs_contactus_ticket_category);
		toolbar_contactus=(Toolbar)context.findViewById(R.id.toolbar_contactus);
		viewpager_tabs_contactus=(ViewPager)context.findViewById(R.id.viewpager_tabs_contactus);
		txt_developermode_indication=(TextView)context.findViewById(R.id.txt_developermode_indication);
	}

	public void initClickListner() {
		btn_contactus_addenquiry.setOnClickListener((View.OnClickListener)context);
	}

	public void initViewFocusListner() {}
	
	public void initViewBuilder() {
		txt_developermode_indication_builder=new ViewBuilder(txt_developermode_indication,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		
	}
	
	public void renderViewBuilder() {}
	
	public void setTextSizes() {
		txt_developermode_indication_builder.textSize(60);
	}
	
	public void setTextViewTypeFaces() {
		txt_developermode_indication.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_developermode_indication.typeface_text);
		
	}
	
	/**
	 * The label colour is fixed to red, unlike its typeface, which is taken from the
	 * look-and-feel.
	 */
	public void setLookAndFeel() {
		txt_developermode_indication.setTextColor(Color.RED);
	}
}
