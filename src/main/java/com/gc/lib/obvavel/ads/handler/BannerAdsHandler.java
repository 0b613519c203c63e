/*
 * Builds a banner ad view inside a caller's FrameLayout and rotates through a list of InfoAppAd
 * entries, loading each ad's image and notifying a BannerAdListener. initBannerAd must run first
 * to build, size and wire the views. renderBannerAds and resumeBannerAds advance through
 * updateBannerAd. updateBannerData tags the views and loads the image, and a finished or failed
 * load starts a timer that calls updateBannerAd again. stopBannerAds clears the display flag and
 * bumps banner_run_id, so pending timers end the chain.
 */
package com.gc.lib.obvavel.ads.handler;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.gc.lib.obvavel.ads.interfaces.BannerAdListener;
import com.gc.lib.obvavel.ads.model.BannerAdLookAndFeel;
import com.gc.lib.obvavel.ads.model.BannerAdSize;
import com.gc.lib.obvavel.modules.uibuilder.UIBuilder;
import com.gc.lib.obvavel.modules.uibuilder.ViewBuilder;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.handler.ImageLoaderHandlerGC;

import java.util.ArrayList;

public class BannerAdsHandler {
	LinearLayout banner_background_container;
	FrameLayout banner_container;
	Activity context;
	View banner_close;
	UIBuilder _UiBuilder;
	FrameLayout full_banner_background_container;
	ViewBuilder banner_container_builder;
	ViewBuilder full_banner_background_container_builder;
	ImageView banner_background_image;
	LinearLayout container_banner_info;

	ImageView banner_logo = null;
	TextView banner_title = null;
	TextView banner_desc = null;

	ViewBuilder banner_title_buidler = null;
	ViewBuilder banner_desc_buidler = null;

	ViewBuilder banner_background_image_builder;
	ArrayList<InfoAppAd> _bannerAdInfo_list;
	BannerAdListener _BannerAdListener;
	/**
	 * Seconds between ads; scheduleNextBannerAd multiplies this by 1000 to get milliseconds.
	 */
	public int banner_change_interval;
	/**
	 * Index of the ad last passed to updateBannerData. updateBannerAd increments it before use, so
	 * the first render shows index 1 when the list has at least two ads.
	 */
	int current_banner_ad = 0;
	/**
	 * Gate checked by updateBannerAd; renderBannerAds and resumeBannerAds set it, and
	 * stopBannerAds clears it.
	 */
	boolean is_banner_ad_display = false;
	/**
	 * Changed by stopBannerAds, so loads and timers from an earlier run do not advance.
	 */
	int banner_run_id = 0;

