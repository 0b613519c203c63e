/*
 * Stand-in for the interface that the AIDL compiler makes from Google Play's IInAppBillingService.aidl
 * (in-app billing API version 3), with only the calls that com.gc.lib.google.iap.utils.IabHelper makes.
 * No Play Store runs on this machine to hand a binder over, so asInterface answers with the
 * in-process stand-in of Play's billing service, InAppBillingService.
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IInAppBillingService asInterface(IBinder obj) {
            IInterface local = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            return InAppBillingService.get();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
