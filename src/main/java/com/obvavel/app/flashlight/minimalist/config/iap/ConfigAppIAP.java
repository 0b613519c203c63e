/*
 * Lists the in-app purchase products and builds the Google billing configuration. The constructor
 * creates the remove-ads SKU and adds it to LIST_ALL_SKU, so the list holds one entry after
 * construction unless a caller adds more through the public field.
 * getIAPPurchaseConfiguration_GOOGLE builds a fresh configuration on each call. It reads the key
 * text from an asset file, and both its developer-mode and debugging flags copy ConfigApp's
 * developer-mode flag.
 */
package com.obvavel.app.flashlight.minimalist.config.iap;

import android.app.Activity;

import com.gc.lib.obvavel.utilityfunctions.model.IAPSkuInfo;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsAsset;
import com.gc.lib.google.iap.config.ConfigGoogleIAPurchase;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;

import java.util.ArrayList;

/**
 * Main configuration for in app purchase transaction handling.
 */

public class ConfigAppIAP {
  private static ConfigAppIAP _instance;
  public IAPSkuInfo SKU_IAP_REMOVEADS;
  public ArrayList<IAPSkuInfo> LIST_ALL_SKU = new ArrayList<IAPSkuInfo>();
  Activity context;

  private ConfigAppIAP() {
    this.SKU_IAP_REMOVEADS = new IAPSkuInfo("com_eliteface_app_litetorch_removeads");
    // The list holds the same object as SKU_IAP_REMOVEADS, so a change made through either
    // reference shows in both.
    LIST_ALL_SKU.add(this.SKU_IAP_REMOVEADS);
  }

  public static ConfigAppIAP getInstance() {
    if (_instance == null) {
      _instance = new ConfigAppIAP();
    }
    return _instance;
  }

  public ConfigGoogleIAPurchase getIAPPurchaseConfiguration_GOOGLE(Activity context) {
    ConfigGoogleIAPurchase _ConfigGoogleIAPurchase = new ConfigGoogleIAPurchase();
    // String.valueOf turns a null result from the asset read into the text "null" rather than a
    // null key.
    _ConfigGoogleIAPurchase.base64EncodedPublicKey =
        String.valueOf(UtilsAsset.readAssetTextFile(context, "api/iap/PUBLIC_KEY"));
    // The first ConfigApp.getInstance call made anywhere creates ConfigApp and runs its
    // remote-config update, which can happen here.
    _ConfigGoogleIAPurchase.developer_mode =
        ConfigApp.getInstance(context).CONFIG_APP_IS_DEVELOPER_MODE;
    _ConfigGoogleIAPurchase.debugging =
        ConfigApp.getInstance(context).CONFIG_APP_IS_DEVELOPER_MODE;

    return _ConfigGoogleIAPurchase;
  }
}
