/*
 * Copies Firebase Remote Config values into the app's configuration singletons ConfigApp,
 * ConfigAds, ConfigBannerAd, ConfigAppHttp and ConfigMarket by assigning their public fields
 * directly. One lazily created handler sets up the shared remote-config helper in its constructor.
 * fetch_RemoteConfig then asks that helper for data and, on success or failure alike, runs
 * update_ALL_RemoteConfigDetail, which calls the per-area update methods in a fixed order. Most
 * keys are the package name with dots turned into underscores, then an underscore and the field's
 * name, so keys for different package names stay apart. Flags are read with getBoolean and numbers
 * with Integer.parseInt of getString, and a parse failure stops the rest of the chain.
 */
package com.obvavel.app.flashlight.minimalist.sdk.firebase.remoteconfig.handler;

import android.app.Activity;
import android.content.Context;

import com.gc.lib.firebase.sdk.remoteconfig.handler.FirebaseRemoteConfigHandler;
import com.gc.lib.firebase.sdk.remoteconfig.interfaces.IFirebaseRemoteConfigListener;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigBannerAd;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigAppHttp;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigMarket;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

//Application specific firebase RemoteConfig Helper

public class AppFirebaseRemoteConfigHandler {

    boolean fetch_value=false;

    /**
     * Holds the remote-config instance the update methods read from. The fetch callbacks store the
     * helper's instance here, but the App, Ads, BannerAds and AppHttp updates each overwrite it
     * with FirebaseRemoteConfig.getInstance() before reading.
     * update_Config_Market_RemoteConfigDetail reads it without assigning it, so the field must
     * already be non-null when that method runs.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * The single handler; it is created by the first getInstance call and is never cleared here.
     */
    private static AppFirebaseRemoteConfigHandler _handler;

    /**
     * Runs once per process through getInstance. It initialises the shared helper with the
     * CONFIG_APP_IS_DEVELOPER_MODE value ConfigApp holds at that moment, together with the XML
     * defaults resource.
     */
    private AppFirebaseRemoteConfigHandler(Context context)
    {
        super();
        FirebaseRemoteConfigHandler.getInstance().init(context, ConfigApp.getInstance(context).CONFIG_APP_IS_DEVELOPER_MODE,R.xml.firebase_remoteconfig_defaults);
    }

    /**
     * Returns the single handler and creates it on the first call. Only that first call's context
     * reaches the constructor; the contexts of later callers are used by nothing here.
     */
    public static AppFirebaseRemoteConfigHandler getInstance(Context context)
    {
        if(_handler == null)
        {
            // Construction happens before the handler is returned, so the helper is already
            // initialised by the time a caller can reach fetch_RemoteConfig.
            _handler = new AppFirebaseRemoteConfigHandler(context);
        }
        return _handler;
    }

    public void init() {

    }

    /**
     * Starts a fetch through the shared helper. The callback keeps the activity and passes it to
     * update_ALL_RemoteConfigDetail when the helper reports back, so the config singletons change
     * only after the fetch finishes, not during this call.
     */
    public void fetch_RemoteConfig(Activity context)
    {

        FirebaseRemoteConfigHandler.getInstance().fetchData(context, new IFirebaseRemoteConfigListener() {
            @Override
            public void onRemoteConfig_Success(FirebaseRemoteConfig _mFirebaseRemoteConfig) {
                mFirebaseRemoteConfig = _mFirebaseRemoteConfig;
                update_ALL_RemoteConfigDetail(context);
            }

            // Failure is handled exactly like success. The config singletons are still filled from
            // whatever values the remote-config instance returns at that point, so callers see the
            // same update path either way.
            @Override
            public void onRemoteConfig_Fail(FirebaseRemoteConfig _mFirebaseRemoteConfig) {
                mFirebaseRemoteConfig = _mFirebaseRemoteConfig;
                update_ALL_RemoteConfigDetail(context);
            }
        });
    }

