/*
 * Reads and writes app preferences kept in two stores. Service-call status, the credential URL,
 * running status, battery unit and flash-not-found agreement go through AppPreferenceManager's
 * application preferences, using keys from KeysString. The four torch settings are read from the
 * default shared preferences, keyed by the text of string resources. The object is built once from
 * the application context of the first caller's context, and some methods use their own context
 * argument instead. Writes use commit, which stores the value synchronously before returning.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.keys.KeysString;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.helper.AppPreferenceManager;

public class AppPreferenceManagerHandler {
  private static AppPreferenceManagerHandler _instance;
  Context context;

  SharedPreferences sharedPreferences_default;

  /**
   * Keeps the application context of the first context passed in. Methods that take their own
   * context parameter use that one instead.
   */
  private AppPreferenceManagerHandler(Context context) {
    this.context = context.getApplicationContext();
    // The default preferences are fetched once here, and all four torch getters read this cached
    // object.
    sharedPreferences_default = PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static AppPreferenceManagerHandler getInstance(Context context) {
    if (_instance == null) {
      _instance = new AppPreferenceManagerHandler(context);
    }
    return _instance;
  }

  public void setRESTServiceCallingStatus(boolean is_service_call) {
    SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
    editor.putBoolean(KeysString.getInstance().KEY_PREF_IS_SERVICE_CALL, is_service_call);
    // commit blocks until the value is written; its boolean success result is not checked.
    editor.commit();
  }

  public boolean isRESTServiceCallingStatus(Context context) {
    boolean is_service_call = AppPreferenceManager.getApplicationPrefrences(context)
        .getBoolean(KeysString.getInstance().KEY_PREF_IS_SERVICE_CALL, false);
    return is_service_call;
  }

  public String getCredentialRESTUrl(Context context) {
    String rest_url = AppPreferenceManager.getApplicationPrefrences(context)
        .getString(KeysString.getInstance().KEY_PREF_CREDENTIAL_SERVICE_URL, null);
    return rest_url;
  }

  public void setCredentialRESTUrl(String credential_restservice_url) {
    SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
    editor.putString(KeysString.getInstance().KEY_PREF_CREDENTIAL_SERVICE_URL,
        credential_restservice_url);
    editor.commit();
  }

  public void setApplicationRunningStatus(boolean is_app_running) {
    SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
    editor.putBoolean(KeysString.getInstance().KEY_PREF_APPLICATION_RUNNING_STATUS, is_app_running);
    editor.commit();
  }


  public boolean checkRemoveAdsStatus() {
    // Always returns false; no stored preference is read.
    return false;
  }

  public boolean getTorch_StatusBar_Enable() {
    // The key is the text of a string resource, resolved through the application context. The
    // default is true, so the status-bar option counts as on until the user turns it off.
    return sharedPreferences_default.getBoolean(context.getResources()
        .getString(R.string.txt_app_setting_section_general_switch_showstatusbar), true);
  }

  public boolean getTorch_SwitchSound_Enable() {
    // The default is true, so switch sounds play until the user turns them off.
    return sharedPreferences_default.getBoolean(
        context.getResources().getString(R.string.txt_app_setting_section_general_switch_sound),
        true);
  }

  public boolean getTorch_TurnOnAtStart_Enable() {
    // The default is false, so the torch is not switched on at start unless the user enables it.
    return sharedPreferences_default.getBoolean(context.getResources()
        .getString(R.string.txt_app_setting_section_general_switch_turnonstartup), false);
  }

  public boolean getTorch_TurnOffAtExit_Enable() {
    // The default is false, so nothing is switched off at exit unless the user enables it.
    return sharedPreferences_default.getBoolean(context.getResources()
        .getString(R.string.txt_app_setting_section_general_switch_turnoffexit), false);
  }

  public void setBatteryTempShowInCelcius(boolean is_celcius) {
    SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
    editor.putBoolean(KeysString.getInstance().KEY_PREF_BATTERY_TEMP_IN_CELCIUS, is_celcius);
    editor.commit();
  }

  public boolean getBatteryTempShowInCelcius() {
    boolean is_batterytemp_in_celcius = AppPreferenceManager.getApplicationPrefrences(context)
        .getBoolean(KeysString.getInstance().KEY_PREF_BATTERY_TEMP_IN_CELCIUS, true);
    return is_batterytemp_in_celcius;
  }
  public boolean getUserAgreeOnFlashLightNotExistOpening(Activity context) {
    // The default is false, so the user counts as having agreed only after
    // setUserAgreeOnFlashLightNotExistOpening has stored true.
    return AppPreferenceManager.getApplicationPrefrences(context)
        .getBoolean(KeysString.getInstance().KEY_PREF_IS_AGREE_FLASHLIGHT_NOT_EXIST, false);
  }

  public void setUserAgreeOnFlashLightNotExistOpening(Activity context, boolean isAgree) {
    SharedPreferences.Editor editor = AppPreferenceManager.getApplicationPrefrencesEditor(context);
    editor.putBoolean(KeysString.getInstance().KEY_PREF_IS_AGREE_FLASHLIGHT_NOT_EXIST, isAgree);
    editor.commit();
  }
}
