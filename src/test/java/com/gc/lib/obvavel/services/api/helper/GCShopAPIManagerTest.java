/*
 * Drives the shop catalogue sync end to end under Robolectric, with RobolectricHost supplying a
 * local HTTP server whose address is the app's credential URL. The sync fetches API credentials,
 * stores them, then fetches shop data from the address in the credential into the local database.
 * DBManagerGC reads that data back as categories, apps, house ads, FAQ entries and latest-version
 * info. The tests cover the normal start-up path with its update broadcast, a stored credential
 * that points at a moved address, a credential service that keeps pointing at a missing shop, and
 * a server that is not running. Each test gets a new host in setUp and stops it in tearDown.
 */
package com.gc.lib.obvavel.services.api.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;

import com.gc.lib.obvavel.services.api.database.DatabaseGCServices;
import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.interfaces.IShopApiListener;
import com.gc.lib.obvavel.services.api.model.APICredentialInfo;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.api.model.ResponseAPICredential;
import com.gc.lib.obvavel.services.api.model.fetchapicredentialResult;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;
import com.obvavel.app.host.RobolectricHost;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The catalogue sync against the stand-in server in stubs/: credential, then shop data,
 * into the local store, with the update broadcast the host listens to.
 */
@RunWith(RobolectricTestRunner.class)
public class GCShopAPIManagerTest {

    /**
     * Holds the local server and the app under test. Every sync is followed by host.settle()
     * before any assertion reads the results.
     */
    private RobolectricHost host;
    private String url;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // a fresh process with the stand-in server running, set as the app's credential address
        host = new RobolectricHost();
        // Read from preferences once the host is up, so later checks can compare stored
        // credentials and ad image URLs with the address the server really has.
        url = GCPreferenceManagerHandler.getInstance(host.app).getCredentialRESTUrl();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Counts each IShopApiListener callback so a test can check how a sync ended.
     * Limited-connectivity calls are deliberately not counted.
     */
    private static class Listener implements IShopApiListener {
        final AtomicInteger success = new AtomicInteger();
        final AtomicInteger failure = new AtomicInteger();
        final AtomicInteger closed = new AtomicInteger();
        public void onSuccess() { success.incrementAndGet(); }
        public void onFailure() { failure.incrementAndGet(); }
        public void onLimittedConnectivity() { }
        public void onRequestClose() { closed.incrementAndGet(); }
    }

    /**
     * Starts the sync through the API manager with a new listener and waits on the host. It
     * requires exactly one onRequestClose, so each test that uses it also checks that the request
     * ended once, whatever the outcome.
     */
    private Listener runSync() throws InterruptedException {
        final Listener listener = new Listener();
        GCServicesManager.getInstance(activity).getAPIManager().initShopAPI(null).invoke(listener);
        host.settle();
        assertEquals(1, listener.closed.get());
        return listener;
    }

