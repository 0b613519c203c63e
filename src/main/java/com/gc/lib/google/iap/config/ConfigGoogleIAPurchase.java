/*
 * Plain settings holder that GoogleIAPurchaseV3Manager reads during billing setup and messaging.
 */
package com.gc.lib.google.iap.config;

public class ConfigGoogleIAPurchase {

	public boolean developer_mode;
	
	public String base64EncodedPublicKey;

	public boolean debugging;

}
