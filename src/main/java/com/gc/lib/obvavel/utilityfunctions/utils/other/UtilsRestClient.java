package com.gc.lib.obvavel.utilityfunctions.utils.other;

import com.gc.lib.obvavel.utilityfunctions.interfaces.HttpRequestResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends JSON requests to a REST service.
 * <p>
 * Address rule: a request for method M of the service at url U goes to U + "/" + M, e.g.
 * "http://host/Service.svc" and "fetchshopinfo" give "http://host/Service.svc/fetchshopinfo".
 * A "/" at the end of U is not doubled.
 */
public class UtilsRestClient {

    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    /**
     * Posts the JSON body and waits for the answer, so it must run off the main thread. The answer
     * goes to the listener on the calling thread before this method returns:
     * <ul>
     * <li>200 with a JSON object body: onHttpResponceRecieveJson(200, body)</li>
     * <li>200 with any other body: onHttpResponceRecieve(200, body)</li>
     * <li>any other code: onHttpResponceCode(code)</li>
     * <li>no answer (bad address, no connection, time-out): onHttpResponceCode(0)</li>
     * </ul>
     *
     * @param request_json the request body
     * @param method       the service method name
     * @param url          the service address
     * @param listener
     */
    public static void sendHTTPRequestJsonPOST(String request_json, String method, String url, HttpRequestResponseListener listener) {
        int response_code;
        String response_body = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(getRequestUrl(url, method)).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            OutputStream out = connection.getOutputStream();
            try {
                out.write(request_json.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            response_code = connection.getResponseCode();
            if (response_code == HttpURLConnection.HTTP_OK) {
                response_body = readFully(connection.getInputStream());
            }
        } catch (IOException e) {
            response_code = 0;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        if (response_code != HttpURLConnection.HTTP_OK) {
            listener.onHttpResponceCode(response_code);
            return;
        }
        JSONObject response_json;
        try {
            response_json = new JSONObject(response_body);
        } catch (JSONException e) {
            listener.onHttpResponceRecieve(response_code, response_body);
            return;
        }
        listener.onHttpResponceRecieveJson(response_code, response_json);
    }

    /**
     * The address rule of the class comment.
     */
    private static String getRequestUrl(String url, String method) {
        if (url.endsWith("/")) {
            return url + method;
        }
        return url + "/" + method;
    }

    private static String readFully(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
