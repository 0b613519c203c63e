/*
 * Binds the home screen's views to public fields: the big button and its background image, five
 * setting buttons in their containers, the timer and battery readouts, and the options menu. It
 * routes their clicks to the hosting activity and gives each view a ViewBuilder that receives
 * sizes, margins and text sizes. The constructor runs the steps in a fixed order: lookup first,
 * because every later step uses the found views. renderViewBuilder must come before setTextSizes
 * because it sets the inc_ratio scale the text sizes read. Most sizes are fixed numbers multiplied
 * by inc_ratio, which is 1 on tablets and 1.4 on other devices.
 */
package com.obvavel.app.flashlight.minimalist.resources;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDevice;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.helper.app.FontHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.AppUIHandler;

public class HomeResources {
	/**
	 * Must be an Activity whose layout is already set and which implements View.OnClickListener;
	 * initClickListner casts it, and a failed cast throws ClassCastException during construction.
	 */
	public Activity context;
	/**
	 * Scale shared by renderViewBuilder and setTextSizes, set once per construction to 1f on
	 * tablets and 1.4f otherwise; before renderViewBuilder runs it holds the float default 0, so
	 * any size computed from it earlier would come out as 0.
	 */
	float inc_ratio;
	public TextView txt_flash_timer_count, txt_flash_battery_percentage,
			txt_flash_battery_temp;
	public ImageView img_flash_battery_percentage, img_flash_battery_temp,
			img_gc_innovativead_icon, btn_flash_brightness, btn_flash_timer, btn_flash_strobe,
			btn_flash_led, btn_flash_minimize;
	public Button btn_home_options_menu, btn_flash_bigbutton_background;
	public View full_txt_flash_timer_count,
			full_container_flash_battery_percentage,
			full_container_flash_battery_temp, container_gc_innovativead_icon;;
	/**
	 * Looked up and given the same typeface as the readouts, but given no click listener or text
	 * size in this class.
	 */
	public TextView txt_developermode_indication;
	public ImageView img_flash_bigbutton_background;
	/**
	 * One builder for each looked-up view; some, such as the torch body, LED background, full
	 * timer container and developer-mode label builders, get no values in this class.
	 */
	public ViewBuilder txt_developermode_indication_builder, container_gc_innovativead_icon_builder, 
			full_container_flash_battery_percentage_builder, container_flash_torch_body_builder,
			img_flash_led_background_builder, img_gc_innovativead_icon_builder, btn_home_options_menu_builder,
			full_container_flash_battery_temp_builder, full_txt_flash_timer_count_builder,
			img_flash_bigbutton_background_builder, btn_flash_bigbutton_background_builder,
			container_btn_flash_brightness_builder, container_btn_flash_timer_builder, container_btn_flash_strobe_builder,
			container_btn_flash_led_builder, container_btn_flash_minimize_builder,
			btn_flash_brightness_builder,
			txt_flash_timer_count_builder, container_flash_battery_information_builder,
			container_flash_battery_percentage_builder, txt_flash_battery_percentage_builder,
			container_flash_battery_temp_builder, txt_flash_battery_temp_builder, btn_flash_timer_builder, 
			btn_flash_strobe_builder, btn_flash_led_builder, btn_flash_minimize_builder,
			img_flash_battery_percentage_builder, img_flash_battery_temp_builder,
			container_flash_bottom_setting_builder, container_flash_top_information_builder;
	/**
	 * Containers held as plain View because only layout values are applied to them here; none of
	 * them gets a click listener.
	 */
	public View container_flash_bottom_setting,
			container_btn_flash_brightness, container_btn_flash_timer, container_btn_flash_strobe,
			container_btn_flash_led, container_btn_flash_minimize, 
			container_flash_top_information, container_flash_battery_information,
			container_flash_battery_percentage, container_flash_battery_temp, container_flash_torch_body,
			img_flash_led_background;

