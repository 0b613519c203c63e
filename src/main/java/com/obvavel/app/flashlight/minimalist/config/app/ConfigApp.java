/*
 * Holds app-wide settings in one lazily created object. Its public fields start at Java defaults
 * (false, 0, null), except the marketplace and developer enums, and the Firebase remote-config
 * handler fills them during the first getInstance call. The constructor first initialises the
 * library's ConfigGCSetting with the given context, so that setup runs before the remote update.
 * Later calls return the same object whatever context is passed. Device types and SKU lists are
 * rebuilt on each call instead of being read from the fields.
 */
package com.obvavel.app.flashlight.minimalist.config.app;

import android.content.Context;

import com.gc.lib.obvavel.services.config.ConfigGCSetting;
import com.gc.lib.obvavel.services.enums.Developer;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;
import com.gc.lib.obvavel.utilityfunctions.model.IAPSkuInfo;
import com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler.AppFirebaseRemoteConfigHandler;

import java.util.ArrayList;

public class ConfigApp {
  private static ConfigApp _instance = null;
  /**
   * Only AMAZON and GOOGLEPLAY produce a store link in ConfigMarket.getAppDownloadLink; any other
   * marketplace leaves the link empty.
   */
  public MarketPlace CONFIG_APP_MARKETPLACE = MarketPlace.GOOGLEPLAY;
  public Developer CONFIG_APP_DEVELOPER = Developer.ELITEFACE;
  public ArrayList<Integer> ClientDeviceTypes;
  public int EndUserDeviceType;
  public boolean CONFIG_APP_HAS_ACCOUNTPICKER_AUTHENTICATION;
  public boolean CONFIG_APP_ALWAYS_ACCOUNTPICKER_AUTHENTICATION;
  public boolean CONFIG_APP_MUST_ACCOUNTPICKER_AUTHENTICATION;
  public int CONFIG_APP_ACCOUNTPICKER_AUTHENTICATION_COUNT_TO_SHOW;
  public boolean CONFIG_APP_IS_DEVELOPER_MODE;
  public boolean CONFIG_APP_IS_FREE_VERSION;
  public boolean CONFIG_APP_IS_APP_HAVE_PRO_VERSION;
  public boolean CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONSTART;
  public boolean CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONEXIT;
  public boolean CONFIG_APP_MODULE_IAP_AMAZON_ENABLE;
  public boolean CONFIG_APP_MODULE_IAP_GOOGLEPLAY_ENABLE;
  public boolean CONFIG_APP_IS_APPLICATION_HAVE_FIREBASE_ANALYTICS;

  public int CONFIG_APP_EXTRA_COUNT_FOR_FEEDBACK;
  public int CONFIG_APP_MAX_COUNT_FOR_FEEDBACK;

  public boolean CONFIG_APP_IS_SETTING_BUTTON_ROTATION_ANIM;
  public boolean CONFIG_APP_IS_APPLICATION_HAVE_ASK_ON_EXIT_FOR_CLOSE;

  private ConfigApp(Context context) {
    ConfigGCSetting.getInstance().init(context, null);
  }

  public static ConfigApp getInstance(Context context) {
    if (_instance == null) {
      // The instance is assigned before the remote update runs, so any getInstance call reached
      // from that update returns this object instead of building a second one.
      _instance = new ConfigApp(context);
      // fields are filled from the remote configuration
      AppFirebaseRemoteConfigHandler.getInstance(context)
          .update_Config_App_RemoteConfigDetail(context);
    }
    return _instance;
  }

  public int getEndUserDeviceType(Context context) {
    // The context is not used; the result is always 3, the same value as the single entry in
    // getClientDeviceTypes.
    return 3;
  }

  public ArrayList<Integer> getClientDeviceTypes() {
    // A new list is built on every call, so the public ClientDeviceTypes field is never set here,
    // and changes a caller makes to the returned list do not reach it.
    ArrayList<Integer> ClientDeviceTypes = new ArrayList<Integer>();
    ClientDeviceTypes.add(3);
    return ClientDeviceTypes;
  }

  public ArrayList<IAPSkuInfo> getAllIAPurchaseSKU_Amazon() {
    // Returns four entries on every call, each a newly built IAPSkuInfo.
    ArrayList<IAPSkuInfo> IAPurchase_SKU_Amazon = new ArrayList<IAPSkuInfo>();
    IAPurchase_SKU_Amazon.add(new IAPSkuInfo(""));
    IAPurchase_SKU_Amazon.add(new IAPSkuInfo(""));
    IAPurchase_SKU_Amazon.add(new IAPSkuInfo(""));
    IAPurchase_SKU_Amazon.add(new IAPSkuInfo(""));
    return IAPurchase_SKU_Amazon;
  }

  public ArrayList<IAPSkuInfo> getAllIAPurchaseSKU_Google() {
    ArrayList<IAPSkuInfo> IAPurchase_SKU_Amazon = new ArrayList<IAPSkuInfo>();
    IAPurchase_SKU_Amazon.add(new IAPSkuInfo(""));
    IAPurchase_SKU_Amazon.add(new IAPSkuInfo(""));
    IAPurchase_SKU_Amazon.add(new IAPSkuInfo(""));
    IAPurchase_SKU_Amazon.add(new IAPSkuInfo(""));
    return IAPurchase_SKU_Amazon;
  }
}
