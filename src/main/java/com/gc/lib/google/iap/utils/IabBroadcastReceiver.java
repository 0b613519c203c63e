package com.gc.lib.google.iap.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives Play's com.android.vending.billing.PURCHASES_UPDATED broadcast (purchases changed
 * outside the app) and tells its listener, which queries the inventory again.
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

	public interface IabBroadcastListener {
		void receivedBroadcast();
	}

	private final IabBroadcastListener mListener;

	public IabBroadcastReceiver(IabBroadcastListener listener) {
		mListener = listener;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (mListener != null) {
			mListener.receivedBroadcast();
		}
	}
}
