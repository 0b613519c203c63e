/*
 * Stand-in for Google Play's in-app billing service (API version 3), which the Play Store app runs
 * behind the action com.android.vending.billing.InAppBillingService.BIND, and for Play's purchase
 * screen (BuyActivity). It runs in the app's own process.
 * Unpaid, as it always is in the app: billing is supported, the user owns nothing and every
 * purchase ends cancelled by the user. Only test code calls setPaid(true): then the purchase screen
 * completes the purchase, the item is owned from then on, and the purchase data is signed
 * (SHA1withRSA) with this store's own key pair, made at first use. The app holds no matching
 * public key, so its signature check refuses these purchases.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class InAppBillingService extends IInAppBillingService.Stub {

    static final int RESPONSE_OK = 0;
    static final int RESPONSE_USER_CANCELED = 1;
    static final int RESPONSE_BILLING_UNAVAILABLE = 3;
    static final int RESPONSE_ERROR = 6;
    static final int RESPONSE_ITEM_ALREADY_OWNED = 7;

    private static InAppBillingService instance;
    private static boolean paid;

    // sku -> {purchase data, signature}
    private final Map<String, String[]> owned = new LinkedHashMap<String, String[]>();
    private KeyPair keyPair;
    private int orders;

    static synchronized InAppBillingService get() {
        if (instance == null) {
            instance = new InAppBillingService();
        }
        return instance;
    }

    /** Tests only. Switching back to unpaid also forgets what was bought. */
    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
        if (!isPaid) {
            get().owned.clear();
        }
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion >= 3 && "inapp".equals(type) ? RESPONSE_OK : RESPONSE_BILLING_UNAVAILABLE;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        ArrayList<String> skus = new ArrayList<String>();
        ArrayList<String> data = new ArrayList<String>();
        ArrayList<String> signatures = new ArrayList<String>();
        if ("inapp".equals(type)) {
            for (Map.Entry<String, String[]> item : owned.entrySet()) {
                skus.add(item.getKey());
                data.add(item.getValue()[0]);
                signatures.add(item.getValue()[1]);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", RESPONSE_OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
            String developerPayload) {
        Bundle bundle = new Bundle();
        if (!paid) {
            bundle.putInt("RESPONSE_CODE", RESPONSE_USER_CANCELED);
        } else if (owned.containsKey(sku)) {
            bundle.putInt("RESPONSE_CODE", RESPONSE_ITEM_ALREADY_OWNED);
        } else {
            Intent buy = new Intent().setClassName(packageName, BuyActivity.class.getName())
                    .putExtra("sku", sku).putExtra("payload", developerPayload);
            bundle.putInt("RESPONSE_CODE", RESPONSE_OK);
            bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(ActivityThread.currentApplication(),
                    sku.hashCode(), buy, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        return bundle;
    }

    /** What the purchase screen answers: the signed purchase when paid, else cancelled. */
    synchronized Intent buy(String packageName, String sku, String developerPayload) {
        Intent result = new Intent();
        if (!paid) {
            return result.putExtra("RESPONSE_CODE", RESPONSE_USER_CANCELED);
        }
        try {
            String data = new JSONObject().put("orderId", "GPA.STANDIN-" + (++orders))
                    .put("packageName", packageName).put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("developerPayload", developerPayload)
                    .put("purchaseToken", packageName + "." + sku + "." + orders).toString();
            if (keyPair == null) {
                keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
            }
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(keyPair.getPrivate());
            signer.update(data.getBytes("UTF-8"));
            String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
            owned.put(sku, new String[] {data, signature});
            return result.putExtra("RESPONSE_CODE", RESPONSE_OK).putExtra("INAPP_PURCHASE_DATA", data)
                    .putExtra("INAPP_DATA_SIGNATURE", signature);
        } catch (JSONException | GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            return result.putExtra("RESPONSE_CODE", RESPONSE_ERROR);
        }
    }

    /** Play's purchase screen: answers at once and closes. */
    public static class BuyActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent result = get().buy(getPackageName(), getIntent().getStringExtra("sku"),
                    getIntent().getStringExtra("payload"));
            setResult(result.getIntExtra("RESPONSE_CODE", RESPONSE_ERROR) == RESPONSE_OK
                    ? RESULT_OK : RESULT_CANCELED, result);
            finish();
        }
    }
}
