/*
 * Plain holder pairing a power option's key and value with its Drawable; all fields are public and
 * mutable.
 */
package com.obvavel.app.flashlight.minimalist.model;

import android.graphics.drawable.Drawable;

public class FlashPower {
	public int key;
	public int value;
	public Drawable image;

	public FlashPower(int key, int value, Drawable image) {
		this.value = value;
		this.key = key;
		this.image = image;
	}
}
