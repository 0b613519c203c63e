/*
 * Stand-in for the maker's GC REST service (credential, shop data, contact-us submit and reply, app
 * detail), which can't be had here. A small working server on 127.0.0.1 (any free port) built on
 * the JDK's com.sun.net.httpserver. It answers the JSON POSTs of RESTClientGC / UtilsRestClient at
 * <base URL>/<method> in the shapes of com.gc.lib.obvavel.services.api.model.*:
 *   fetchapicredential  the credentials asked for, each with Info = this server's base URL
 *   fetchshopinfo       the catalogue of shopdata.json (next to this file): apps of the asker's
 *                       market and device types, their categories and the house-ad campaigns
 *   submitcontactus     opens a ticket under a new numeric case id
 *   replycontactus      appends the reply to its ticket (rating, feedback and resolve status too)
 *   submitappdetail     keeps the app detail it was sent, per package and device
 * Every answer carries the latest detail and FAQ of the asking app. Ratings of resolved tickets
 * that a request lists are kept on those tickets. Images are served by the server itself:
 * GET /img/<w>x<h>/<RRGGBB>.png is a solid placeholder PNG of that size and colour.
 *
 * Start: new GCServicesServer().start() returns the base URL; stop() ends it. From a shell:
 *   java -cp target/classes:<gson jar> gcservices.server.GCServicesServer   (prints the base URL)
 */
