package com.gc.lib.amazon.iap.helper;

import android.app.Activity;
import android.content.Context;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.gc.lib.amazon.iap.interfaces.AmazonIAPResponseListener;
import com.gc.lib.amazon.iap.model.AmazonIAPRequestDetail;
import com.gc.lib.amazon.iap.model.EntitlementRecord;

import java.util.Map;
import java.util.Set;

public class AmazonIAPPurchaseManager {

	private boolean entitiled_purchase_availiable;

    /** The attached context. */
    private Context context;

    /** Local data. */
    private final EntitlementsDataSource dataSource;

    /** IAP data.	 */
    private UserIapData userIapData;
	
	String TAG=getClass().getName();
	public AmazonIAPRequestDetail _AmazonIAPRequestDetail;

	AmazonIAPResponseListener amazonIAPResponseListener;
	/**
     * Creates an instance.
     *
     * @param context  the associated context, must not be null
     */
    public AmazonIAPPurchaseManager(final Activity context,AmazonIAPResponseListener amazonIAPResponseListener) {
        this.amazonIAPResponseListener=amazonIAPResponseListener;
        this.context = context;
        this.dataSource = new EntitlementsDataSource(context);
    }

    /**
     * Resets the current known user token, passing null removes it.
     *
     * @param newAmazonUserId the new user token
     */
    public void setAmazonUserId(final String newAmazonUserId, final String newAmazonMarketplace) {

        if (newAmazonUserId == null) {
            if (userIapData != null) {
                userIapData = null;
                onPurchaseAvailablity();
            }
            return;
        }

        if (userIapData == null || !newAmazonUserId.equals(userIapData.getAmazonUserId())) {
            userIapData = new UserIapData(newAmazonUserId, newAmazonMarketplace);
            onPurchaseAvailablity();
        }
    }

    
    public void onPurchaseAvailablity(){
    }
    /**
     * Informs the purchase manager that product data for the requested SKUs is available.
     * Marks the requested SKU as purchasable if it is part of the product data.
     *
     * @param productData the available product data
     */
    public void enablePurchaseForSkus(final Map<String, Product> productData) {

        if (productData.containsKey(_AmazonIAPRequestDetail.SKU)) {
            entitiled_purchase_availiable =true;
        }
    }

    /**
     * Informs the purchase manager that the following SKUs are unavailable. If the requested
     * SKU is among them, it is marked as not purchasable and a message is shown.
     *
     * @param unavailableSkus the unavailable SKUs
     */
    public void disablePurchaseForSkus(final Set<String> unavailableSkus) {

        if (unavailableSkus.contains(_AmazonIAPRequestDetail.SKU)) {
        	 entitiled_purchase_availiable =false;
        	 amazonIAPResponseListener.showMessage("the feature isn't available now! ",_AmazonIAPRequestDetail);
        }
    }

    /**
     * Handles a purchase receipt; only entitled purchases are processed.
     *
     * @param requestId      the purchase request ID
     * @param receipt  the purchase receipt
     * @param userData the current user
     */
    public void handleReceipt(
            final String requestId,
            final Receipt receipt,
            final UserData userData) {

        switch (receipt.getProductType()) {
            case ENTITLED:handleEntitlementPurchase(receipt, userData);break;
            case CONSUMABLE:break;
            case SUBSCRIPTION:break;
            default:break;
        }
    }

    /**
     * Notifies the application fulfillment of a purchase has failed.
     *
     * @param sku the failed purchase SKU
     */
    public void purchaseFailed(final String sku) {
        amazonIAPResponseListener.showMessage("Purchase failed!", _AmazonIAPRequestDetail);
    }

    /**
     * Returns the current known IAP user data.
     *
     * @return the user iap data
     */
    public UserIapData getUserIapData() {
        return userIapData;
    }

    /**
     * Marks purchases as unavailable.
     */
    public void disableAllPurchases() {
        entitiled_purchase_availiable = false;
        onPurchaseAvailablity();
    }

    /**
     * Closes the data source.
     */
    public void deactivate() {
        dataSource.close();
    }

    /**
     * Opens the data source.
     */
    public void activate() {
        dataSource.open();/*open db*/
    }
    
    private void grantEntitlementPurchase(final Receipt receipt, final UserData userData) {
        saveEntitlementPurchase(receipt, userData.getUserId());
    }

    private boolean verifyReceiptFromYourService(final String receiptId, final UserData userData) {
        // NOTE: you should verify this information with your service before granting the Entitlement
        return true;
    }

    /**
     * Saves an entitlement to persistent data storage based on the application user ID and the
     * receipt.
     *
     * @param receipt the purchase receipt
     * @param userId  the Amazon user ID
     */
    private void saveEntitlementPurchase(final Receipt receipt, final String userId) {
        long fromDate = -1;
        if (receipt.getPurchaseDate() != null)
            fromDate = receipt.getPurchaseDate().getTime();
        long toDate = -1;
        if(receipt.isCanceled())
            toDate = receipt.getCancelDate().getTime();

        dataSource.insertOrUpdateEntitlementRecord(receipt.getReceiptId(),
                userId,
                receipt.getSku(),
                fromDate,
                toDate);
    }

    /**
     * Check validity of an ENTITLED purchase, verify it sends to device correctly
     * and fulfill if successful.
     */
    private void handleEntitlementPurchase(final Receipt receipt, final UserData userData) {
        try {
            if (receipt.isCanceled()) {
                revokeEntitlement(receipt, userData.getUserId());
            }
            else {
                if(!verifyReceiptFromYourService(receipt.getReceiptId(), userData)) {
                    amazonIAPResponseListener.showMessage("Purchase cannot be verified, please retry later.", _AmazonIAPRequestDetail);
                }
                else {
                    grantEntitlementPurchase(receipt, userData);
                }
            }
        } catch (final Throwable th) {
        	amazonIAPResponseListener.showMessage("Purchase cannot be completed, please retry", _AmazonIAPRequestDetail);
        }
    }

    /**
     * Disables the specified entitlement in the local data storage.
     *
     * @param receipt the canceled receipt
     * @param userId  the Amazon user ID
     */
    private void revokeEntitlement(final Receipt receipt, final String userId) {
        String receiptId = receipt.getReceiptId();
        EntitlementRecord purchaseRecord = null;

        if(receiptId == null) {
            purchaseRecord = dataSource.getLatestEntitlementRecordBySku(userId, receipt.getSku());
            if (purchaseRecord != null)
                receiptId = purchaseRecord.getReceiptId();
        }
        else {
            purchaseRecord = dataSource.getEntitlementRecordByReceiptId(receiptId);
        }

        if (purchaseRecord != null) {
            if (purchaseRecord.getCancelDate() == -1 || purchaseRecord.getCancelDate() > System.currentTimeMillis()) {
                long cancelTime = System.currentTimeMillis();
                if(receipt.getCancelDate() != null)
                    cancelTime = receipt.getCancelDate().getTime();
                dataSource.cancelEntitlement(receiptId, cancelTime);
            }
        }
    }
}
