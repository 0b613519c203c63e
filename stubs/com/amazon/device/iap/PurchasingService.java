// Stand-in for Amazon In-App Purchasing (com.amazon.device.iap): the app store's purchasing
// service. It answers unpaid: the user is known, the store holds no receipts, it has no product
// catalogue, and a purchase fails with a receipt that carries only the SKU. Every answer reaches
// the registered listener on the main thread. Only test code may switch it to paid
// (setPaidForTests), which makes purchases succeed and keeps their receipts for the process.
package com.amazon.device.iap;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PurchasingService {
    private static final String TAG = "AmazonIAP";
    private static final Map<String, Receipt> OWNED = new LinkedHashMap<>();
    private static final Set<String> DELIVERED = new HashSet<>();
    private static boolean paidForTests;
    private static Context context;
    private static PurchasingListener listener;

    private PurchasingService() {
    }

    /** Test code only: true lets purchases succeed; false (the default) forgets every receipt. */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
        if (!paid) {
            OWNED.clear();
            DELIVERED.clear();
        }
    }

    public static void registerListener(Context ctx, PurchasingListener purchasingListener) {
        context = ctx.getApplicationContext();
        listener = purchasingListener;
    }

    public static RequestId getUserData() {
        final RequestId id = new RequestId();
        answer(() -> listener.onUserDataResponse(
                new UserDataResponse(id, UserDataResponse.RequestStatus.SUCCESSFUL, user())));
        return id;
    }

    public static RequestId getProductData(final Set<String> skus) {
        final RequestId id = new RequestId();
        answer(() -> listener.onProductDataResponse(new ProductDataResponse(id,
                ProductDataResponse.RequestStatus.NOT_SUPPORTED, Collections.<String, Product>emptyMap(),
                new HashSet<>(skus))));
        return id;
    }

    /** reset true: every receipt held; false: only those not handed out since the last call. */
    public static RequestId getPurchaseUpdates(final boolean reset) {
        final RequestId id = new RequestId();
        answer(() -> {
            if (reset)
                DELIVERED.clear();
            List<Receipt> receipts = new ArrayList<>();
            for (Receipt receipt : OWNED.values())
                if (DELIVERED.add(receipt.getReceiptId()))
                    receipts.add(receipt);
            listener.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(id,
                    PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, user(), receipts, false));
        });
        return id;
    }

    public static RequestId purchase(final String sku) {
        final RequestId id = new RequestId();
        answer(() -> {
            PurchaseResponse.RequestStatus status;
            Receipt receipt = OWNED.get(sku);
            if (sku == null || sku.trim().isEmpty()) {
                status = PurchaseResponse.RequestStatus.INVALID_SKU;
            } else if (receipt != null) {
                status = PurchaseResponse.RequestStatus.ALREADY_PURCHASED;
            } else if (!paidForTests) {
                status = PurchaseResponse.RequestStatus.FAILED;
            } else {
                status = PurchaseResponse.RequestStatus.SUCCESSFUL;
                receipt = new Receipt(UUID.randomUUID().toString(), sku, ProductType.ENTITLED, new Date(), null);
                OWNED.put(sku, receipt);
            }
            if (receipt == null)
                receipt = new Receipt(null, sku, ProductType.ENTITLED, null, null);
            listener.onPurchaseResponse(new PurchaseResponse(id, status, user(), receipt));
        });
        return id;
    }

    private static void answer(Runnable answer) {
        if (listener == null) {
            Log.w(TAG, "No PurchasingListener registered; the request is dropped");
            return;
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The store user of this installation: an id made once and kept in the app's preferences. */
    private static UserData user() {
        SharedPreferences prefs = context.getSharedPreferences("amazon_iap_user", Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", userId).apply();
        }
        return new UserData(userId, Locale.getDefault().getCountry());
    }
}