package gcservices.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class GCServicesServer {

    public static final String SERVICE_PATH = "/gcservices";
    private static final Pattern IMAGE_PATH = Pattern.compile("/img/(\\d{1,4})x(\\d{1,4})/([0-9A-Fa-f]{6})\\.png");

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    private final Map<String, JsonObject> appDetails = new LinkedHashMap<>();
    private int lastCaseId = 100000;
    private HttpServer server;

    public GCServicesServer() {
        try (InputStream in = GCServicesServer.class.getResourceAsStream("shopdata.json")) {
            if (in == null) {
                throw new IllegalStateException("gcservices/server/shopdata.json is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL of the service. */
    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(SERVICE_PATH, this::handleApi);
        server.createContext("/img/", this::handleImage);
        server.start();
        return getBaseUrl();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return getOrigin() + SERVICE_PATH;
    }

    private String getOrigin() {
        return "http://127.0.0.1:" + getPort();
    }

    // ---------------------------------------------------------------------------------- HTTP

    private void handleApi(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
                return;
            }
            String path = exchange.getRequestURI().getPath();
            String method = path.substring(path.lastIndexOf('/') + 1);
            JsonObject request;
            try (InputStream in = exchange.getRequestBody()) {
                request = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", new byte[0]);
                return;
            }
            JsonObject result;
            synchronized (this) {
                keepResolvedTicketRatings(request);
                switch (method) {
                    case "fetchapicredential": result = fetchApiCredential(request); break;
                    case "fetchshopinfo": result = fetchShopInfo(request); break;
                    case "submitcontactus": result = submitContactUs(request); break;
                    case "replycontactus": result = replyContactUs(request); break;
                    case "submitappdetail": result = submitAppDetail(request); break;
                    default:
                        send(exchange, 404, "text/plain", new byte[0]);
                        return;
                }
            }
            JsonObject response = new JsonObject();
            response.add(method + "Result", result);
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handleImage(HttpExchange exchange) throws IOException {
        Matcher m = IMAGE_PATH.matcher(exchange.getRequestURI().getPath());
        int width = m.matches() ? Integer.parseInt(m.group(1)) : 0;
        int height = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        if (width < 1 || height < 1 || width > 2048 || height > 2048) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, "image/png", solidPng(width, height, Integer.parseInt(m.group(3), 16)));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ----------------------------------------------------------------------------- methods

    private JsonObject fetchApiCredential(JsonObject request) {
        JsonArray credentials = new JsonArray();
        for (JsonElement wanted : array(request, "ListCredentialID")) {
            int id = wanted.getAsJsonObject().get("CredentialID").getAsInt();
            for (JsonElement known : data.getAsJsonArray("Credentials")) {
                if (known.getAsJsonObject().get("CredentialId").getAsInt() == id) {
                    JsonObject credential = known.getAsJsonObject().deepCopy();
                    credential.addProperty("id", id);
                    credential.addProperty("Info", getBaseUrl());
                    credentials.add(credential);
                }
            }
        }
        JsonObject result = new JsonObject();
        if (credentials.size() == 0) {
            result.add("BasicResponse", basicResponse(request, 0, "Credential", "No credential matches the ids asked for"));
        } else {
            result.add("BasicResponse", basicResponse(request, 1, "Credential", credentials.size() + " credential(s)"));
        }
        result.add("ListApiCredential", credentials);
        return result;
    }

    /**
     * The catalogue for the asker: apps of its market that run on one of its device types, the
     * categories and campaigns cut down to those apps, with image paths made into URLs of this
     * server.
     */
    private JsonObject fetchShopInfo(JsonObject request) {
        JsonObject info = object(request, "ApiBasicInfo");
        int market = info.has("MarketPlace") ? info.get("MarketPlace").getAsInt() : 0;
        JsonArray deviceTypes = array(info, "ClientDeviceTypes");

        JsonArray apps = new JsonArray();
        java.util.Set<Integer> appIds = new java.util.HashSet<>();
        for (JsonElement e : data.getAsJsonArray("ListAppInfo")) {
            JsonObject app = e.getAsJsonObject();
            if (app.getAsJsonObject("AppMarket").get("Id").getAsInt() == market && runsOn(app, deviceTypes)) {
                apps.add(resolve(app.deepCopy()));
                appIds.add(app.get("AppId").getAsInt());
            }
        }

        JsonArray categories = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ListAppShopCategoryInfo")) {
            JsonObject category = resolve(e.getAsJsonObject().deepCopy()).getAsJsonObject();
            category.add("ListShopCategoryApps", onlyApps(array(category, "ListShopCategoryApps"), appIds));
            if (category.getAsJsonArray("ListShopCategoryApps").size() > 0) {
                categories.add(category);
            }
        }

        JsonArray campaigns = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ListAppAdCompaignDetail")) {
            JsonObject campaign = resolve(e.getAsJsonObject().deepCopy()).getAsJsonObject();
            campaign.add("ListAdCompaignLinkedApps", onlyApps(array(campaign, "ListAdCompaignLinkedApps"), appIds));
            campaigns.add(campaign);
        }

        JsonObject result = new JsonObject();
        result.add("BasicResponse", basicResponse(request, 1, "Shop", apps.size() + " app(s)"));
        result.add("ListAppShopCategoryInfo", categories);
        result.add("ListAppAdCompaignDetail", campaigns);
        result.add("ListAppInfo", apps);
        return result;
    }

    private JsonObject submitContactUs(JsonObject request) {
        JsonObject result = new JsonObject();
        String message = string(request, "Message");
        String email = string(request, "UserEmail");
        if (message == null || message.trim().isEmpty() || email == null || !email.contains("@")) {
            result.add("BasicResponse", basicResponse(request, 0, "Contact us", "A message and an e-mail address are needed"));
            return result;
        }
        String caseId = String.valueOf(++lastCaseId);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("CaseID", caseId);
        ticket.addProperty("UserName", string(request, "UserName"));
        ticket.addProperty("UserEmail", email);
        ticket.addProperty("ContactTypeID", request.has("ContactTypeID") ? request.get("ContactTypeID").getAsInt() : 0);
        ticket.addProperty("AppPackageID", string(object(object(request, "ApiBasicInfo"), "UserAppDetail"), "AppPackageID"));
        ticket.addProperty("Resolved", false);
        ticket.add("Messages", new JsonArray());
        addMessage(ticket, string(request, "UserName"), message, string(request, "AppLog"));
        tickets.put(caseId, ticket);

        result.addProperty("CaseID", caseId);
        result.add("BasicResponse", basicResponse(request, 1, "Contact us", "Ticket " + caseId + " opened"));
        return result;
    }

    private JsonObject replyContactUs(JsonObject request) {
        JsonObject result = new JsonObject();
        String caseId = string(request, "CaseID");
        JsonObject ticket = caseId == null ? null : tickets.get(caseId);
        result.addProperty("CaseID", caseId);
        if (ticket == null) {
            result.add("BasicResponse", basicResponse(request, 0, "Reply", "No ticket " + caseId));
            return result;
        }
        String message = string(request, "Message");
        if (message != null && !message.trim().isEmpty()) {
            addMessage(ticket, ticket.get("UserName").isJsonNull() ? null : ticket.get("UserName").getAsString(), message, string(request, "AppLog"));
        }
        if (request.has("SupportRating") && request.get("SupportRating").getAsInt() > 0) {
            ticket.addProperty("SupportRating", request.get("SupportRating").getAsInt());
            ticket.addProperty("SupportFeedback", string(request, "SupportFeedback"));
        }
        if (request.has("IssueResolveStatus") && request.get("IssueResolveStatus").getAsBoolean()) {
            ticket.addProperty("Resolved", true);
        }
        result.add("BasicResponse", basicResponse(request, 1, "Reply", "Reply added to ticket " + caseId));
        return result;
    }

    private JsonObject submitAppDetail(JsonObject request) {
        JsonObject info = object(request, "ApiBasicInfo");
        String key = string(object(info, "UserAppDetail"), "AppPackageID") + "/" + string(object(object(info, "AppUserInfo"), "AppUserDeviceInfo"), "DeviceUniqueID");
        JsonObject detail = info.deepCopy();
        detail.addProperty("ReceivedAt", now());
        appDetails.put(key, detail);
        JsonObject result = new JsonObject();
        result.add("BasicResponse", basicResponse(request, 1, "App detail", "Stored for " + key));
        return result;
    }

    /** Tickets the app reports as resolved, with its rating, are marked so. */
    private void keepResolvedTicketRatings(JsonObject request) {
        for (JsonElement e : array(object(request, "ApiBasicInfo"), "ListResolveSupportTicket")) {
            JsonObject resolved = e.getAsJsonObject();
            JsonObject ticket = tickets.get(string(resolved, "CaseId"));
            if (ticket != null) {
                ticket.addProperty("Resolved", true);
                ticket.addProperty("SupportRating", resolved.has("SupportRating") ? resolved.get("SupportRating").getAsInt() : 0);
                ticket.addProperty("SupportFeedback", string(resolved, "SupportFeedback"));
            }
        }
    }

    // ----------------------------------------------------------------------------- helpers

    private void addMessage(JsonObject ticket, String from, String text, String appLog) {
        JsonObject message = new JsonObject();
        message.addProperty("From", from);
        message.addProperty("Message", text);
        message.addProperty("AppLog", appLog);
        message.addProperty("DateTime", now());
        ticket.getAsJsonArray("Messages").add(message);
    }

    /**
     * ResponseStatus plus the latest detail of the asking app: the newer of the version the data
     * file knows and the one the app reports, and the app's FAQ.
     */
    private JsonObject basicResponse(JsonObject request, int code, String title, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("ResponseCode", code);
        JsonObject responseInfo = new JsonObject();
        responseInfo.addProperty("Title", title);
        responseInfo.addProperty("Message", message);
        responseInfo.add("Errors", new JsonArray());
        status.add("ResponseInfo", responseInfo);

        JsonObject userApp = object(object(request, "ApiBasicInfo"), "UserAppDetail");
        String packageId = string(userApp, "AppPackageID");
        JsonObject latest = new JsonObject();
        latest.addProperty("VersionCode", 0);
        latest.add("ListAppFaqInfo", new JsonArray());
        for (JsonElement e : data.getAsJsonArray("ClientApps")) {
            if (e.getAsJsonObject().get("AppPackageID").getAsString().equals(packageId)) {
                latest = e.getAsJsonObject().deepCopy();
                latest.remove("AppPackageID");
            }
        }
        int reportedCode = userApp.has("AppVersionCode") ? userApp.get("AppVersionCode").getAsInt() : 0;
        if (reportedCode >= latest.get("VersionCode").getAsInt() || !latest.has("VersionName")) {
            latest.addProperty("VersionCode", reportedCode);
            String reportedName = string(userApp, "AppVersionName");
            latest.addProperty("VersionName", reportedName != null ? reportedName : String.valueOf(reportedCode));
        }

        JsonObject basic = new JsonObject();
        basic.add("ResponseStatus", status);
        basic.add("AppLatestDetail", latest);
        return basic;
    }

    private static boolean runsOn(JsonObject app, JsonArray deviceTypes) {
        if (deviceTypes.size() == 0) {
            return true;
        }
        for (JsonElement supported : array(app, "ListDeviceSupport")) {
            for (JsonElement wanted : deviceTypes) {
                if (supported.getAsJsonObject().get("Id").getAsInt() == wanted.getAsInt()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonArray onlyApps(JsonArray links, java.util.Set<Integer> appIds) {
        JsonArray kept = new JsonArray();
        for (JsonElement link : links) {
            if (appIds.contains(link.getAsJsonObject().get("AppId").getAsInt())) {
                kept.add(link);
            }
        }
        return kept;
    }

    /**
     * Replaces image-dimension ids by their entries of the data file's "Dimensions" and image
     * paths ("Url" starting with "/") by URLs of this server.
     */
    private JsonElement resolve(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int k = 0; k < array.size(); k++) {
                array.set(k, resolve(array.get(k)));
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) {
                JsonElement value = e.getValue();
                if (e.getKey().endsWith("ImageDimentionInfo") && value.isJsonPrimitive()) {
                    e.setValue(dimension(value.getAsInt()));
                } else if (e.getKey().equals("Url") && value.isJsonPrimitive() && value.getAsString().startsWith("/")) {
                    e.setValue(new com.google.gson.JsonPrimitive(getOrigin() + value.getAsString()));
                } else {
                    e.setValue(resolve(value));
                }
            }
        }
        return element;
    }

    private JsonObject dimension(int id) {
        for (JsonElement e : data.getAsJsonArray("Dimensions")) {
            if (e.getAsJsonObject().get("Id").getAsInt() == id) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        throw new IllegalStateException("unknown image dimension " + id);
    }

    private static JsonObject object(JsonObject parent, String name) {
        return parent != null && parent.has(name) && parent.get(name).isJsonObject() ? parent.getAsJsonObject(name) : new JsonObject();
    }

    private static JsonArray array(JsonObject parent, String name) {
        return parent != null && parent.has(name) && parent.get(name).isJsonArray() ? parent.getAsJsonArray(name) : new JsonArray();
    }

    private static String string(JsonObject parent, String name) {
        return parent != null && parent.has(name) && !parent.get(name).isJsonNull() ? parent.get(name).getAsString() : null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }

    /** A PNG of one colour: 8-bit RGB, every row filter 0. */
    static byte[] solidPng(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) {
                deflater.write(row);
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0});

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] body) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(body);
        out.writeInt(body.length);
        out.write(typeBytes);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }

    public static void main(String[] args) throws Exception {
        GCServicesServer server = new GCServicesServer();
        System.out.println(server.start());
        Thread.currentThread().join();
    }
}