    @Test
    public void startUpSyncStoresTheCatalogueAndTellsTheHost() throws Exception {
        final AtomicInteger updates = new AtomicInteger();
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Counts only update broadcasts whose type extra is 1. A broadcast without the
                // extra reads as 0 and is ignored.
                if (intent.getIntExtra(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_GC_DATA_UPDATE_TYPE, 0) == 1) {
                    updates.incrementAndGet();
                }
            }
        }, new IntentFilter(KeysStringHandler_GC.getInstance().KEY_BROADCAST_ACTION_GCSHOP_DATA_UPDATE_RECIEVER));

        // This test starts the sync through the host-side GCServicesHandler instead of runSync, so
        // it covers the path the host app takes and the broadcast that app listens for.
        GCServicesHandler.getInstance(activity, false).initShopAPI(activity);
        host.settle();
        assertEquals(1, updates.get());

        DatabaseGCServices db = DBHandlerGC.getDatabaseInstance(activity);
        APICredentialInfo credential = db.getApiCredentialInfoByCredentialID(GCServicesManager.getInstance(activity).CONFIG_API.API_CREDENTIAL_ID_GC_APPMANAGER);
        // The stored credential's Info is the address the shop data is fetched from, so it has to
        // equal the server URL read in setUp.
        assertEquals(url, credential.Info);

        DBManagerGC dbManager = GCServicesManager.getInstance(activity).getDBManager();
        assertEquals("[Tools, Productivity, Games]", dbManager.getAllAppCategoryNames().toString());
        // the watch-only app is not offered to a phone, nor the Amazon build to a Google Play app
        assertEquals(5, db.getTotalAppsCount());
        assertEquals(3, dbManager.getAllAppByCategory(activity, "Tools").size());
        assertEquals("com.example.gcshop.compass", dbManager.getAllAppByCategory(activity, "Tools").get(0).PackageId);

        assertEquals(3, dbManager.getAllBannerAds().size());
        assertEquals(2, dbManager.getAllInterstitialAds().size());
        assertEquals(3, dbManager.getAllInnovativeAds().size());
        assertEquals(4, dbManager.getAllExitAds().size());
        for (InfoAppAd ad : dbManager.getAllBannerAds()) {
            // every house ad can be shown and leads to the market page of a catalogue app
            assertTrue(ad.Url.startsWith(url.replace("/gcservices", "/img/475x90/")));
            assertEquals(1, ad._RedirectDetail.RedirectType.Id);
            assertNotNull(ad.AppDetail);
        }
        InfoAppAd icon = dbManager.getAllInnovativeAds().get(0);
        assertEquals(1, icon.ListImageThumbnail.get(0).ImageDimentionInfoId);

        assertEquals(3, dbManager.getAllAppFAQInfo(activity).size());
        assertEquals("1.0", dbManager.getClientAppLatestInfo().VersionName);
    }

    @Test
    public void staleCredentialIsRefreshedAndTheCallRepeated() throws Exception {
        ResponseAPICredential stale = new ResponseAPICredential();
        stale.fetchapicredentialResult = new fetchapicredentialResult();
        stale.fetchapicredentialResult.ListApiCredential = new ArrayList<>();
        APICredentialInfo old = new APICredentialInfo();
        old.CredentialId = GCServicesManager.getInstance(activity).CONFIG_API.API_CREDENTIAL_ID_GC_APPMANAGER;
        // Seeds a credential on the same server but under /moved instead of /gcservices. The first
        // shop request therefore misses, and the sync has to fetch a new credential.
        old.Info = url.replace("/gcservices", "/moved");
        stale.fetchapicredentialResult.ListApiCredential.add(old);
        DBHandlerGC.getDatabaseInstance(activity).insertAPICredentials(stale);

        Listener listener = runSync();

        assertEquals(1, listener.success.get());
        // The /moved address has been overwritten by the live one, and shop data is now stored.
        // Together these show the failed call was repeated with the refreshed credential.
        assertEquals(url, DBHandlerGC.getDatabaseInstance(activity).getApiCredentialInfoByCredentialID(old.CredentialId).Info);
        assertTrue(DBHandlerGC.getDatabaseInstance(activity).checkDataAvailableInDB());
    }

    @Test
    public void aShopAddressThatStaysGoneEndsTheSyncWithinTheRequestLimits() throws Exception {
        // a credential service that keeps handing out an address where the shop is not found;
        // past 40 requests it answers nothing more, so that a sync without limits ends too
        final AtomicInteger requests = new AtomicInteger();
        // Binds to the loopback address on port 0 so the system picks a free port, which is read
        // back on the next line to build the base URL.
        HttpServer service = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final String base = "http://127.0.0.1:" + service.getAddress().getPort();
        service.createContext("/", exchange -> {
            byte[] body = new byte[0];
            // The counter rises on every request. From the 40th request on, and for any path other
            // than fetchapicredential, the body stays empty.
            if (requests.incrementAndGet() < 40 && exchange.getRequestURI().getPath().endsWith("/fetchapicredential")) {
                body = ("{\"fetchapicredentialResult\":{\"BasicResponse\":{\"ResponseStatus\":{\"ResponseCode\":1}},"
                        + "\"ListApiCredential\":[{\"CredentialId\":" + GCServicesManager.getInstance(activity).CONFIG_API.API_CREDENTIAL_ID_GC_APPMANAGER
                        + ",\"Info\":\"" + base + "/gone\"}]}}").getBytes(StandardCharsets.UTF_8);
            }
            // An empty body is answered as 404 with length -1, which HttpServer treats as having
            // no response body. Otherwise the response is 200 with the exact byte length.
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        service.start();
        try {
            // Overwrites the credential URL in the GCServicesManager config in place, so the sync
            // started by runSync asks this server instead of the host.
            GCServicesManager.getInstance(activity).CONFIG_API._API_URL_ADDRESS.URL_GC_API_CREDENTIAL = base;

            Listener listener = runSync();

            assertEquals(0, listener.success.get());
            // Fewer than 40 requests means the sync stopped by its own limit before the server
            // went silent. The request count is put in the failure message.
            assertTrue(requests.get() + " requests", requests.get() < 40);
        } finally {
            service.stop(0);
        }
    }

    @Test
    public void unreachableServerLeavesTheAppCarryingOn() throws Exception {
        // Stopping the host before the sync leaves nothing listening at the credential address, so
        // no request can reach a server.
        host.stop();

        Listener listener = runSync();

        assertEquals(1, listener.failure.get());
        assertEquals(0, listener.success.get());
        assertFalse(DBHandlerGC.getDatabaseInstance(activity).checkDataAvailableInDB());
        assertNull(DBHandlerGC.getDatabaseInstance(activity).getApiCredentialInfoByCredentialID(1));
        assertTrue(GCServicesManager.getInstance(activity).getDBManager().getAllBannerAds().isEmpty());
        // The activity is still running afterwards, so a failed sync leaves the screen open.
        assertFalse(activity.isFinishing());
    }
}
