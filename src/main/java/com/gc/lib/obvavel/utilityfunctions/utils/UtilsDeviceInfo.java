package com.gc.lib.obvavel.utilityfunctions.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.gc.lib.obvavel.utilityfunctions.enums.Device;

/**
 * Reads the device and OS properties that are sent along with the app's user details.
 */
public class UtilsDeviceInfo {

    /**
     * Returns one property of the device, as the system build reports it.
     *
     * @param context
     * @param device  the property
     * @return e.g. "samsung" for BRAND, "29" for OS_API_LEVEL, "10" for OS_VERSION
     */
    public static String getDeviceInfo(Context context, Device device) {
        switch (device) {
            case BRAND:
                return Build.BRAND;
            case DEVICE:
                return Build.DEVICE;
            case DEVICE_MANUFACTURE:
                return Build.MANUFACTURER;
            case HARDWARE:
                return Build.HARDWARE;
            case MODEL:
                return Build.MODEL;
            case OS_API_LEVEL:
                return String.valueOf(Build.VERSION.SDK_INT);
            case OS_VERSION:
                return Build.VERSION.RELEASE;
            case PRODUCT:
                return Build.PRODUCT;
            default:
                return "";
        }
    }

    /**
     * Returns the ANDROID_ID, which stays the same for this app on this device until a factory
     * reset.
     *
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
