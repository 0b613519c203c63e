package com.gc.lib.obvavel.services.handler;

import android.app.Activity;

/**
 * Returns dialog texts for the language stored in preferences. Only language 1 (English) has
 * texts; every other value yields null.
 */
public class GCLanguageTranslatorHandler {

	/***********************************************************************************
	 * GENERAL VARAIBLES
	 ***********************************************************************************/

	Activity _context;

	private static GCLanguageTranslatorHandler _instance;

	/***********************************************************************************
	 * GENERAL VARAIBLES ENDS
	 ***********************************************************************************/

	public static GCLanguageTranslatorHandler getInstance(Activity context) {
		// Only the first Activity is kept; later arguments are ignored.
		if (_instance == null) {
			_instance = new GCLanguageTranslatorHandler(context);
		}

		return _instance;
	}

	private GCLanguageTranslatorHandler(Activity context) {
		this._context = context;

	}

	/**************************************************************************************
	 * DIALOG STARTS
	 **************************************************************************************/

	/**
	 * returns the remove ads dialog description for the current language
	 * 
	 * @return description text, or null if the language has none
	 */
	public String getDialog_RemoveAds_Notify_Desc() {

		// Stays null when the current language has no case, so callers must handle a null text.
		String dialog_gcpurchase_notify = null;

		// The language is read on every call, so a change in preferences applies to the next call
		// without recreating the singleton.
		switch (GCPreferenceManagerHandler.getInstance(_context)
				.getCurrentApplicationLanguage()) {
		// English
		case 1:

			dialog_gcpurchase_notify = "Hey Folks ! One Payment to Remove Ads Forever ";
			break;
		default:
			break;
		}

		return dialog_gcpurchase_notify;
	}

	/**
	 * returns the remove ads dialog title for the current language
	 * 
	 * @return title text, or null if the language has none
	 */
	public String getDialog_RemoveAds_Notify_Title() {

		String dialog_remove_ads_title = null;

		switch (GCPreferenceManagerHandler.getInstance(_context)
				.getCurrentApplicationLanguage()) {
		// English
		case 1:

			dialog_remove_ads_title = "REMOVE ADS (ONE PAYMENT)";
			break;
		default:
			break;
		}

		return dialog_remove_ads_title;
	}

	/**
	 * returns the label of the dialog's remove ads button for the current
	 * language
	 * 
	 * @return label text, or null if the language has none
	 */
	public String getDialog_Button_Positive_RemoveAd() {

		String dialog_remove_ad = null;

		switch (GCPreferenceManagerHandler.getInstance(_context)
				.getCurrentApplicationLanguage()) {
		// English
		case 1:

			dialog_remove_ad = "Remove Ads";

			break;
		default:
			break;
		}

		return dialog_remove_ad;
	}

	/**
	 * returns the label of the dialog's maybe later button for the current
	 * language
	 * 
	 * @return label text, or null if the language has none
	 */
	public String getDialog_Button_Positive_MaybeLater() {

		String dialog_maby_later = null;

		switch (GCPreferenceManagerHandler.getInstance(_context)
				.getCurrentApplicationLanguage()) {
		// English
		case 1:

			dialog_maby_later = "May Be Later";

			break;
		default:
			break;
		}

		return dialog_maby_later;
	}

}
