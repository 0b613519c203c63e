/*
 * Holds HTTP settings in one lazily created object: service URLs and per-API request limits. These
 * start null or zero, and the Firebase remote-config handler fills them during the first
 * getInstance call. The context from that first call is kept, and later contexts are ignored.
 */
package com.obvavel.app.flashlight.minimalist.config.app;

import android.content.Context;

import com.gc.lib.obvavel.services.api.model.ApiCredential;
import com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler.AppFirebaseRemoteConfigHandler;

import java.util.ArrayList;

/**
 * This is used into handling http service configuration param.
 */
public class ConfigAppHttp {

  private static ConfigAppHttp _instance;
  public String CONFIG_APP_HTTP_URL_GC_SERVICE_CREDENTIAL;
  public String CONFIG_APP_HTTP_URL_HOST_IPLOCATION;
  public String CONFIG_APP_HTTP_URL_WEATHER_THUMBNAIL_DEFAULT;
  public int CONFIG_APP_HTTP_MAX_HTTP_REQUEST_WATCHAPPS_ADS_API;
  public int CONFIG_APP_HTTP_MAX_HTTP_REQUEST_WEATHER_API;
  public int CONFIG_APP_HTTP_MAX_HTTP_REQUEST_CREDENTIAL_API;
  public int CONFIG_APP_HTTP_MAX_HTTP_REQUEST_IPLOCATION_API;
  Context context;

  private ConfigAppHttp(Context context) {
    this.context = context;
  }

  public static ConfigAppHttp getInstance(Context context) {
    if (_instance == null) {
      // As in ConfigApp, the instance is assigned before the remote update, so a nested
      // getInstance call reuses it.
      _instance = new ConfigAppHttp(context);
      AppFirebaseRemoteConfigHandler.getInstance(context)
          .update_Config_AppHttp_RemoteConfigDetail(context);
    }
    return _instance;
  }

  public static ArrayList<ApiCredential> getCredentialRequestList() {
    // Static and independent of the instance; every call returns a new, empty list.
    ArrayList<ApiCredential> ListCredentialID = new ArrayList<>();
    return ListCredentialID;
  }
}