    /**
     * Runs the per-area updates in the order App, Ads, BannerAds, AppHttp, Market, UI. Each of the
     * first four can throw NumberFormatException from Integer.parseInt, and nothing here catches
     * it. A bad value in an earlier area therefore leaves every later area at its previous values.
     * For example, if the banner refresh interval key holds "abc", the AppHttp, Market and UI
     * steps never run.
     */
    public void update_ALL_RemoteConfigDetail(Activity context)
    {
        update_Config_App_RemoteConfigDetail(context);
        update_Config_Ads_RemoteConfigDetail(context);

        // Banner settings are applied after the general ads block, so they are refreshed only when
        // every numeric ads value parsed.
        update_Config_BannerAds_RemoteConfigDetail(context);

        update_Config_AppHttp_RemoteConfigDetail(context);
        // Market has to follow a method that assigns mFirebaseRemoteConfig, because it reads the
        // field without setting it; AppHttp, just above, does that.
        update_Config_Market_RemoteConfigDetail(context);

        update_Config_UI_RemoteConfigDetail(context);
    }

    public void update_Config_UI_RemoteConfigDetail(Context context) {


    }

    public void update_Config_Market_RemoteConfigDetail(Context context)
    {
        // The key is built like the others: for a package named a.b.c it becomes
        // a_b_c_CONFIG_MARKET_SHARE_HASHTAG. String.replace works on literal text, not a regular
        // expression, so every dot is replaced and no other character changes.
        ConfigMarket.getInstance(context).CONFIG_MARKET_SHARE_HASHTAG             = mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_MARKET_SHARE_HASHTAG");



    }

    public void update_Config_AppHttp_RemoteConfigDetail(Context context)
    {
        // Replaces whatever instance the fetch callback stored with the default
        // FirebaseRemoteConfig instance; every read below uses that one.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // These three URL keys carry no package prefix, unlike the four request limits below, so
        // they are looked up under the same name whatever the package is.
        ConfigAppHttp.getInstance(context).CONFIG_APP_HTTP_URL_GC_SERVICE_CREDENTIAL             = mFirebaseRemoteConfig.getString("CONFIG_APP_HTTP_URL_GC_SERVICE_CREDENTIAL");
        ConfigAppHttp.getInstance(context).CONFIG_APP_HTTP_URL_HOST_IPLOCATION                    = mFirebaseRemoteConfig.getString("CONFIG_APP_HTTP_URL_HOST_IPLOCATION");
        ConfigAppHttp.getInstance(context).CONFIG_APP_HTTP_URL_WEATHER_THUMBNAIL_DEFAULT          = mFirebaseRemoteConfig.getString("CONFIG_APP_HTTP_URL_WEATHER_THUMBNAIL_DEFAULT");

        // The limits are stored as strings and parsed here. "5" gives 5, but "5.0" or " 5" throws
        // NumberFormatException, which leaves this limit and the ones after it unchanged and ends
        // the update chain.
        ConfigAppHttp.getInstance(context).CONFIG_APP_HTTP_MAX_HTTP_REQUEST_CREDENTIAL_API        = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_HTTP_MAX_HTTP_REQUEST_CREDENTIAL_API"));
        ConfigAppHttp.getInstance(context).CONFIG_APP_HTTP_MAX_HTTP_REQUEST_IPLOCATION_API        = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_HTTP_MAX_HTTP_REQUEST_IPLOCATION_API"));
        ConfigAppHttp.getInstance(context).CONFIG_APP_HTTP_MAX_HTTP_REQUEST_WATCHAPPS_ADS_API     = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_HTTP_MAX_HTTP_REQUEST_WATCHAPPS_ADS_API"));
        // The last parse of this method; once it succeeds, update_ALL_RemoteConfigDetail goes on
        // to Market.
        ConfigAppHttp.getInstance(context).CONFIG_APP_HTTP_MAX_HTTP_REQUEST_WEATHER_API           = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_HTTP_MAX_HTTP_REQUEST_WEATHER_API"));
    }

