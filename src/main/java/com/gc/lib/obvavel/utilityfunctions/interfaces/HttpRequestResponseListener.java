package com.gc.lib.obvavel.utilityfunctions.interfaces;

import org.json.JSONObject;

/**
 * Http Resonse Interface Listener
 */
public interface HttpRequestResponseListener {
    /**
     * JSON Response is Converted with response String
     *
     * @param response_code
     * @param json_object
     */
    void onHttpResponceRecieveJson(int response_code, JSONObject json_object);

    /**
     * Response with the JSON String
     *
     * @param response_code
     * @param json_string
     */
    void onHttpResponceRecieve(int response_code, String json_string);

    /**
     * Response Code of the Request Type
     *
     * @param response_code
     */
    void onHttpResponceCode(int response_code);
}
