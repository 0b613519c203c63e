/*
 * Reads the latest app version details from the database and submits the app's latest details to
 * the server. submitAppLatestDetailToServer checks connectivity first. It either reports limited
 * connectivity at once or starts an AsyncTask that calls RESTClientGC off the main thread. The
 * task wraps the caller's listener so that a null listener is tolerated, and once the background
 * call returns it sends onRequestClose on the main thread.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.gc.lib.obvavel.services.api.model.ClientAppLatestDetail;
import com.gc.lib.obvavel.services.api.model.ResponseSubmitLatestAppDetail;
import com.gc.lib.obvavel.services.interfaces.IGCClientAPIListener;
import com.gc.lib.obvavel.services.network.RESTClientGC;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsNetwork;

public class GCClientAppManager {

    Context context;

    //===============================================================================================================
    // SOFT VARIABLES
    //===============================================================================================================

    GCServicesManager _GCServicesManager;

    public GCClientAppManager(Context context, GCServicesManager _GCServicesManager) {
        this._GCServicesManager = _GCServicesManager;
        this.context = context;
    }


    //===============================================================================================================
    // APP LASTEST VERSION DETAILS RELATED
    //===============================================================================================================

    public ClientAppLatestDetail getAppLatestVersion(){
        // Delegates to the services manager's DB manager and returns its result as is.
        ClientAppLatestDetail _ClientAppLatestDetail = _GCServicesManager.getDBManager().getClientAppLatestInfo();
        return _ClientAppLatestDetail;
    }

    public void submitAppLatestDetailToServer(IGCClientAPIListener _callback){
        // Connectivity is checked with the services manager's context, not with this object's own
        // context field.
        if (UtilsNetwork.isInternetConnected(_GCServicesManager.context)){
            // LETS SUBMIT THE REQUEST TO SERVER
            new submitAppLatestInfoToServer(_callback).execute();
        }else {
            if (_callback != null) {
                _callback.onLimittedConnectivity();
            }
        }
    }

    /**
     * A new task instance is built for each submission, since an AsyncTask runs only once; the
     * wrapper built in the constructor forwards each callback to the user's listener only when
     * that listener is not null.
     */
    private class submitAppLatestInfoToServer extends AsyncTask<Void, Void, Void> {

        IGCClientAPIListener callback;

        public submitAppLatestInfoToServer(final IGCClientAPIListener callback_user) {
            this.callback = new IGCClientAPIListener() {
                @Override
                public void onLimittedConnectivity() {
                    if (callback_user != null) {
                        callback_user.onLimittedConnectivity();
                    }
                }

                @Override
                public void onRequestClose() {
                    if (callback_user != null) {
                        callback_user.onRequestClose();
                    }
                }

                @Override
                public void onFailure() {
                    if (callback_user != null) {
                        callback_user.onFailure();
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback_user != null) {
                        callback_user.onSuccess();
                    }
                }

                @Override
                public void onResponseRecieved(ResponseSubmitLatestAppDetail response) {
                    if (callback_user != null) {
                        callback_user.onResponseRecieved(response);
                    }
                }
            };
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a background thread and hands the wrapper callback to the REST client, which
            // decides which outcome callbacks fire.
            RESTClientGC.getInstance().submitGCLatestAppDetail(_GCServicesManager, callback);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Fires on the main thread after doInBackground returns, whatever the request's
            // outcome was.
            callback.onRequestClose();
        }
    }
}
