package com.gc.lib.obvavel.services.api.config;

import android.content.Context;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;

/**
 * Settings of the GC service API: attempt limits per call, the credential wanted, the method names
 * and the credential address. Only the credential call goes to URL_GC_API_CREDENTIAL; every later
 * call goes to the address that call returns. The credential address is the one the app keeps as
 * its setting (remote config CONFIG_APP_HTTP_URL_GC_SERVICE_CREDENTIAL, stored through
 * setCredentialRESTUrl) and is read once, when the services are set up.
 */
public class ConfigGCApi {

    public int API_CREDENTIAL_ID_GC_APPMANAGER = 1;

    public int MAX_HTTP_REQUEST_CREDENTIAL_API = 3;
    public int MAX_HTTP_REQUEST_GC_SHOP_API = 3;
    public int MAX_HTTP_REQUEST_GC_SUBMITCONTACTUS_API = 3;
    public int MAX_HTTP_REQUEST_GC_SUBMITCONTACTUS_REPLY_API = 3;
    public int MAX_HTTP_REQUEST_GC_SUBMITAPPDETAIL_API = 3;

    public API_METHOD _API_METHOD = new API_METHOD();
    public API_URL_ADDRESS _API_URL_ADDRESS = new API_URL_ADDRESS();

    public ConfigGCApi(Context context) {
        _API_URL_ADDRESS.URL_GC_API_CREDENTIAL = GCPreferenceManagerHandler.getInstance(context).getCredentialRESTUrl();
    }

    public static class API_METHOD {
        public String API_METHOD_GC_API_GET_CREDENTIAL = "fetchapicredential";
        public String API_METHOD_GC_API_GETSHOPDATA = "fetchshopinfo";
        public String API_METHOD_GC_API_CONTACTUS_SUBMIT = "submitcontactus";
        public String API_METHOD_GC_API_CONTACTUS_REPLY = "replycontactus";
        public String API_METHOD_GC_API_SUBMIT_APP_DETAIL = "submitappdetail";
    }

    public static class API_URL_ADDRESS {
        public String URL_GC_API_CREDENTIAL;
    }
}
