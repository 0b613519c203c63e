/*
 * Looks up the banner-ad views in the hosting activity's layout: the close control, the loading
 * wheel, the shared and custom containers, and three ad-network banner views. It then sends their
 * clicks to the activity and wraps each view in a ViewBuilder that later steps give sizes and
 * margins to. The constructor runs every step once, in a fixed order. The activity's content view
 * has to be set before this object is built, or findViewById yields null and the listener step
 * fails. All views and builders are public fields, so other code reaches them after construction.
 */
package com.obvavel.app.flashlight.minimalist.resources;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amazon.device.ads.AdLayout;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.AppUIHandler;
import com.google.android.gms.ads.AdView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.startapp.android.publish.ads.banner.Banner;

public class AppAdResources {
	/**
	 * The hosting activity; it must also implement View.OnClickListener, since initClickListner
	 * casts it to one and a failed cast throws ClassCastException during construction.
	 */
	Activity context;
	public View container_banner_ad_close, full_container_banner_ad;
	public ImageView background_banner_ad_close, img_banner_ad_close;
	public FrameLayout container_banner_ad_for_all;
	public FrameLayout container_custom_banner_ad;
	public ProgressWheel loading_img_banner_ad;
	public AdLayout bannerad_amazon;
	public AdView bannerad_googleplay;
	public Banner bannerad_startapp;
	public ViewBuilder loading_img_banner_ad_builder,
			container_banner_ad_close_builder,
			background_banner_ad_close_builder,
			img_banner_ad_close_builder, container_banner_ad_for_all_builder, bannerad_googleplay_builder,
			bannerad_amazon_builder, full_container_banner_ad_builder, bannerad_startapp_builder, 
			container_custom_banner_ad_builder;

	/**
	 * initResources has to run first because every later step dereferences the views it looks up;
	 * renderViewBuilder needs the builders that initViewBuilder creates.
	 */
	public AppAdResources(Activity context) {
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
	 * Each cast assumes the layout declares that id with a matching widget type; a mismatch throws
	 * ClassCastException here, while a missing id leaves the field null, and the three views given
	 * listeners below would then throw NullPointerException.
	 */
	private void initResources() {
		container_banner_ad_close = (View) context
				.findViewById(R.id.container_banner_ad_close);
		background_banner_ad_close = (ImageView) context
				.findViewById(R.id.background_banner_ad_close);
		img_banner_ad_close = (ImageView) context
				.findViewById(R.id.img_banner_ad_close);
		container_banner_ad_for_all = (FrameLayout) context
				.findViewById(R.id.container_banner_ad_for_all);
		loading_img_banner_ad = (ProgressWheel) context
				.findViewById(R.id.loading_img_banner_ad);

		full_container_banner_ad = (View) context
				.findViewById(R.id.full_container_banner_ad);
		container_custom_banner_ad = (FrameLayout) context.findViewById(R.id.container_custom_banner_ad);
		bannerad_amazon = (AdLayout) context.findViewById(R.id.bannerad_amazon);
		bannerad_googleplay = (AdView) context
				.findViewById(R.id.bannerad_googleplay);
		bannerad_startapp = (Banner) context.findViewById(R.id.bannerad_startapp);
	}

	/**
	 * Only the close image and the shared ad container report clicks straight to the activity; the
	 * close background reaches it through the close image.
	 */
	private void initClickListner() {
		img_banner_ad_close.setOnClickListener((View.OnClickListener) context);
		// Tapping the close background forwards to the close button
		background_banner_ad_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// performClick runs the image's own listener, so the activity's onClick receives
				// img_banner_ad_close as the source view, not the background that was tapped.
				img_banner_ad_close.performClick();

			}
		});
		container_banner_ad_for_all.setOnClickListener((View.OnClickListener) context);
		img_banner_ad_close.setOnClickListener((View.OnClickListener) context);
	}

	private void initViewFocusListner() {

	}

	/**
	 * Each builder pairs one looked-up view with the UI builder the app handler returns for this
	 * activity, and all of them get the same false flag.
	 */
	private void initViewBuilder() {
		loading_img_banner_ad_builder = new ViewBuilder(loading_img_banner_ad, AppUIHandler.getInstance().getUIBuilderInstance(context), false);
		container_banner_ad_close_builder = new ViewBuilder(
				container_banner_ad_close,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);

		background_banner_ad_close_builder = new ViewBuilder(
				background_banner_ad_close,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		img_banner_ad_close_builder = new ViewBuilder(img_banner_ad_close,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_banner_ad_for_all_builder = new ViewBuilder(
				container_banner_ad_for_all,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		bannerad_googleplay_builder = new ViewBuilder(bannerad_googleplay,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		bannerad_amazon_builder = new ViewBuilder(bannerad_amazon,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		bannerad_startapp_builder = new ViewBuilder(bannerad_startapp,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		full_container_banner_ad_builder = new ViewBuilder(
				full_container_banner_ad,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
		container_custom_banner_ad_builder = new ViewBuilder(container_custom_banner_ad,
				AppUIHandler.getInstance().getUIBuilderInstance(context),
				false);
	}

	private void renderViewBuilder() {

		// Only the two close controls get values here; the banner views, the loading wheel and the
		// containers keep what the layout gives them, and these values are the same on every
		// device.
		background_banner_ad_close_builder.margin(5, 5, 5, 5);
		container_banner_ad_close_builder.marginRight(30);
		container_banner_ad_close_builder.dimention(97);
		

	}

	private void setLookAndFeel() {

	}

	private void setTextSizes() {

	}

	private void setTextViewTypeFaces() {

	}

}