	/**
	 * Builds banner_container > FrameLayout > (background image, a horizontal row of an optional
	 * logo and a vertical column holding an optional title and description). The logo, title and
	 * description fields stay null when their look-and-feel flag is false.
	 */
	public void initBannerAd(Activity context, UIBuilder _UiBuilder, final FrameLayout banner_container, View banner_close,
			final BannerAdLookAndFeel _BannerAdLookAndFeel, BannerAdSize _bannerAdSize,
			ArrayList<InfoAppAd> _bannerAdInfo_list, int banner_change_interval, final BannerAdListener _BannerAdListener) {

		this._BannerAdListener = _BannerAdListener;
		this.banner_close = banner_close;
		this.banner_container = banner_container;
		this.banner_change_interval = banner_change_interval;
		this._UiBuilder = _UiBuilder;
		this._bannerAdInfo_list = _bannerAdInfo_list;
		this.banner_container_builder = new ViewBuilder(banner_container, _UiBuilder, false);
		this.context = context;

		banner_container_builder.width(_bannerAdSize.banner_container.width);
		banner_container_builder.height(_bannerAdSize.banner_container.height);
		banner_container_builder.margin(_bannerAdSize.banner_container.margin_left, _bannerAdSize.banner_container.margin_top,
				_bannerAdSize.banner_container.margin_right, _bannerAdSize.banner_container.margin_bottom);
		if (_bannerAdSize.banner_container.gravity != null) {
			banner_container_builder.setLayoutGravity(_bannerAdSize.banner_container.gravity);
		}

		banner_background_image = new ImageView(context);
		banner_background_container = new LinearLayout(context);
		banner_background_container.setOrientation(LinearLayout.HORIZONTAL);
		banner_background_container.setGravity(Gravity.CENTER);

		container_banner_info = new LinearLayout(context);
		container_banner_info.setOrientation(LinearLayout.VERTICAL);
		container_banner_info.setGravity(Gravity.CENTER);

		if (_BannerAdLookAndFeel.have_banner_logo) {
			banner_logo = new ImageView(context);
			banner_background_container.addView(banner_logo);
			ViewBuilder banner_logo_builder = new ViewBuilder(banner_logo, _UiBuilder, false);
			banner_logo_builder.width(_bannerAdSize.banner_logo.width);
			banner_logo_builder.height(_bannerAdSize.banner_logo.height);
			banner_logo_builder.margin(_bannerAdSize.banner_logo.margin_left, _bannerAdSize.banner_logo.margin_top,
					_bannerAdSize.banner_logo.margin_right, _bannerAdSize.banner_logo.margin_bottom);
			if (_bannerAdSize.banner_logo.gravity != null) {
				banner_logo_builder.setLayoutGravity(_bannerAdSize.banner_logo.gravity);
			}
		}

		if (_BannerAdLookAndFeel.have_banner_title) {
			banner_title = new TextView(context);
			container_banner_info.addView(banner_title);
			banner_title_buidler = new ViewBuilder(banner_title, _UiBuilder, false);
			if (_bannerAdSize.banner_title != null) {
				// A width of -1 selects match-parent and any other value is passed through, so -1
				// gives a full-width title while 200 gives width(200). A null banner_title entry
				// leaves the title unsized, and the description follows the same rule.
				if (_bannerAdSize.banner_title.width == -1) {
					banner_title_buidler.width_match_parent();
				} else {
					banner_title_buidler.width(_bannerAdSize.banner_title.width);
				}

				if (_bannerAdSize.banner_title.height == -1) {
					banner_title_buidler.height_match_parent();
				} else {
					banner_title_buidler.height(_bannerAdSize.banner_title.height);
				}
				banner_title_buidler.margin(_bannerAdSize.banner_title.margin_left, _bannerAdSize.banner_title.margin_top,
						_bannerAdSize.banner_title.margin_right, _bannerAdSize.banner_title.margin_bottom);
			}
			if (_bannerAdSize.banner_title != null && _bannerAdSize.banner_title.gravity != null) {
				banner_title_buidler.setLayoutGravity(_bannerAdSize.banner_title.gravity);
			}
		}

		if (_BannerAdLookAndFeel.have_banner_description) {
			banner_desc = new TextView(context);
			container_banner_info.addView(banner_desc);
			banner_desc_buidler = new ViewBuilder(banner_desc, _UiBuilder, false);
			if (_bannerAdSize.banner_desc != null) {
				if (_bannerAdSize.banner_desc.width == -1) {
					banner_desc_buidler.width_match_parent();
				} else {
					banner_desc_buidler.width(_bannerAdSize.banner_desc.width);
				}

				if (_bannerAdSize.banner_desc.height == -1) {
					banner_desc_buidler.height_match_parent();
				} else {
					banner_desc_buidler.height(_bannerAdSize.banner_desc.height);
				}
				banner_desc_buidler.margin(_bannerAdSize.banner_desc.margin_left, _bannerAdSize.banner_desc.margin_top,
						_bannerAdSize.banner_desc.margin_right, _bannerAdSize.banner_desc.margin_bottom);
			}
			if (_bannerAdSize.banner_desc != null && _bannerAdSize.banner_desc.gravity != null) {
				banner_desc_buidler.setLayoutGravity(_bannerAdSize.banner_desc.gravity);
			}

		}

		banner_background_container.addView(container_banner_info);

		full_banner_background_container = new FrameLayout(context);
		// The image is added before banner_background_container, so inside this FrameLayout it is
		// drawn underneath the logo, title and description.
		full_banner_background_container.addView(banner_background_image);
		full_banner_background_container.addView(banner_background_container);

		banner_container.addView(full_banner_background_container);

		full_banner_background_container_builder = new ViewBuilder(full_banner_background_container, _UiBuilder, false);

		// The close handler is wired only when the look and feel asks for it and a close view was
		// passed; it reports the ad stored in the close view's tag.
		if (_BannerAdLookAndFeel.have_close_button && banner_close != null) {
			banner_close.setFocusable(true);
			banner_close.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					_BannerAdListener.onBannerClose(banner_container, (InfoAppAd) v.getTag());
				}
			});
		}

		ViewBuilder banner_background_container_builder = new ViewBuilder(banner_background_container, _UiBuilder, false);
		ViewBuilder banner_background_image_builder = new ViewBuilder(banner_background_image, _UiBuilder, false);

		full_banner_background_container_builder.width_wrap_content();
		full_banner_background_container_builder.height_wrap_content();

		// The background image and the content row get the same size, margins and gravity from
		// banner_background, so the image lines up behind the row.
		banner_background_container_builder.width(_bannerAdSize.banner_background.width);
		banner_background_container_builder.height(_bannerAdSize.banner_background.height);
		banner_background_container_builder.margin(_bannerAdSize.banner_background.margin_left, _bannerAdSize.banner_background.margin_top,
				_bannerAdSize.banner_background.margin_right, _bannerAdSize.banner_background.margin_bottom);

		banner_background_image_builder.width(_bannerAdSize.banner_background.width);
		banner_background_image_builder.height(_bannerAdSize.banner_background.height);
		banner_background_image_builder.margin(_bannerAdSize.banner_background.margin_left, _bannerAdSize.banner_background.margin_top,
				_bannerAdSize.banner_background.margin_right, _bannerAdSize.banner_background.margin_bottom);

		if (_bannerAdSize.banner_background.gravity != null) {
			banner_background_container_builder.setLayoutGravity(_bannerAdSize.banner_background.gravity);
			banner_background_image_builder.setLayoutGravity(_bannerAdSize.banner_background.gravity);
		}

		// This runs after the configured gravity, so centred is the last gravity set on the image.
		banner_background_image_builder.setLayoutGravity(new int[] { Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL });

		// Both click listeners report the InfoAppAd stored as the clicked view's tag.
		// updateBannerData sets that tag, so a click before the first render passes null.
		banner_background_container.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				_BannerAdListener.onBannerClick(banner_container, (InfoAppAd) v.getTag());
			}
		});

		banner_container.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				_BannerAdListener.onBannerClick(banner_container, (InfoAppAd) v.getTag());

			}
		});

		// Focus on the content row recolours the whole banner frame, switching between color_focus
		// and color_focus_default.
		banner_background_container.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					full_banner_background_container.setBackgroundColor(_BannerAdLookAndFeel.color_focus);
				} else {
					full_banner_background_container.setBackgroundColor(_BannerAdLookAndFeel.color_focus_default);
				}
			}
		});

		// Moves the close view to the top of its parent's drawing order, so views added earlier do
		// not cover it.
		if (banner_close != null)
			banner_close.bringToFront();

	}

	/**
	 * Shows one ad. It stores the ad as the tag on the close, row and outer views for the click
	 * handlers, signals onStartLoading, then loads the image by Url and UploadTime. Every load
	 * outcome calls onEndLoading, but only the ready and failed outcomes schedule the next ad; a
	 * cleared load leaves the rotation waiting.
	 */
	private void updateBannerData(final InfoAppAd bannerAdInfo) {
		// Captures the run id now, so a load that finishes after stopBannerAds schedules a timer
		// whose onFinish does nothing.
		final int run_id = banner_run_id;
		// If an exception occurs while tagging or starting the load, it is caught and no timer is
		// scheduled. Rotation then waits for the next renderBannerAds or resumeBannerAds call.
		try {
			if (banner_close != null) {
				banner_close.setTag(bannerAdInfo);
			}
			banner_background_container.setTag(bannerAdInfo);
			banner_container.setTag(bannerAdInfo);
			_BannerAdListener.onStartLoading();
			
			ImageLoaderHandlerGC.getInstance().loadImageIntoViewWithTimeUpdate(context, bannerAdInfo.Url, bannerAdInfo.UploadTime, null,
					new GlideDrawableImageViewTarget(banner_background_image) {
				@Override
				public void onResourceReady(GlideDrawable drawable, GlideAnimation anim) {
				
					// The listener is told of the change, and the next timer starts, before
					// super.onResourceReady puts the drawable into the image view.
					_BannerAdListener.onEndLoading();
					_BannerAdListener.onBannerAdChange(banner_container, bannerAdInfo);
					scheduleNextBannerAd(run_id);

					super.onResourceReady(drawable, anim);
				}
				
				@Override
				public void onLoadCleared(Drawable placeholder) {
					_BannerAdListener.onEndLoading();
					super.onLoadCleared(placeholder);
				}

				@Override
				public void onLoadFailed(Exception e, Drawable errorDrawable) {
					_BannerAdListener.onEndLoading();
					// A failed image moves on to the next ad after the interval too.
					scheduleNextBannerAd(run_id);
					super.onLoadFailed(e, errorDrawable);
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Reports the given ad as current and starts the next timer under the current run id, without
	 * tagging views or loading an image.
	 */
	private void onDelayBannerAds(InfoAppAd bannerAdInfo) {
		_BannerAdListener.onBannerAdChange(banner_container, bannerAdInfo);
		scheduleNextBannerAd(banner_run_id);
	}

	/**
	 * Moves on to the next ad after banner_change_interval seconds, for example 5 becomes 5000 ms,
	 * unless stopBannerAds ran after run_id was taken. The timer is not kept, so stopBannerAds
	 * cannot cancel it.
	 */
	private void scheduleNextBannerAd(final int run_id) {
		// The product is computed as an int, so an interval above 2147483 seconds wraps before it
		// becomes the long duration. The 1000 ms tick has no effect because onTick is empty.
		new CountDownTimer(banner_change_interval * 1000, 1000) {

			public void onTick(long millisUntilFinished) {
			}

			public void onFinish() {
				// A stale id ends this chain. A later resume starts a new chain under the new id.
				if (run_id == banner_run_id) {
					updateBannerAd();
				}
			}

		}.start();
	}

	/**
	 * Starts rotation by showing the next ad at once. Calling it while rotation is running adds a
	 * second timer chain, because banner_run_id stays the same.
	 */
	public void renderBannerAds() {
		is_banner_ad_display = true;
		updateBannerAd();
	}

	protected void updateBannerAd() {
		if (is_banner_ad_display) {
			// Advance, then wrap: with three ads the index runs 1, 2, 0, 1, and with one ad it
			// stays 0. An empty list also resets to 0, and get(0) then throws out of this method,
			// outside updateBannerData's try.
			current_banner_ad++;
			if (current_banner_ad >= _bannerAdInfo_list.size()) {
				current_banner_ad = 0;
			}
			updateBannerData(_bannerAdInfo_list.get(current_banner_ad));
		}

	}

	/**
	 * Does not cancel timers or image loads already in progress. Those loads still call
	 * onEndLoading and onBannerAdChange, but their timers see the new run id and stop.
	 */
	public void stopBannerAds() {
		is_banner_ad_display = false;
		banner_run_id++;
	}

	/**
	 * Has the same effect as renderBannerAds: it moves to the next ad immediately rather than
	 * reshowing the one visible when rotation stopped.
	 */
	public void resumeBannerAds() {
		is_banner_ad_display = true;
		updateBannerAd();
	}
}