    public void update_Config_App_RemoteConfigDetail(Context context)
    {
        // App is the first area update_ALL_RemoteConfigDetail runs. From here on, the field points
        // at the default FirebaseRemoteConfig instance rather than the one the callback stored.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        ConfigApp.getInstance(context).CONFIG_APP_IS_APPLICATION_HAVE_FIREBASE_ANALYTICS        = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_IS_APPLICATION_HAVE_FIREBASE_ANALYTICS");
        ConfigApp.getInstance(context).CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONSTART    = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONSTART");
        ConfigApp.getInstance(context).CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONEXIT     = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONEXIT");
        ConfigApp.getInstance(context).CONFIG_APP_IS_APPLICATION_HAVE_ASK_ON_EXIT_FOR_CLOSE      = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_IS_APPLICATION_HAVE_ASK_ON_EXIT_FOR_CLOSE");
        // Overwrites the developer-mode flag that the constructor passed to the helper. Because
        // the helper was initialised earlier, this new value only affects code that reads
        // ConfigApp after this point.
        ConfigApp.getInstance(context).CONFIG_APP_IS_DEVELOPER_MODE                              = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_IS_DEVELOPER_MODE");
        ConfigApp.getInstance(context).CONFIG_APP_IS_FREE_VERSION                                = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_IS_FREE_VERSION");
        ConfigApp.getInstance(context).CONFIG_APP_IS_APP_HAVE_PRO_VERSION                        = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_IS_APP_HAVE_PRO_VERSION");
        ConfigApp.getInstance(context).CONFIG_APP_IS_SETTING_BUTTON_ROTATION_ANIM                = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_IS_SETTING_BUTTON_ROTATION_ANIM");


        // The two in-app purchase switches are read independently; nothing here stops both from
        // being true or both false.
        ConfigApp.getInstance(context).CONFIG_APP_MODULE_IAP_GOOGLEPLAY_ENABLE                             = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_MODULE_IAP_GOOGLEPLAY_ENABLE");
        ConfigApp.getInstance(context).CONFIG_APP_MODULE_IAP_AMAZON_ENABLE                                 = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_MODULE_IAP_AMAZON_ENABLE");



        // The three account-picker flags and the count below come from separate keys; this method
        // copies them and does not check them against one another.
        ConfigApp.getInstance(context).CONFIG_APP_HAS_ACCOUNTPICKER_AUTHENTICATION                             = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_HAS_ACCOUNTPICKER_AUTHENTICATION");
        ConfigApp.getInstance(context).CONFIG_APP_MUST_ACCOUNTPICKER_AUTHENTICATION                             = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_MUST_ACCOUNTPICKER_AUTHENTICATION");
        ConfigApp.getInstance(context).CONFIG_APP_ALWAYS_ACCOUNTPICKER_AUTHENTICATION                             = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_ALWAYS_ACCOUNTPICKER_AUTHENTICATION");
        // This is the first numeric value in this method, so a bad value here leaves the two
        // feedback counts below at their previous values, while all the flags above are already
        // updated.
        ConfigApp.getInstance(context).CONFIG_APP_ACCOUNTPICKER_AUTHENTICATION_COUNT_TO_SHOW                     = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_ACCOUNTPICKER_AUTHENTICATION_COUNT_TO_SHOW"));


        // The maximum and extra feedback counts are parsed in order; a failure in the first one
        // also skips the second.
        ConfigApp.getInstance(context).CONFIG_APP_MAX_COUNT_FOR_FEEDBACK                         = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_MAX_COUNT_FOR_FEEDBACK"));
        ConfigApp.getInstance(context).CONFIG_APP_EXTRA_COUNT_FOR_FEEDBACK                       = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_APP_EXTRA_COUNT_FOR_FEEDBACK"));

    }

