package com.gc.lib.obvavel.services.api.helper;

import android.os.AsyncTask;

import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.interfaces.IShopApiListener;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.services.network.RESTClientGC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsNetwork;

public class GCShopAPIManager
{
    GCServicesManager _GCServicesManager;
    public String API_ACCESS_KEY;

    public GCShopAPIManager(GCServicesManager _GCServicesManager, String API_ACCESS_KEY)
    {
        this._GCServicesManager = _GCServicesManager;
        this.API_ACCESS_KEY = API_ACCESS_KEY;
    }

    public void invoke(IShopApiListener _callback)
    {
        getGCShopData(_GCServicesManager, _callback);
    }

    /**
     * Fetches only when online. When data is cached and developer mode is off, a fetch happens
     * only if the stored date string differs from the current time formatted with
     * KEY_DATEFORMAT_FOR_HTTP_REQUEST. For example, a date-only format allows at most one fetch
     * per day.
     */
    public void getGCShopData(GCServicesManager _GCServicesManager, IShopApiListener _callback)
    {
        if (UtilsNetwork.isInternetConnected(_GCServicesManager.context))
        {
            String last_update_date = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLast_GCShopApi_UpdateDateTime();

            boolean can_update;

            boolean is_data_available = DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).checkDataAvailableInDB();

            if (is_data_available && _GCServicesManager.CONFIG_GC.IS_DEVELOPER_MODE == false)
            {
                // last_update_date must not be null here, because equalsIgnoreCase is called on
                // it.
                if (!last_update_date.equalsIgnoreCase(GCUtilsFunc.getCurrentTimeStamp(KeysStringHandler_GC.getInstance().KEY_DATEFORMAT_FOR_HTTP_REQUEST)))
                {
                    can_update = true;
                }
                else
                {
                    can_update = false;
                }
            }
            else
            {
                // An empty database or developer mode always fetches.
                can_update = true;
            }

            // When no update is due, the callback is not called at all, not even onRequestClose.
            if (can_update)
            {
                new fetchShopData(_GCServicesManager, _callback).execute();
            }
        }
        else
        {
            _callback.onLimittedConnectivity();
        }
    }

    private class fetchShopData extends AsyncTask<Void, Void, Void>
    {

        GCServicesManager gcServicesManager;
        IShopApiListener callback;


        public fetchShopData(GCServicesManager gcServicesManager, IShopApiListener callback)
        {
            this.gcServicesManager = gcServicesManager;
            this.callback = callback;
        }

        @Override
        protected Void doInBackground(Void... voids)
        {
            RESTClientGC.getInstance().fetchGCShopInfo(gcServicesManager, callback);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid)
        {
            super.onPostExecute(aVoid);

            // Runs on the main thread after doInBackground returns, whatever the fetch result was.
            callback.onRequestClose();
        }
    }
}
