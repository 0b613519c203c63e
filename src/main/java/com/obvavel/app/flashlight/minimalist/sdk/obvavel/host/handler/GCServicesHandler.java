/*
 * Holds a shared bundle of client managers built from one ConfigGC. The config is made from the
 * app's developer-mode, marketplace, developer and device-type settings. init and getInstance
 * create the bundle lazily, and an app-start flag forces a rebuild. The private constructor builds
 * the services manager first, then the shop, support and client-app managers. The client-app
 * manager is given the services manager, so it depends on that order.
 */
package com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler;

import android.content.Context;

import com.gc.lib.obvavel.services.api.interfaces.IShopApiListener;
import com.gc.lib.obvavel.services.config.ConfigGC;
import com.gc.lib.obvavel.services.helper.GCBroadCastSender;
import com.gc.lib.obvavel.services.helper.GCClientAppManager;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.shop.helper.GCShopManager;
import com.gc.lib.obvavel.support.helper.GCSupportManager;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;

public class GCServicesHandler {
    static GCServicesHandler _GCServicesHandler;

    /**
     * When is_call_on_appstart is true, any existing instance is dropped and a new one is built.
     * For example, a second call with true replaces the managers, while a call with false keeps
     * the current instance.
     */
    public static void init(Context context,boolean is_call_on_appstart){
        if (is_call_on_appstart){
            _GCServicesHandler = null;
        }
        if (_GCServicesHandler == null)
        {
            _GCServicesHandler = new GCServicesHandler(context, new ConfigGC(ConfigApp.getInstance(context).CONFIG_APP_IS_DEVELOPER_MODE,
                    ConfigApp.getInstance(context).CONFIG_APP_MARKETPLACE,
                    ConfigApp.getInstance(context).CONFIG_APP_DEVELOPER,
                    ConfigApp.getInstance(context).getClientDeviceTypes(),
                    ConfigApp.getInstance(context).getEndUserDeviceType(context)));
        }
    }

    /**
     * With the flag true, this clears the instance and calls init with the same flag, which clears
     * it again and rebuilds. With the flag false, it builds only when no instance exists yet.
     */
    public static GCServicesHandler getInstance(Context context,boolean is_call_on_appstart){
        if (is_call_on_appstart){
            _GCServicesHandler = null;
        }
        if (_GCServicesHandler == null)
        {
            init(context,is_call_on_appstart);
        }
        return _GCServicesHandler;
    }
    /**
     * Starts the shop API request only when the services manager exists. It passes null as the
     * argument to initShopAPI, and every result callback is empty, so success, failure and
     * connectivity outcomes are not acted on here.
     */
    public void initShopAPI(final Context context) {
        if (_GCServicesManager != null){
            _GCServicesManager.getAPIManager().initShopAPI(null).invoke(new IShopApiListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure() {

                }

                @Override
                public void onLimittedConnectivity() {

                }

                @Override
                public void onRequestClose() {

                }
            });
         }
    }

    private GCServicesManager _GCServicesManager;



    private GCSupportManager _GCSupportManager;

    public GCShopManager getGCShopManager() {
        return _GCShopManager;
    }

    private GCShopManager _GCShopManager;

    public GCSupportManager getGCSupportManager() {
        return _GCSupportManager;
    }

    public GCServicesManager getGCServicesManager() {
        return _GCServicesManager;
    }

    public GCClientAppManager getGCClientAppManager() {
        return _GCClientAppManager;
    }

    private GCClientAppManager _GCClientAppManager;
    /**
     * On a new instance the services-manager field is always null, so all four managers are
     * created here. The services manager comes from the library's shared instance, initialised
     * with this config.
     */
    private GCServicesHandler(Context context,ConfigGC _ConfigGC){
        if(_GCServicesManager==null){
            _GCServicesManager = GCServicesManager.getInstance(context).init(_ConfigGC);
            _GCShopManager  = new GCShopManager(context);
            _GCSupportManager = new GCSupportManager(context);
            _GCClientAppManager = new GCClientAppManager(context,_GCServicesManager);
        }
    }
}
