package com.gc.lib.obvavel.services.interfaces;

import com.gc.lib.obvavel.services.api.model.ResponseSubmitLatestAppDetail;

/**
 * Response Handling Listener
 * It provide you raw status of Service Call.
 */
public interface IGCClientAPIListener {

    //Successfully Performed Service Call Operation
    void onResponseRecieved(ResponseSubmitLatestAppDetail appDetailResponse);

    //Service return Success Response message. Top of onResponseRecieved(responseInfo)
    void onSuccess();

    //Service return Failure Response message
    void onFailure();

    /**
     * Takes no arguments, like onSuccess and onFailure; only onResponseRecieved carries the
     * response object.
     */
    void onRequestClose();

    //Problem during service call due to low network connectivity
    void onLimittedConnectivity();
}
