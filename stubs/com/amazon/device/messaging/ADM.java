// Stand-in for Amazon Device Messaging (com.amazon.device.messaging): the device's push service,
// which Amazon devices alone have (Build.MANUFACTURER "Amazon").
// There is no push server: registering makes a registration id on the device and keeps it, and
// the answer is handed, on the main thread, to the app's ADMMessageReceiver (the one its manifest
// registers for ACTION_REGISTRATION), which passes it to the handler service's callbacks. The
// device service runs inside the app here, so it calls the receiver itself rather than through a
// system broadcast, which the receiver's SEND permission would refuse.
package com.amazon.device.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class ADM {
    static final String ACTION_REGISTRATION = "com.amazon.device.messaging.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.amazon.device.messaging.intent.RECEIVE";
    static final String EXTRA_REGISTRATION_ID = "registration_id";
    static final String EXTRA_UNREGISTERED = "unregistered";

    private final Context context;

    public ADM(Context context) {
        this.context = context;
    }

    public boolean isSupported() {
        return "Amazon".equals(Build.MANUFACTURER);
    }

    public String getRegistrationId() {
        return preferences().getString(EXTRA_REGISTRATION_ID, null);
    }

    public void startRegister() {
        String registrationId = getRegistrationId();
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString();
            preferences().edit().putString(EXTRA_REGISTRATION_ID, registrationId).apply();
        }
        send(new Intent(ACTION_REGISTRATION).putExtra(EXTRA_REGISTRATION_ID, registrationId));
    }

    public void startUnregister() {
        String registrationId = getRegistrationId();
        if (registrationId == null)
            return;
        preferences().edit().remove(EXTRA_REGISTRATION_ID).apply();
        send(new Intent(ACTION_REGISTRATION).putExtra(EXTRA_UNREGISTERED, registrationId));
    }

    private void send(final Intent intent) {
        intent.setPackage(context.getPackageName());
        for (final ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.activityInfo.name, true,
                            context.getClassLoader()).getDeclaredConstructor().newInstance();
                    receiver.onReceive(context, intent);
                } catch (ReflectiveOperationException e) {
                    Log.w("ADM", "Cannot reach " + info.activityInfo.name, e);
                }
            });
        }
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("amazon_device_messaging", Context.MODE_PRIVATE);
    }
}
