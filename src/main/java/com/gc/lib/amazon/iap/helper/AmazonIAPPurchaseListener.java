/*
 * Receives each PurchasingService response and turns it into calls on one AmazonIAPPurchaseManager
 * and, through that manager's amazonIAPResponseListener field, on the app's callback. Each method
 * switches on the response's request status. User data and purchase update responses record the
 * Amazon user id, and product data marks the requested SKU available or unavailable. Purchase
 * responses report failure, an invalid SKU, success or an existing entitlement. Receipts from
 * successful purchases and from purchase updates go through the manager's handleReceipt, and every
 * app callback is handed the manager's current request detail.
 */
package com.gc.lib.amazon.iap.helper;

import android.annotation.SuppressLint;
import android.util.Log;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;

import java.util.HashSet;
import java.util.Set;

/** PurchasingListener to receive responses to calls to:
 * {@link PurchasingService#getUserData()}
 * {@link PurchasingService#getProductData(java.util.Set)}
 * {@link PurchasingService#getPurchaseUpdates(boolean)}
 * {@link PurchasingService#purchase(String)}
 */
public class AmazonIAPPurchaseListener implements PurchasingListener {

    /** logging tag. */
    private static final String TAG = "SampleIAPEntitlementsApp";

    /** Purchase manager to forward events to. */
    private final AmazonIAPPurchaseManager amazonIAPPurchaseManager;

