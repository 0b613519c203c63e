/*
 * Sends contact-us messages and replies to the support backend without blocking the caller. Each
 * submit method first checks connectivity through UtilsNetwork using the services manager's
 * context. When offline it calls onLimittedConnectivity and returns without starting any work.
 * Otherwise it starts a one-shot AsyncTask that calls the shared RESTClientGC instance off the
 * main thread, passing the model, the services manager and the listener. Once that call returns,
 * the task calls onRequestClose from onPostExecute.
 */
package com.gc.lib.obvavel.services.api.helper;

import android.os.AsyncTask;

import com.gc.lib.obvavel.services.api.interfaces.ISupportApiListener;
import com.gc.lib.obvavel.services.api.model.InfoContactUs;
import com.gc.lib.obvavel.services.api.model.InfoContactUsReply;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.network.RESTClientGC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsNetwork;

public class GCSupportAPIManager {
    /**
     * Supplies the Android context for the connectivity check and is passed to the REST client
     * with every request.
     */
    GCServicesManager _GCServicesManager;
    public String API_ACCESS_KEY;
    public GCSupportAPIManager(GCServicesManager _GCServicesManager,String API_ACCESS_KEY) {
        this._GCServicesManager=_GCServicesManager;
        this.API_ACCESS_KEY=API_ACCESS_KEY;
    }

    public void submitContactUsQuery(InfoContactUs _InfoContactUs, ISupportApiListener _callback)
    {

        // In this branch the listener gets onLimittedConnectivity and never onRequestClose, so
        // callers should not wait for a close event after it.
        if(!UtilsNetwork.isInternetConnected(_GCServicesManager.context)){
            _callback.onLimittedConnectivity();
            return;
        }

        // A new task is built for each call because an AsyncTask instance can be executed only
        // once.
        new SubmitContactUs(_InfoContactUs,_GCServicesManager,_callback).execute();
    }

    public void submitContactUsReplyQuery(InfoContactUsReply _InfoContactUsReply,ISupportApiListener _callback)
    {
        if(!UtilsNetwork.isInternetConnected(_GCServicesManager.context)){
            _callback.onLimittedConnectivity();
            return;
        }
        new SubmitContactUsReply(_InfoContactUsReply,_GCServicesManager,_callback).execute();
    }
    private class SubmitContactUs extends AsyncTask<Void, Void, Void>
    {
        InfoContactUs _InfoContactUs;
        GCServicesManager gcServicesManager;
        ISupportApiListener callback;
        public SubmitContactUs(InfoContactUs _InfoContactUs,GCServicesManager gcServicesManager,ISupportApiListener callback)
        {
            this.gcServicesManager=gcServicesManager;
            this._InfoContactUs=_InfoContactUs;
            this.callback=callback;
        }
        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread. The task reports nothing itself; the listener goes to the
            // REST client along with the request.
            RESTClientGC.getInstance().submitGCSupport(_InfoContactUs,_GCServicesManager,callback);
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after doInBackground returns, so onRequestClose always
            // follows the finished REST call.
            callback.onRequestClose();
        }
    }


    private class SubmitContactUsReply extends AsyncTask<Void, Void, Void>
    {
        InfoContactUsReply _InfoContactUsReply;
        GCServicesManager gcServicesManager;
        ISupportApiListener callback;
        public SubmitContactUsReply(InfoContactUsReply _InfoContactUsReply,GCServicesManager gcServicesManager,ISupportApiListener callback)
        {
            this.gcServicesManager=gcServicesManager;
            this._InfoContactUsReply=_InfoContactUsReply;
            this.callback=callback;
        }
        @Override
        protected Void doInBackground(Void... params) {
            RESTClientGC.getInstance().submitGCSupportReply(_InfoContactUsReply,_GCServicesManager,callback);
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            callback.onRequestClose();
        }
    }

}
