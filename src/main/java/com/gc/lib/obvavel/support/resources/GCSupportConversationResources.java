/*
 * Binds the support conversation screen's views from the activity's current layout and styles
 * them, all from the constructor. The constructor runs a fixed sequence: look up the views, make
 * the activity the click listener for four buttons, and wrap ten views in ViewBuilder objects
 * bound to the UI builder that SupportUIHandler gives for this activity. It then applies margins,
 * widths, text sizes, typefaces and colours. Typefaces and most colours come from the
 * look-and-feel object that SupportLookAndFeelHandler returns for the same activity, and the view
 * references stay public so the activity can use them after construction.
 */
package com.gc.lib.obvavel.support.resources;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.support.R;
import com.gc.lib.obvavel.support.handler.SupportLookAndFeelHandler;
import com.gc.lib.obvavel.support.handler.SupportUIHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsGeneral;
import com.rey.material.widget.Button;

public class GCSupportConversationResources {
	/**
	 * The activity supplies every view looked up here and also receives the button clicks, so it
	 * must implement View.OnClickListener.
	 */
	public Activity context;
	FloatingActionButton btn_contactus_addenquiry;
	public Button btn_contactus_conversation_reply;
	public Button btn_contactus_issue_resolve;
	public EditText etxt_contactus_conversation_reply;
	public TextView txt_developermode_indication;
	public TextView txt_contactus_conversation_issueresolve;	
	public Button btn_contactus_issue_notresolve;
	public View container_contactus_conversation;
	public CardView card_container_contactus_conversation_reply;
	public CardView card_container_contactus_conversation_issueresolve;
	public View container_contactus_conversation_issueresolve;
	public View container_contactus_conversation_issueresolve_decision;
	public View container_contactus_conversation_body;
	public Toolbar toolbar_contactus_conversation;
	public RecyclerView list_contactus_conversation;
	
	/**
	 * Each builder wraps the view whose field has the same name without the suffix. All are null
	 * until initViewBuilder runs, so any sizing or margin call must come after it.
	 */
	public ViewBuilder btn_contactus_conversation_reply_builder;
	public ViewBuilder btn_contactus_issue_resolve_builder;
	public ViewBuilder etxt_contactus_conversation_reply_builder;
	public ViewBuilder txt_developermode_indication_builder;
	public ViewBuilder txt_contactus_conversation_issueresolve_builder;	
	public ViewBuilder btn_contactus_issue_notresolve_builder;
	public ViewBuilder card_container_contactus_conversation_reply_builder;
	public ViewBuilder card_container_contactus_conversation_issueresolve_builder;
	public ViewBuilder container_contactus_conversation_issueresolve_builder;
	public ViewBuilder container_contactus_conversation_issueresolve_decision_builder;
	