    /**
     * Creates an instance.
     *
     * @param amazonIAPPurchaseManager the purchase manager to forward events to, must not be null
     */
    public AmazonIAPPurchaseListener(final AmazonIAPPurchaseManager amazonIAPPurchaseManager) {
        // Stored once; every callback below forwards to this manager.
        this.amazonIAPPurchaseManager = amazonIAPPurchaseManager;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onUserDataResponse(final UserDataResponse response) {
        Log.d(TAG, "onGetUserDataResponse: requestId (" + response.getRequestId()
                + ") userIdRequestStatus: " + response.getRequestStatus()
                + ")");

        // Statuses not listed are ignored. FAILED and NOT_SUPPORTED clear the user id, and the
        // manager calls onPurchaseAvailablity only if an id was set before.
        final UserDataResponse.RequestStatus status = response.getRequestStatus();
        switch (status) {
            case SUCCESSFUL:
                Log.d(TAG, "onUserDataResponse: get user id ("
                        + response.getUserData().getUserId()
                        + ", marketplace ("
                        + response.getUserData().getMarketplace() + ") ");
                // setAmazonUserId rebuilds its user data and calls onPurchaseAvailablity only when
                // the id differs from the stored one, so repeated responses for the same user
                // change nothing.
                amazonIAPPurchaseManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                break;
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onUserDataResponse failed, status code is " + status);
                amazonIAPPurchaseManager.setAmazonUserId(null, null);
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onProductDataResponse(final ProductDataResponse response) {
        final ProductDataResponse.RequestStatus status = response.getRequestStatus();
        Log.d(TAG, "onProductDataResponse: RequestStatus (" + status + ")");

        switch (status) {
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onProductDataResponse: failed, should retry request");
                // Clears the availability flag for the requested SKU, whichever SKUs were asked
                // for.
                amazonIAPPurchaseManager.disableAllPurchases();
                break;
            case SUCCESSFUL:
                Log.d(TAG, "onProductDataResponse: successful.  The item data map in this response includes the valid SKUs");
                final Set<String> unavailableSkus = response.getUnavailableSkus();
                Log.d(TAG, "onProductDataResponse: " + unavailableSkus.size() + " unavailable skus");
                // Enable runs before disable, so a SKU found in both ends up unavailable. For
                // example, if the requested SKU is in both the product map and the unavailable
                // set, the flag goes to true, then back to false, and showMessage is called.
                amazonIAPPurchaseManager.enablePurchaseForSkus(response.getProductData());
                amazonIAPPurchaseManager.disablePurchaseForSkus(response.getUnavailableSkus());
                amazonIAPPurchaseManager.onPurchaseAvailablity();
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response) {
        Log.d(TAG, "onPurchaseUpdatesResponse: requestId (" + response.getRequestId()
                + ") purchaseUpdatesResponseStatus ("
                + response.getRequestStatus()
                + ") userId ("
                + response.getUserData().getUserId()
                + ")");

        final PurchaseUpdatesResponse.RequestStatus status = response.getRequestStatus();
        switch (status) {
            case SUCCESSFUL:  amazonIAPPurchaseManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                          // The app callback receives the whole receipt list before any receipt is
                          // handled, so it sees receipts whose entitlements are not yet saved or
                          // revoked.
                          amazonIAPPurchaseManager.amazonIAPResponseListener.onRecieveAlreadyPurchases(response.getReceipts(),amazonIAPPurchaseManager._AmazonIAPRequestDetail);
                          for (final Receipt receipt : response.getReceipts()) {
                              // The manager acts only on ENTITLED receipts: a canceled one cancels
                              // the stored record and any other is saved. Consumable and
                              // subscription receipts are passed over.
                              amazonIAPPurchaseManager.handleReceipt(response.getRequestId().toString(), receipt, response.getUserData());
                          }
                          // Passing false continues from where this page ended; each further page
                          // comes back into this method until hasMore is false.
                          if (response.hasMore()) {
                              PurchasingService.getPurchaseUpdates(false);
                          }
                          break;
            case FAILED:
            case NOT_SUPPORTED:
                          Log.d(TAG, "onProductDataResponse: failed, should retry request");
                          // This is the last case, so the switch ends here.
                          amazonIAPPurchaseManager.disableAllPurchases();
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("LongLogTag")
    @Override
    public void onPurchaseResponse(final PurchaseResponse response) {
        String requestId = response.getRequestId().toString();
        String userId = response.getUserData().getUserId();
        PurchaseResponse.RequestStatus status = response.getRequestStatus();

        Log.d(TAG, "onPurchaseResponse: requestId (" + requestId
                + ") userId (" + userId + ") purchaseRequestStatus (" + status + ")");

        switch (status) {
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onPurchaseResponse: failed so remove purchase request from local storage");
                        // purchaseFailed shows the fixed message "Purchase failed!" through the
                        // app callback before onPurchaseFailed delivers the raw response.
                        amazonIAPPurchaseManager.purchaseFailed(response.getReceipt().getSku());
                        amazonIAPPurchaseManager.amazonIAPResponseListener.onPurchaseFailed(response,amazonIAPPurchaseManager._AmazonIAPRequestDetail);
                break;
            case INVALID_SKU:Log.d(TAG, "onPurchaseResponse: invalid SKU!  onProductDataResponse should have disabled buy button already.");
                Set<String> unavailableSkus = new HashSet<String>();
                unavailableSkus.add(response.getReceipt().getSku());
                // Wrapping the single SKU in a set reuses disablePurchaseForSkus, which clears
                // availability and shows a message only when it matches the requested SKU.
                amazonIAPPurchaseManager.disablePurchaseForSkus(unavailableSkus);
                amazonIAPPurchaseManager.amazonIAPResponseListener.onPurchaseFailed(response,amazonIAPPurchaseManager._AmazonIAPRequestDetail);
                break;
            case SUCCESSFUL:
                 Receipt receipt=response.getReceipt();
                 // The user id is recorded first so the manager's user data matches the buyer;
                 // handleReceipt then stores the entitlement before the app is told of success.
                 amazonIAPPurchaseManager.setAmazonUserId(response.getUserData().getUserId(), response.getUserData().getMarketplace());
                 Log.d(TAG, "onPurchaseResponse: receipt json:" + receipt.toJSON());
                 amazonIAPPurchaseManager.handleReceipt(response.getRequestId().toString(), response.getReceipt(), response.getUserData());
                 amazonIAPPurchaseManager.onPurchaseAvailablity();
                 amazonIAPPurchaseManager.amazonIAPResponseListener.onPurchaseSuccess_Entitled(response,amazonIAPPurchaseManager._AmazonIAPRequestDetail);
                break;
            case ALREADY_PURCHASED:Log.i(TAG, "onPurchaseResponse: already purchased, you should verify the entitlement purchase on your side and make sure the purchase was granted to customer");
                // Unlike SUCCESSFUL, no receipt is handled or stored here; only the app callback
                // is told.
                amazonIAPPurchaseManager.amazonIAPResponseListener.onPurchaseAlreadyEntitled(response,amazonIAPPurchaseManager._AmazonIAPRequestDetail);
                break;
        }
    }

}
