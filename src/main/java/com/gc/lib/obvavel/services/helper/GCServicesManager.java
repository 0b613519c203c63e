/*
 * Builds and holds one process-wide hub that ties configuration, API access, the database, brand,
 * client-app and dialog helpers to a single Context. The first getInstance call runs the
 * constructor, which builds a default ConfigGC from the detected marketplace, the developer
 * derived from the package name and a device-type list, then hands it to init. init creates the
 * API config, APIManager and DBManagerGC, each given this manager, and finally fills _ApiBasicInfo
 * from package data and CONFIG_GC. Calling init again replaces those helpers and rebuilds that
 * info, and setAppLocalRating edits the shared info in place.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.StrictMode;

import com.gc.lib.obvavel.services.api.config.ConfigGCApi;
import com.gc.lib.obvavel.services.api.helper.APIManager;
import com.gc.lib.obvavel.services.api.helper.DBManagerGC;
import com.gc.lib.obvavel.services.api.model.ApiBasicInfo;
import com.gc.lib.obvavel.services.api.model.UserAppDetail;
import com.gc.lib.obvavel.services.config.ConfigGC;
import com.gc.lib.obvavel.services.handler.AppUserContentHandler;
import com.gc.lib.obvavel.services.handler.MarketPlaceHandler;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;

import java.util.ArrayList;

public class GCServicesManager {

    public ConfigGC CONFIG_GC;
    public ConfigGCApi CONFIG_API;
    public APIManager _API;
    private GCDialogManager _GCDialogManager;
    private DBManagerGC _dbManager;
    private GCBrandManager _GCBrandManager;
    private GCClientAppManager _GCClientAppManager;
    public ApiBasicInfo _ApiBasicInfo;
    public Context context;
    /**
     * Holds the single instance; the Context passed on the first getInstance call is kept, and
     * contexts passed later are ignored.
     */
    private static GCServicesManager _GCServicesManager;

    private GCServicesManager(Context context) {
        this.context = context;
        _GCDialogManager = new GCDialogManager(context);

        ArrayList<Integer> _ClientDeviceTypes = new ArrayList<>();
        // The list holds the single value 3 and is passed to ConfigGC together with a separate
        // value of 3.
        _ClientDeviceTypes.add(Integer.valueOf(3));

        init(new ConfigGC(true, GCUtilsFunc.getMarketPlaceFromOS(context), GCUtilsFunc.getDeveloperNameFromPackage(context), _ClientDeviceTypes, 3));
    }

    public static GCServicesManager getInstance(Context context) {
        if (_GCServicesManager == null) {
            _GCServicesManager = new GCServicesManager(context);
        }
        return _GCServicesManager;
    }

    public GCServicesManager init(ConfigGC CONFIG_GC) {
        // Gives the calling thread a StrictMode policy that permits everything, so disk or network
        // access on this thread is not reported or penalised.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        this.CONFIG_GC = CONFIG_GC;
        CONFIG_API = new ConfigGCApi(context);

        // APIManager receives this manager after CONFIG_GC and CONFIG_API are assigned, so both
        // are already set when it is built.
        _API = new APIManager(this);
        _dbManager = new DBManagerGC();
        _dbManager.setGCServicesManager(this);

        _GCBrandManager = GCBrandManager.getInstance(context, CONFIG_GC.CURRENT_APP_DEVELOPER);
        _GCClientAppManager = new GCClientAppManager(context, this);

        // Runs last because it reads CONFIG_GC and the context.
        initAPIBasicInfo();
        return this;
    }

    private void initAPIBasicInfo() {
        _ApiBasicInfo = new ApiBasicInfo();
        _ApiBasicInfo.UserAppDetail = new UserAppDetail();
        _ApiBasicInfo.UserAppDetail.AppPackageID = context.getPackageName();
        try {
            // If the package lookup throws, AppVersionName and AppVersionCode keep their defaults,
            // but the remaining fields are still filled.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            _ApiBasicInfo.UserAppDetail.AppVersionName = packageInfo.versionName;
            _ApiBasicInfo.UserAppDetail.AppVersionCode = packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        _ApiBasicInfo.AppLatestInfoRequired = false;
        // The request user type follows the config's developer-mode flag: developer key when true,
        // client key otherwise.
        _ApiBasicInfo.RequestUserType = CONFIG_GC.IS_DEVELOPER_MODE ? KeysInteger_GC.KEY_REQUEST_USER_DEVELOPER : KeysInteger_GC.KEY_REQUEST_USER_CLIENT;
        _ApiBasicInfo.MarketPlace = MarketPlaceHandler.getInstance().getMarketPlaceIdByEnum(CONFIG_GC.MARKET_PLACE);
        _ApiBasicInfo.ClientPlateformType = CONFIG_GC.CLIENT_PLATEFORM;
        _ApiBasicInfo.ClientDeviceTypes = CONFIG_GC.ClientDeviceTypes;
        _ApiBasicInfo.EndUserDeviceType = CONFIG_GC.EndUserDeviceType;
        _ApiBasicInfo.AppUserInfo = AppUserContentHandler.getAppUserInfo(context);
    }

    public APIManager getAPIManager() {
        return _API;
    }

    public GCClientAppManager getGCClientAppManager() {
        return _GCClientAppManager;
    }

    public DBManagerGC getDBManager() {
        return _dbManager;
    }

    /**
     * Changes the rating only when UserAppDetail exists, which initAPIBasicInfo always sets, and
     * returns this so calls can be chained.
     */
    public GCServicesManager setAppLocalRating(int rating, String local_rating_feedback) {
        if (_ApiBasicInfo.UserAppDetail != null) {
            _ApiBasicInfo.UserAppDetail.LocalRating = rating;
            _ApiBasicInfo.UserAppDetail.LocalRatingFeedback = local_rating_feedback;
        }
        return this;
    }

    public GCDialogManager getGCDialogManager() {
        return _GCDialogManager;
    }

    public GCBrandManager getGCBrandManager() {
        return _GCBrandManager;
    }

}