	/**
	 * Order matters: the listener and builder steps dereference fields filled by initResources,
	 * and renderViewBuilder and setTextSizes dereference the builders, so calling any of them
	 * earlier throws NullPointerException. The activity must have set its content view before this
	 * runs.
	 */
	public GCSupportConversationResources(Activity c){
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
	 * findViewById returns null for an id that is absent from the activity's current layout. Such
	 * a null does not fail here; it only shows up later, when a listener, builder or styling step
	 * uses that field.
	 */
	public void initResources() {
		btn_contactus_addenquiry=(FloatingActionButton)context.findViewById(R.id.btn_contactus_addenquiry);
		container_contactus_conversation=context.findViewById(R.id.container_contactus_conversation);
		card_container_contactus_conversation_reply=(CardView)context.findViewById(R.id.card_container_contactus_conversation_reply);
		card_container_contactus_conversation_issueresolve=(CardView)context.findViewById(R.id.card_container_contactus_conversation_issueresolve);
		container_contactus_conversation_issueresolve=context.findViewById(R.id.container_contactus_conversation_issueresolve);
		txt_contactus_conversation_issueresolve=(TextView)context.findViewById(R.id.txt_contactus_conversation_issueresolve);
		container_contactus_conversation_issueresolve_decision=context.findViewById(R.id.container_contactus_conversation_issueresolve_decision);
		btn_contactus_issue_resolve=(Button)context.findViewById(R.id.btn_contactus_issue_resolve);
		btn_contactus_issue_notresolve=(Button)context.findViewById(R.id.btn_contactus_issue_notresolve);
		etxt_contactus_conversation_reply=(EditText)context.findViewById(R.id.etxt_contactus_conversation_reply);
		btn_contactus_conversation_reply=(Button)context.findViewById(R.id.btn_contactus_conversation_reply);
		container_contactus_conversation_body=context.findViewById(R.id.container_contactus_conversation_body);
		toolbar_contactus_conversation=(Toolbar)context.findViewById(R.id.toolbar_contactus_conversation);
		txt_developermode_indication=(TextView)context.findViewById(R.id.txt_developermode_indication);
		list_contactus_conversation =(RecyclerView) context.findViewById(R.id.list_contactus_conversation);
	}

	/**
	 * Each cast throws ClassCastException unless the activity implements View.OnClickListener.
	 * Because one listener handles all four buttons, its onClick has to tell them apart by the
	 * View it receives.
	 */
	public void initClickListner() {
		btn_contactus_issue_resolve.setOnClickListener((View.OnClickListener)context);
		btn_contactus_issue_notresolve.setOnClickListener((View.OnClickListener)context);
		btn_contactus_conversation_reply.setOnClickListener((View.OnClickListener)context);
		btn_contactus_addenquiry.setOnClickListener((View.OnClickListener)context);
	}
	
	public void initViewFocusListner() {}
	/**
	 * Only these ten views get builders. The toolbar, the list, the body containers and the
	 * add-enquiry button keep their layout settings. Every builder is bound to the UI builder
	 * instance fetched from SupportUIHandler for this activity and is passed the same false flag.
	 */
	public void initViewBuilder() {
		card_container_contactus_conversation_reply_builder=new ViewBuilder(card_container_contactus_conversation_reply,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		card_container_contactus_conversation_issueresolve_builder=new ViewBuilder(card_container_contactus_conversation_issueresolve,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		txt_developermode_indication_builder=new ViewBuilder(txt_developermode_indication,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		container_contactus_conversation_issueresolve_builder=new ViewBuilder(container_contactus_conversation_issueresolve,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		txt_contactus_conversation_issueresolve_builder=new ViewBuilder(txt_contactus_conversation_issueresolve,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		container_contactus_conversation_issueresolve_decision_builder=new ViewBuilder(container_contactus_conversation_issueresolve_decision,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		btn_contactus_issue_resolve_builder=new ViewBuilder(btn_contactus_issue_resolve,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		btn_contactus_issue_notresolve_builder=new ViewBuilder(btn_contactus_issue_notresolve,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		etxt_contactus_conversation_reply_builder=new ViewBuilder(etxt_contactus_conversation_reply,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
		btn_contactus_conversation_reply_builder=new ViewBuilder(btn_contactus_conversation_reply,SupportUIHandler.getInstance().getUIBuilderInstance(context),false);
	}
	/**
	 * The numbers go to ViewBuilder.textSize, which decides their unit. The developer-mode label
	 * gets 60 and the other five text views get 80, so the label gets the smaller value.
	 */
	public void setTextSizes() {
		txt_developermode_indication_builder.textSize(60);
		txt_contactus_conversation_issueresolve_builder.textSize(80);
		btn_contactus_conversation_reply_builder.textSize(80);
		btn_contactus_issue_resolve_builder.textSize(80);
		btn_contactus_issue_notresolve_builder.textSize(80);
		etxt_contactus_conversation_reply_builder.textSize(80);
	}
	/**
	 * The three buttons share the button typeface, and the issue-resolve text uses the first
	 * contact-us style. The reply field is not set here, so it keeps the typeface from its layout.
	 */
	public void setTextViewTypeFaces() {
		txt_developermode_indication.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_developermode_indication.typeface_text);
		txt_contactus_conversation_issueresolve.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.typeface_text);
		btn_contactus_issue_resolve.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
		btn_contactus_issue_notresolve.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
		btn_contactus_conversation_reply.setTypeface(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.typeface_text);
	}
	/**
	 * Colour strings from the look-and-feel object are turned into ints by
	 * UtilsGeneral.convertStringToIntegerColor. The developer-mode label ignores the theme and is
	 * always red.
	 */
	public void setLookAndFeel(){
		txt_developermode_indication.setTextColor(Color.RED);
		txt_contactus_conversation_issueresolve.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_1.color_text));
		etxt_contactus_conversation_reply.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_contactus_info_2.color_text));
		btn_contactus_issue_resolve.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));
		btn_contactus_issue_notresolve.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));
		btn_contactus_conversation_reply.setTextColor(UtilsGeneral.convertStringToIntegerColor(SupportLookAndFeelHandler.getSupportLookAndFeelInstance(context).text_button_info.color_text));
		
		// The reply hint takes a fixed resource colour, while the typed reply text uses the colour
		// of the second contact-us style.
		etxt_contactus_conversation_reply.setHintTextColor(context.getResources().getColor(R.color.secondary_text));
	}
	/**
	 * This runs before setTextSizes in the constructor. The resolve and not-resolve buttons both
	 * get a width of 600 and the reply button gets 400. Only the resolve button gets a right
	 * margin of 60, and the decision container gets 40 above and 40 below.
	 */
	public void renderViewBuilder() {
		txt_contactus_conversation_issueresolve_builder.margin(10, 20, 10, 20);
		btn_contactus_issue_resolve_builder.width(600);
		btn_contactus_issue_notresolve_builder.width(600);
		btn_contactus_conversation_reply_builder.width(400);
		btn_contactus_conversation_reply_builder.marginTop(40);
		btn_contactus_conversation_reply_builder.marginBottom(40);
		btn_contactus_issue_resolve_builder.marginRight(60);
		btn_contactus_issue_resolve_builder.marginTop(40);
		btn_contactus_issue_resolve_builder.marginBottom(40);
		container_contactus_conversation_issueresolve_decision_builder.marginTop(40);
		container_contactus_conversation_issueresolve_decision_builder.marginBottom(40);
	}
}
