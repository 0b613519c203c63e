/*
 * Tests UtilsRestClient.sendHTTPRequestJsonPOST against a local JDK HttpServer. The server records
 * the path, content type and body of each request, answers a small JSON object for paths ending in
 * /fetchshopinfo and 404 for all others. The listener appends the callback that fired and its code
 * to calls, so one string shows both. The assertions run right after each call, so they rely on
 * the client calling the listener before it returns.
 */
package com.gc.lib.obvavel.utilityfunctions.utils.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gc.lib.obvavel.utilityfunctions.interfaces.HttpRequestResponseListener;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class UtilsRestClientTest {

    private HttpServer server;
    private String base;
    /**
     * Set by the server handler for the most recent request.
     */
    private String requestPath, requestBody, requestType;

    /** Records what the client hands to the listener. */
    private final StringBuilder calls = new StringBuilder();
    private JSONObject json;
    private final HttpRequestResponseListener listener = new HttpRequestResponseListener() {
        public void onHttpResponceRecieveJson(int response_code, JSONObject json_object) {
            calls.append("json ").append(response_code);
            json = json_object;
        }

        public void onHttpResponceRecieve(int response_code, String json_string) {
            calls.append("string ").append(response_code);
        }

        public void onHttpResponceCode(int response_code) {
            calls.append("code ").append(response_code);
        }
    };

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestPath = exchange.getRequestURI().getPath();
            requestType = exchange.getRequestHeaders().getFirst("Content-Type");
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            int b;
            // The body is read to end of stream one byte at a time and decoded as UTF-8.
            while ((b = in.read()) != -1) {
                body.write(b);
            }
            requestBody = body.toString("UTF-8");
            byte[] answer = "{\"fetchshopinfoResult\":{\"Code\":1}}".getBytes("UTF-8");
            if (requestPath.endsWith("/fetchshopinfo")) {
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            } else {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/Service.svc";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void postsJsonToUrlSlashMethodAndHandsBackTheJsonAnswer() throws Exception {
        // base plus "/" and the method name make the path /Service.svc/fetchshopinfo; the 200 JSON
        // answer reaches the JSON callback already parsed.
        UtilsRestClient.sendHTTPRequestJsonPOST("{\"a\":1}", "fetchshopinfo", base + "/", listener);
        assertEquals("json 200", calls.toString());
        assertEquals("/Service.svc/fetchshopinfo", requestPath);
        assertEquals("{\"a\":1}", requestBody);
        assertEquals("application/json; charset=utf-8", requestType);
        assertEquals(1, json.getJSONObject("fetchshopinfoResult").getInt("Code"));
    }

    @Test
    public void otherCodesAndNoAnswerGoToOnHttpResponceCode() {
        // This path does not end in /fetchshopinfo, so the 404 arrives on the code callback and
        // the JSON callback is never reached.
        UtilsRestClient.sendHTTPRequestJsonPOST("{}", "unknownmethod", base, listener);
        assertEquals("code 404", calls.toString());
        assertNull(json);
        // With the server stopped the connection fails, and the client reports code 0 on the code
        // callback; calls is cleared first so only this call's record is compared.
        server.stop(0);
        calls.setLength(0);
        UtilsRestClient.sendHTTPRequestJsonPOST("{}", "fetchshopinfo", base, listener);
        assertEquals("code 0", calls.toString());
    }
}
