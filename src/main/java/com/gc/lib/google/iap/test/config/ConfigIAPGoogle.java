/*
 * Builds the purchase configuration for the test app, taking the key text from an asset file and
 * fixing both mode flags.
 */
package com.gc.lib.google.iap.test.config;

import android.app.Activity;

import com.gc.lib.google.iap.config.ConfigGoogleIAPurchase;
import com.gc.lib.google.iap.test.utils.UtilsAsset;

public class ConfigIAPGoogle {


	public static ConfigGoogleIAPurchase getIAPPurchaseConfiguration(Activity context)
	{
		ConfigGoogleIAPurchase _ConfigGoogleIAPurchase=new ConfigGoogleIAPurchase();
		// readAssetTextFile appends a newline to each line it reads.
		_ConfigGoogleIAPurchase.base64EncodedPublicKey=String.valueOf(UtilsAsset.readAssetTextFile(context, "api/iap/PUBLIC_KEY"));
		_ConfigGoogleIAPurchase.developer_mode=true;
		_ConfigGoogleIAPurchase.debugging=false;
		
		return _ConfigGoogleIAPurchase;
	}

}
