/*
 * Supplies the English texts for the flashlight dialogs and buttons, picked by the language id
 * that the preference handler reports at each call, from one shared instance. Every getter reads
 * the current language again, so a language change takes effect on the next call without
 * rebuilding the instance. Only id 1 has texts: for any other id every getter returns null, so
 * callers must handle a null label. The Activity given to the first getInstance call is the one
 * kept for all later preference lookups.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import android.app.Activity;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;

// to change the language at run time use this class
public class LanguageTranslatorHandler {
	/**
	 * Shared instance, created lazily by getInstance and never replaced afterwards.
	 */
	private static LanguageTranslatorHandler _instance = null;
	/**
	 * Activity passed to the preference handler on each lookup; it is fixed by the first
	 * getInstance call.
	 */
	Activity _context = null;

	// Language id 1 is English; other languages have no text and return null.

	public static LanguageTranslatorHandler getInstance(Activity _context) {
		// Only the first call creates the instance, so the Activity argument of later calls is
		// ignored.
		if (_instance == null) {
			_instance = new LanguageTranslatorHandler(_context);
		}
		return _instance;
	}

	private LanguageTranslatorHandler(Activity _context) {
		this._context = _context;
	}

	public String getDialog_TorchNotFound_Desc() {
		String text = null;

		// The language is read again on every call rather than cached, which is what lets it
		// change at run time.
		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "Your device is not compatible with this app or doesn't have a flashlight. DO YOU WANT TO USE YOUR SCREEN AS A TORCH INSTEAD?";
			break;
		// Any id other than 1 falls through here and leaves the text null.
		default:
			break;
		}
		// Returns null when the current language has no text in this class.
		return text;
	}

	public String getDialog_PermissionCameraRequired_Desc() {
		String text = null;

		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "CAMERA permission is required for Flash Light, Please Grant Camera Access ";
			break;
		default:
			break;
		}
		return text;
	}

	public String getDialog_PermissionCameraRequired_Failed() {
		String text = null;

		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "CAMERA permission is required to run this Torch Application ";
			break;
		default:
			break;
		}
		return text;
	}

	public String getDialog_PermissionCameraRequired_Title() {
		String text = null;

		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "Camera Permission Required ! ";
			break;
		default:
			break;
		}
		return text;
	}

	public String getDialog_TorchNotFound_Title() {
		String text = null;

		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "Flashlight not available...";
			break;
		default:
			break;
		}
		return text;
	}

	/**
	 * Returned as the accepting label.
	 */
	public String get_Button_Positive_Yes_Off_Course() {
		String text = null;

		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "Yes, of course";
			break;
		default:
			break;
		}
		return text;
	}

	/**
	 * Returned as the declining label.
	 */
	public String get_Button_Positive_No_Thanks() {
		String text = null;

		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "No, thanks";
			break;
		default:
			break;
		}
		return text;
	}

	/**
	 * Returned as the label for leaving the app.
	 */
	public String get_Button_Negative_ExitApp() {
		String text = null;

		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "Close Application";
			break;
		default:
			break;
		}
		return text;
	}

	/**
	 * Returned as the label that asks the user to allow the permission.
	 */
	public String get_Button_Positive_GrantPermission() {
		String text = null;

		switch (GCPreferenceManagerHandler.getInstance(_context).getCurrentApplicationLanguage()) {
		case 1:
			text = "Grant Permission";
			break;
		default:
			break;
		}
		return text;
	}

}