	/**
	 * Each step reads what an earlier one set: the views from initResources, the builders from
	 * initViewBuilder, and inc_ratio from renderViewBuilder, which setTextSizes depends on.
	 */
	public HomeResources(Activity context) {
		this.context = context;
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
	 * The typed casts (TextView, ImageView, Button) must match the layout's widgets or
	 * ClassCastException is thrown here; the five btn_flash_* setting controls are ImageViews,
	 * while only the big button background and the options menu are Buttons.
	 */
	private void initResources() {
		container_gc_innovativead_icon = (View) context.findViewById(R.id.container_gc_innovativead_icon);
		img_gc_innovativead_icon = (ImageView) context.findViewById(R.id.img_gc_innovativead_icon);
		img_flash_led_background = (View) context.findViewById(R.id.img_flash_led_background);
		container_flash_torch_body = (View) context.findViewById(R.id.container_flash_torch_body);
		full_txt_flash_timer_count = (View) context.findViewById(R.id.full_txt_flash_timer_count);
		full_container_flash_battery_percentage = (View) context
				.findViewById(R.id.full_container_flash_battery_percentage);
		full_container_flash_battery_temp = (View) context
				.findViewById(R.id.full_container_flash_battery_temp);
		txt_developermode_indication = (TextView) context
				.findViewById(R.id.txt_developermode_indication);
		img_flash_bigbutton_background = (ImageView) context
				.findViewById(R.id.img_flash_bigbutton_background);
		btn_flash_bigbutton_background = (Button) context
				.findViewById(R.id.btn_flash_bigbutton_background);
		container_flash_bottom_setting = (View) context
				.findViewById(R.id.container_flash_bottom_setting);
		container_btn_flash_brightness = (View) context
				.findViewById(R.id.container_btn_flash_brightness);
		btn_flash_brightness = (ImageView) context
				.findViewById(R.id.btn_flash_brightness);
		container_btn_flash_timer = (View) context
				.findViewById(R.id.container_btn_flash_timer);
		btn_flash_timer = (ImageView) context
				.findViewById(R.id.btn_flash_timer);
		container_btn_flash_strobe = (View) context
				.findViewById(R.id.container_btn_flash_strobe);
		btn_flash_strobe = (ImageView) context
				.findViewById(R.id.btn_flash_strobe);
		container_btn_flash_led = (View) context
				.findViewById(R.id.container_btn_flash_led);
		btn_flash_led = (ImageView) context
				.findViewById(R.id.btn_flash_led);
		container_btn_flash_minimize = (View) context
				.findViewById(R.id.container_btn_flash_minimize);
		btn_flash_minimize = (ImageView) context
				.findViewById(R.id.btn_flash_minimize);
		container_flash_top_information = (View) context
				.findViewById(R.id.container_flash_top_information);
		txt_flash_timer_count = (TextView) context
				.findViewById(R.id.txt_flash_timer_count);
		container_flash_battery_information = (View) context
				.findViewById(R.id.container_flash_battery_information);
		container_flash_battery_percentage = (View) context
				.findViewById(R.id.container_flash_battery_percentage);
		img_flash_battery_percentage = (ImageView) context
				.findViewById(R.id.img_flash_battery_percentage);
		txt_flash_battery_percentage = (TextView) context
				.findViewById(R.id.txt_flash_battery_percentage);
		container_flash_battery_temp = (View) context
				.findViewById(R.id.container_flash_battery_temp);
		img_flash_battery_temp = (ImageView) context
				.findViewById(R.id.img_flash_battery_temp);
		txt_flash_battery_temp = (TextView) context
				.findViewById(R.id.txt_flash_battery_temp);
		btn_home_options_menu = (Button) context
				.findViewById(R.id.btn_home_options_menu);
	}

	/**
	 * All eight clickable views share the activity as listener, so its onClick has to tell them
	 * apart by the view it is given. Of the battery readouts, only the temperature container is
	 * clickable; the percentage container and the big-button image get no listener. A null from
	 * lookup throws NullPointerException here.
	 */
	private void initClickListner() {
		btn_flash_brightness.setOnClickListener((View.OnClickListener) context);
		btn_flash_led.setOnClickListener((View.OnClickListener) context);
		btn_flash_minimize.setOnClickListener((View.OnClickListener) context);
		btn_flash_timer.setOnClickListener((View.OnClickListener) context);
		btn_flash_strobe.setOnClickListener((View.OnClickListener) context);
		btn_flash_bigbutton_background.setOnClickListener((View.OnClickListener) context);
		full_container_flash_battery_temp.setOnClickListener((View.OnClickListener) context);
		btn_home_options_menu.setOnClickListener((View.OnClickListener) context);

	}

	private void initViewFocusListner() {

	}

	/**
	 * Every builder receives the UI builder the app handler returns for this activity and the same
	 * false flag, so all views are handled alike.
	 */
	private void initViewBuilder() {
		container_gc_innovativead_icon_builder = new ViewBuilder(container_gc_innovativead_icon,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		img_gc_innovativead_icon_builder = new ViewBuilder(img_gc_innovativead_icon,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		btn_home_options_menu_builder = new ViewBuilder(btn_home_options_menu,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_flash_torch_body_builder = new ViewBuilder(container_flash_torch_body,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		img_flash_led_background_builder = new ViewBuilder(img_flash_led_background,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		full_txt_flash_timer_count_builder = new ViewBuilder(full_txt_flash_timer_count,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		full_container_flash_battery_percentage_builder = new ViewBuilder(full_container_flash_battery_percentage,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		full_container_flash_battery_temp_builder = new ViewBuilder(full_container_flash_battery_temp,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		txt_developermode_indication_builder = new ViewBuilder(txt_developermode_indication,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		img_flash_bigbutton_background_builder = new ViewBuilder(img_flash_bigbutton_background,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		btn_flash_bigbutton_background_builder = new ViewBuilder(btn_flash_bigbutton_background,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_flash_bottom_setting_builder = new ViewBuilder(container_flash_bottom_setting,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_btn_flash_brightness_builder = new ViewBuilder(container_btn_flash_brightness,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		btn_flash_brightness_builder = new ViewBuilder(btn_flash_brightness,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_btn_flash_timer_builder = new ViewBuilder(container_btn_flash_timer,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		btn_flash_timer_builder = new ViewBuilder(btn_flash_timer,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_btn_flash_strobe_builder = new ViewBuilder(container_btn_flash_strobe,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		btn_flash_strobe_builder = new ViewBuilder(btn_flash_strobe,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_btn_flash_led_builder = new ViewBuilder(container_btn_flash_led,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		btn_flash_led_builder = new ViewBuilder(btn_flash_led,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_btn_flash_minimize_builder = new ViewBuilder(container_btn_flash_minimize,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		btn_flash_minimize_builder = new ViewBuilder(btn_flash_minimize,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_flash_top_information_builder = new ViewBuilder(container_flash_top_information,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		txt_flash_timer_count_builder = new ViewBuilder(txt_flash_timer_count,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_flash_battery_information_builder = new ViewBuilder(container_flash_battery_information,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_flash_battery_percentage_builder = new ViewBuilder(container_flash_battery_percentage,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		img_flash_battery_percentage_builder = new ViewBuilder(img_flash_battery_percentage,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		txt_flash_battery_percentage_builder = new ViewBuilder(txt_flash_battery_percentage,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_flash_battery_temp_builder = new ViewBuilder(container_flash_battery_temp,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		img_flash_battery_temp_builder = new ViewBuilder(img_flash_battery_temp,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		txt_flash_battery_temp_builder = new ViewBuilder(txt_flash_battery_temp,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
	}

	private void renderViewBuilder() {
		// Phones get the torch elements scaled up relative to tablets
		if (UtilsDevice.isTablet((Activity) context)) {
			inc_ratio = 1f;
		} else {
			inc_ratio = 1.4f;
		}

		// The ad icon container and its icon use fixed values without inc_ratio, so they get the
		// same numbers on phones and tablets.
		container_gc_innovativead_icon_builder.dimention(280);
		container_gc_innovativead_icon_builder.margin(40, 40, 40, 40);
		img_gc_innovativead_icon_builder.margin(20, 20, 20, 20);
		// Scaled values are computed as float and then truncated by the int cast: on a phone 394 *
		// 1.4 gives 551.6, passed as 551, while a tablet passes 394 unchanged.
		img_flash_bigbutton_background_builder.dimention((int)(760 * inc_ratio));
		btn_flash_bigbutton_background_builder.dimention((int)(394 * inc_ratio));
		// The five setting buttons share one size and one margin; on a phone 154 * 1.4 is 215.6,
		// truncated to 215, while the margin of 27 is not scaled.
		btn_flash_minimize_builder.dimention((int) (154 * inc_ratio));
		btn_flash_led_builder.dimention((int) (154 * inc_ratio));
		btn_flash_strobe_builder.dimention((int) (154 * inc_ratio));
		btn_flash_timer_builder.dimention((int) (154 * inc_ratio));
		btn_flash_brightness_builder.dimention((int) (154 * inc_ratio));
		btn_flash_minimize_builder.margin(27, 27, 27, 27);
		btn_flash_led_builder.margin(27, 27, 27, 27);
		btn_flash_strobe_builder.margin(27, 27, 27, 27);
		btn_flash_timer_builder.margin(27, 27, 27, 27);
		btn_flash_brightness_builder.margin(27, 27, 27, 27);
		// The containers' side margins stay at 15 on every device, so only the buttons inside them
		// grow on phones.
		container_btn_flash_brightness_builder.marginLeft(15);
		container_btn_flash_brightness_builder.marginRight(15);
		container_btn_flash_strobe_builder.marginLeft(15);
		container_btn_flash_strobe_builder.marginRight(15);
		container_btn_flash_minimize_builder.marginLeft(15);
		container_btn_flash_minimize_builder.marginRight(15);
		container_btn_flash_led_builder.marginLeft(15);
		container_btn_flash_led_builder.marginRight(15);
		container_btn_flash_timer_builder.marginLeft(15);
		container_btn_flash_timer_builder.marginRight(15);
		// Width and height of each battery icon are scaled by the same ratio, keeping its
		// proportions: the percentage icon is 52 by 75 on a tablet and 72 by 105 on a phone, where
		// 72.8 is truncated to 72.
		img_flash_battery_percentage_builder.width((int) (52 * inc_ratio));
		img_flash_battery_percentage_builder.height((int) (75 * inc_ratio));
		img_flash_battery_temp_builder.width((int) (31 * inc_ratio));
		img_flash_battery_temp_builder.height((int) (81 * inc_ratio));

		// The bottom setting row's top margin scales (650 on a tablet, 910 on a phone), whereas
		// the top information block's top margin stays fixed at 325.
		container_flash_bottom_setting_builder.marginTop((int) (650 * inc_ratio));
		txt_flash_timer_count_builder.margin(4, 4, 4, 4);
		container_flash_battery_temp_builder.margin(4, 4, 4, 4);
		container_flash_battery_percentage_builder.margin(4, 4, 4, 4);
		container_flash_top_information_builder.marginTop(325);
		// The top information block and the battery row get the same width, 590 on a tablet and
		// 826 on a phone.
		container_flash_top_information_builder.width((int) (590 * inc_ratio));
		container_flash_battery_information_builder.width((int) (590 * inc_ratio));
		txt_flash_battery_percentage_builder.marginLeft((int) (25));
		txt_flash_battery_temp_builder.marginLeft((int) (25));
		container_flash_battery_percentage_builder
				.padding(2, 2, 2, 2);
		container_flash_battery_temp_builder.padding(2, 2,
				2, 2);
		txt_flash_timer_count_builder.padding(2, 2,
				2, 2);

		container_flash_battery_information_builder.marginTop((int) (18 * inc_ratio));
		// Each battery half is 286 * inc_ratio wide, which is 400 on a phone after truncating
		// 400.4; the temperature half gets a left margin and the percentage half a right margin.
		full_container_flash_battery_temp_builder.width((int) (286 * inc_ratio));
		full_container_flash_battery_temp_builder.marginLeft(9);
		full_container_flash_battery_percentage_builder.width((int) (286 * inc_ratio));
		full_container_flash_battery_percentage_builder.marginRight(9);

		// The options menu button keeps a fixed size of 200 and margins of 50 on every device;
		// inc_ratio is not applied.
		btn_home_options_menu_builder.dimention(200);
		btn_home_options_menu_builder.margin(50, 50, 50, 50);

	}

	private void setLookAndFeel() {

	}

	/**
	 * Reads the inc_ratio set by renderViewBuilder; the products stay float with no truncation, so
	 * on a phone the timer text is about 147 and both battery texts about 112, on a tablet 105 and
	 * 80. Run before renderViewBuilder, all three would be 0.
	 */
	private void setTextSizes() {
		txt_flash_timer_count_builder.textSize(105 * inc_ratio);
		txt_flash_battery_percentage_builder.textSize(80 * inc_ratio);

		txt_flash_battery_temp_builder.textSize(80 * inc_ratio);
	}

	private void setTextViewTypeFaces() {

		// All four text views get the typeface FontHandler returns from getTypeFace_Agency_Normal
		// for this activity; each must have been found in initResources, or the call throws
		// NullPointerException.
		txt_flash_battery_percentage.setTypeface(FontHandler.getInstance()
				.getTypeFace_Agency_Normal(context));
		txt_developermode_indication.setTypeface(FontHandler.getInstance()
				.getTypeFace_Agency_Normal(context));
		txt_flash_battery_temp.setTypeface(FontHandler.getInstance()
				.getTypeFace_Agency_Normal(context));
		txt_flash_timer_count.setTypeface(FontHandler.getInstance()
				.getTypeFace_Agency_Normal(context));

	}

}