    public void update_Config_BannerAds_RemoteConfigDetail(Context context)
    {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // The refresh interval and both hide durations are parsed in order. A bad refresh value
        // leaves both durations unchanged, as well as every area after banner ads.
        ConfigBannerAd.getInstance(context).CONFIG_BANNER_ADS_REFERESH_INTERVAL                                 = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_BANNER_ADS_REFERESH_INTERVAL"));

        ConfigBannerAd.getInstance(context).CONFIG_BANNER_ADS_TEMPRARY_HIDE_DURATION                     = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_BANNER_ADS_TEMPRARY_HIDE_DURATION"));
        // The TV hide duration has its own key and is not derived from the general hide duration
        // above it.
        ConfigBannerAd.getInstance(context).CONFIG_BANNER_ADS_TEMPRARY_HIDE_DURATION_FOR_TV                     = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_BANNER_ADS_TEMPRARY_HIDE_DURATION_FOR_TV"));



    }

    public void update_Config_Ads_RemoteConfigDetail(Context context)
    {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Parsed integers in this method are mixed in with flag reads, so a failure partway
        // through leaves the earlier fields updated and the later ones at their previous values.
        ConfigAds.getInstance(context).CONFIG_AD_BILLBOARD_CHANGE_INTERVAL                                                                          = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_BILLBOARD_CHANGE_INTERVAL"));
        ConfigAds.getInstance(context).CONFIG_AD_INNOVATIVEAD_CHANGE_INTERVAL                                                                       = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_INNOVATIVEAD_CHANGE_INTERVAL"));
        ConfigAds.getInstance(context).CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP                                                                  = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP"));
        // Copies the just-parsed app maximum into CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD, so both
        // hold the same number after each successful update. If the parse above throws, neither
        // field changes.
        ConfigAds.getInstance(context).CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD = ConfigAds.getInstance(context).CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP;

        ConfigAds.getInstance(context).CONFIG_AD_TOTAL_COUNT_FOR_NON_REWARDED_VIDEO_LOAD                                                            = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_TOTAL_COUNT_FOR_NON_REWARDED_VIDEO_LOAD"));

        // The two disturbing-ads switches are separate keys; the on-exit one is not forced off
        // when the general one is false.
        ConfigAds.getInstance(context).CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS                                                                 = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS");
        ConfigAds.getInstance(context).CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS_ON_EXIT                                                         = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS_ON_EXIT");
        // The show-after count and its difference come from separate keys. Either one failing to
        // parse stops the method before the rewarded-video and network flags below.
        ConfigAds.getInstance(context).CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT                                                      = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT"));
        ConfigAds.getInstance(context).CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT_DIFFERENCE                                           = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_DISTURBING_AD_ONEXIT_SHOW_AFTER_ONSTART_COUNT_DIFFERENCE"));


        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_REWARDEDVIDEO_ADS_DURING_INTERSTITIAL_AD                                               = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_REWARDEDVIDEO_ADS_DURING_INTERSTITIAL_AD");
        ConfigAds.getInstance(context).CONFIG_AD_IS_APPLICATION_HAVE_ALL_NETWORK_TOGETHER_INTERSTITIAL_AD_ENABLE                                    = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_IS_APPLICATION_HAVE_ALL_NETWORK_TOGETHER_INTERSTITIAL_AD_ENABLE");
        // The on-exit type is stored as a plain int; this method does not check its range.
        ConfigAds.getInstance(context).CONFIG_AD_DISTURBING_ADS_ON_EXIT_TYPE                                                                        = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_DISTURBING_ADS_ON_EXIT_TYPE"));
        ConfigAds.getInstance(context).CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_ALL_NETWORK                                                              = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_ALL_NETWORK");
        ConfigAds.getInstance(context).CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_REFERSH_DURATION                                                         = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_BANNERAD_PARALLEL_DISPLAY_REFERSH_DURATION"));
        ConfigAds.getInstance(context).CONFIG_AD_IS_APPLICATION_HAVE_REMOVE_ADS_NOTIFY_DIALOG                                                       = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_IS_APPLICATION_HAVE_REMOVE_ADS_NOTIFY_DIALOG");
        // The remove-ads notify count and difference are read independently, and nothing here
        // compares them.
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_COUNT                                                             = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_COUNT"));
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_DIFFERENCE                                                        = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_DIFFERENCE"));






        //google ads
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE                                                  = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_GOOGLE_INTERSTITIAL_AD_ENABLE");
        // The Google ad switches are read only with getBoolean, so nothing in this group goes
        // through Integer.parseInt.
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_REWARDED_VIDEO_AD_ENABLE                                                = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_GOOGLE_REWARDED_VIDEO_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE                                                        = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_GOOGLE_BANNER_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_IS_GOOGLE_ADS_WITH_MEDIATION_NETWORK                              = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_IS_GOOGLE_ADS_WITH_MEDIATION_NETWORK");


        // Amazon banner and interstitial switches are separate keys and are set even when the
        // Google switches above are off.
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_BANNER_AD_ENABLE                                                         = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_AMAZON_BANNER_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_AMAZON_INTERSTITIAL_AD_ENABLE                                                   = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_AMAZON_INTERSTITIAL_AD_ENABLE");

        // The StartApp master switch and its sub-feature switches below are copied as they are; a
        // sub-feature can be true while the master switch is false.
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_STARTAPP_ENABLE                                                                 = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_STARTAPP_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_AUTO_INTERSTITIAL_AD_ENABLE                                                    = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_IS_AUTO_INTERSTITIAL_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_AUTO_INTERSTITIAL_AD_PREF_ENABLE                                              = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_IS_AUTO_INTERSTITIAL_AD_PREF_ENABLE");
        // The seconds and activity-between values are parsed integers. Either one failing leaves
        // the return, splash, banner, interstitial, rewarded and pref flags after it unchanged.
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_AUTO_INTERSTITIAL_AD_SECONDS                                                     = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_AUTO_INTERSTITIAL_AD_SECONDS"));
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_AUTO_INTERSTITIAL_AD_ACTIVITY_BETWEEN                                            = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_AUTO_INTERSTITIAL_AD_ACTIVITY_BETWEEN"));
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_RETURN_AD_ENABLE                                                              = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_IS_RETURN_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_SPLASH_AD_ENABLE                                                              = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_IS_SPLASH_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_BANNER_AD_ENABLE                                                              = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_IS_BANNER_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_INTERSTITIAL_AD_ENABLE                                                        = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_IS_INTERSTITIAL_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_REWARDED_VIDEO_AD_ENABLE                                                      = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_IS_REWARDED_VIDEO_AD_ENABLE");
        // This preference switch is read before the age and gender values it sits next to, so it
        // is updated even when those two fail to parse.
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_IS_SDK_PREF_ENABLE                                                               = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_IS_SDK_PREF_ENABLE");
        // These two are parsed values. If they throw, the ObvaVel flags below are not
        // updated.
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_SDK_PREF_AGE                                                                     = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_SDK_PREF_AGE"));
        ConfigAds.getInstance(context).CONFIG_AD_STARTAPP_SDK_PREF_GENDER                                                                  = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_STARTAPP_SDK_PREF_GENDER"));



        //own ads
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INNOVATIVE_AD_ENABLE                                              = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_OBVAVEL_INNOVATIVE_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE                                                  = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_OBVAVEL_BANNER_AD_ENABLE");
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ENABLE                                            = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ENABLE");


        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_ENABLE                                     = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_ENABLE");
        // The on-start count is parsed between two flag reads. If it fails, ENABLE_WITH_DISTURB
        // and the on-start difference stay unchanged, while the on-start enable flag just above is
        // already new.
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_COUNT                                      = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_COUNT"));
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ENABLE_WITH_DISTURB                               = mFirebaseRemoteConfig.getBoolean(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ENABLE_WITH_DISTURB");

        // This is the last assignment of the ads block. Once it parses, every ads field has been
        // refreshed and update_ALL_RemoteConfigDetail moves on to the banner ad values.
        ConfigAds.getInstance(context).CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_DIFFERENCE                                = Integer.parseInt(mFirebaseRemoteConfig.getString(context.getPackageName().toString().replace(".","_") +"_CONFIG_AD_MODULE_ADS_OBVAVEL_INTERSTITIAL_AD_ONSTART_DIFFERENCE"));



    }
}
