package com.gc.lib.google.iap.utils;

/**
 * Outcome of one billing operation: the Play response code (0 is success) or one of IabHelper's
 * own negative codes, a message, and for the purchase flow the SKU that was asked for.
 */
public class IabResult {

	private final int mResponse;
	private final String mMessage;
	private final String mSku;

	public IabResult(int response, String message) {
		this(response, message, null);
	}

	public IabResult(int response, String message, String sku) {
		mResponse = response;
		mMessage = message + " (response: " + response + ")";
		mSku = sku;
	}

	public int getResponse() {
		return mResponse;
	}

	/**
	 * The SKU of the purchase flow this result ends; null for set-up and inventory results.
	 */
	public String getSKU() {
		return mSku;
	}

	public boolean isSuccess() {
		return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + mMessage;
	}
}
