package com.gc.lib.obvavel.services.api.helper;

import com.gc.lib.obvavel.services.helper.GCServicesManager;

public class APIManager
{
    public GCShopAPIManager APIShopManager;
    public GCSupportAPIManager APISupportManager;

    private GCServicesManager _GCServicesManager;

    public APIManager(GCServicesManager _GCServicesManager)
    {
        this._GCServicesManager = _GCServicesManager;
    }

    /**
     * Each call replaces any earlier shop manager. The instance returned is the one kept in
     * APIShopManager.
     */
    public GCShopAPIManager initShopAPI(String API_ACCESS_KEY)
    {
        this.APIShopManager = new GCShopAPIManager(_GCServicesManager, API_ACCESS_KEY);
        return this.APIShopManager;
    }

    /**
     * Same for the support manager, which is kept in APISupportManager.
     */
    public GCSupportAPIManager initSupportAPI(String API_ACCESS_KEY)
    {
        this.APISupportManager = new GCSupportAPIManager(_GCServicesManager, API_ACCESS_KEY);
        return this.APISupportManager;
    }
}
