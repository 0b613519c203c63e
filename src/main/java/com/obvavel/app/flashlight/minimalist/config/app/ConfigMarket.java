/*
 * Builds the share caption and store link used when sharing the app. The hashtag field is filled
 * from remote config during the first getInstance call. getAppShareCaption combines four values:
 * the brand powered-by hashtag and the brand Facebook short link, both read through static
 * GCBrandManager accessors; the store link chosen from ConfigApp's marketplace; and that hashtag.
 * The context from the first getInstance call is kept, and later contexts are ignored.
 */
package com.obvavel.app.flashlight.minimalist.config.app;

import android.app.Activity;
import android.content.Context;

import com.gc.lib.obvavel.services.helper.GCBrandManager;
import com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler.AppFirebaseRemoteConfigHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;

/**
 * Description - This is used into handling market related preferences.
 */
public class ConfigMarket {
  private static ConfigMarket _instance;
  public String CONFIG_MARKET_SHARE_HASHTAG;
  Context context;

  private ConfigMarket(Context context) {
    this.context = context;
  }

  public static ConfigMarket getInstance(Context context) {
    if (_instance == null) {
      _instance = new ConfigMarket(context);
      AppFirebaseRemoteConfigHandler.getInstance(context)
          .update_Config_Market_RemoteConfigDetail(context);
    }
    return _instance;
  }

  /**
   * Application share caption information.
   */
  public String getAppShareCaption(Activity context) {
    // The four %s placeholders are filled in this order: powered-by hashtag, download link,
    // Facebook short link, other-app hashtag. String.format prints a null argument as "null", for
    // example when remote config left the hashtag unset.
    String AppShareCaption =
        "Amazing app  by %s \n DOWNLOAD LINK: \n %s \n \n %s \n %s";

    GCServicesHandler.getInstance(context, false).getGCServicesManager().getGCBrandManager();
    String poweredByHashTag = GCBrandManager.getBrandHashTagManager().getBrandPoweredByHashTag();
    String downloadLink = getAppDownloadLink(context);
    GCServicesHandler.getInstance(context, false).getGCServicesManager().getGCBrandManager();
    String facebookShortLink =
        GCBrandManager.getBrandSocialMediaManager().getBrandFollowFacebookShortLink();

    AppShareCaption = String.format(AppShareCaption,
        poweredByHashTag,//brand_shorttag
        downloadLink,
        facebookShortLink,
        getOtherAppHashtag());
    return AppShareCaption;
  }

  public String getOtherAppHashtag() {
    return CONFIG_MARKET_SHARE_HASHTAG;
  }

  public String getAppDownloadLink(Activity context) {
    String download_link = "";

    // Calling ConfigApp.getInstance here can create ConfigApp and run its remote-config update if
    // it does not exist yet. The link is the store URL followed by this activity's package name.
    switch (ConfigApp.getInstance(context).CONFIG_APP_MARKETPLACE) {
      case AMAZON:
        download_link = "http://www.amazon.com/gp/mas/dl/android?p=" + context.getPackageName();
        break;
      case GOOGLEPLAY:
        download_link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        break;
      default:
        break;
    }
    return download_link;
  }
}
