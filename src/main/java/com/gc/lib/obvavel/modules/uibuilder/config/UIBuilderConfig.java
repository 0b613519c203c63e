/*
 * Holds the sizing settings shared by the UI builder: the design canvas size in pixels, the device
 * screen size, scale factors for elements and fonts, an orientation flag and the device
 * Configuration. UIMappingInfo reads the two aspect ratios derived here, so the device size
 * setters must be called before any coordinates are mapped.
 */
package com.gc.lib.obvavel.modules.uibuilder.config;

import android.content.res.Configuration;

public class UIBuilderConfig {
	private double max_ui_canvas_width;
	private double max_ui_canvas_height;
	private double aspect_ratio_canvas;
	private double aspect_ratio_device;
	private double device_screen_width;
	private double device_screen_height;
	private double ui_element_increase_ratio;
	private double ui_font_increase_ratio;
	private boolean is_orientation_support;
	private Configuration _DeviceConfiguration;
	
	/**
	 * Only the canvas size, both scale factors and the orientation flag are set here; device width
	 * and height stay 0 until their setters run.
	 */
	public UIBuilderConfig(int max_ui_canvas_width, int max_ui_canvas_height, double ui_element_increase_ratio, double ui_font_increase_ratio, boolean is_orientation_support) {
		this.max_ui_canvas_width = max_ui_canvas_width; this.max_ui_canvas_height = max_ui_canvas_height;
		this.ui_element_increase_ratio = ui_element_increase_ratio;
		this.ui_font_increase_ratio = ui_font_increase_ratio; this.is_orientation_support = is_orientation_support;
	}

	public void setDesignCanvasWidth(double max_ui_canvas_width) { 	this.max_ui_canvas_width = max_ui_canvas_width; }
	public void setDesignCanvasHeight(double max_ui_canvas_height) { this.max_ui_canvas_height = max_ui_canvas_height; }

	public double getDesignCanvasWidth() { return this.max_ui_canvas_width; }
	/**
	 * Computed on each call as width divided by height, for example 1080 / 1920 = 0.5625; a height
	 * of 0 gives Infinity or NaN rather than an exception, since this is double division.
	 */
	public double getDesignCanvasAspectRatio() { return( this.max_ui_canvas_width / this.max_ui_canvas_height); }
	public double getDesignCanvasHeight() { return this.max_ui_canvas_height; }

	public double getDeviceWidth() { return this.device_screen_width; }
	public double getDeviceHeight() { return this.device_screen_height; }
	public void setDeviceWidth(double device_screen_width) { 	this.device_screen_width = device_screen_width; }
	public void setDeviceHeight(double device_screen_height) { this.device_screen_height = device_screen_height; }
	
	/**
	 * Same division for the device; before setDeviceWidth and setDeviceHeight are called both
	 * values are 0, the result is NaN, and every aspect-adjusted value in UIMappingInfo then
	 * becomes NaN, which the int cast turns into 0.
	 */
	public double getDeviceAspectRatio() { return( this.device_screen_width / this.device_screen_height); }

	public double getUIElementIncRatio() { return( this.ui_element_increase_ratio ); }
	public double getUIFontIncRatio() { return( this.ui_font_increase_ratio ); }

	public void setUIElementIncRatio(double ui_element_increase_ratio) { 	this.ui_element_increase_ratio = ui_element_increase_ratio; }
	public void setUIFontIncRatio(double ui_font_increase_ratio) { 	this.ui_font_increase_ratio = ui_font_increase_ratio; }

	public boolean getOrientationSupport() { return( this.is_orientation_support ); }
	public void setOrientationSupport(boolean is_orientation_support) { this.is_orientation_support = is_orientation_support; }

	public void setDeviceConfiguration(Configuration _DeviceConfiguration) { this._DeviceConfiguration = _DeviceConfiguration; }
	public Configuration getDeviceConfiguration() { return( this._DeviceConfiguration); }
}
