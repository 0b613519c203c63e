/*
 * Collects device details into an AppUserInfo for the services API model. getAppUserInfo creates
 * the outer object and fills only its device part. The private helper builds that part by asking
 * UtilsDeviceInfo for each value by Device key, plus a separate call for the device id.
 */
package com.gc.lib.obvavel.services.handler;

import android.content.Context;

import com.gc.lib.obvavel.services.api.model.AppUserDeviceInfo;
import com.gc.lib.obvavel.services.api.model.AppUserInfo;
import com.gc.lib.obvavel.utilityfunctions.enums.Device;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsDeviceInfo;

public class AppUserContentHandler {

    public static AppUserInfo getAppUserInfo(Context context) {
        AppUserInfo _AppUserInfo = new AppUserInfo();
        // Only the device info is set here; the other AppUserInfo fields keep whatever the model
        // gives them.
        _AppUserInfo.AppUserDeviceInfo = getAppUserDeviceInfo(context);
        return _AppUserInfo;
    }

    private static AppUserDeviceInfo getAppUserDeviceInfo(Context context) {
        AppUserDeviceInfo _AppUserDeviceInfo = new AppUserDeviceInfo();
        _AppUserDeviceInfo.Brand = UtilsDeviceInfo.getDeviceInfo(context, Device.BRAND);
        _AppUserDeviceInfo.Device = UtilsDeviceInfo.getDeviceInfo(context, Device.DEVICE);
        // The unique id comes from getDeviceId, not from getDeviceInfo with a Device key like the
        // other fields.
        _AppUserDeviceInfo.DeviceUniqueID = UtilsDeviceInfo.getDeviceId(context);
        // Display is always set to an empty string rather than read from the device.
        _AppUserDeviceInfo.Display = "";
        _AppUserDeviceInfo.Hardware = UtilsDeviceInfo.getDeviceInfo(context, Device.HARDWARE);
        _AppUserDeviceInfo.Manufacturer = UtilsDeviceInfo.getDeviceInfo(context, Device.DEVICE_MANUFACTURE);
        _AppUserDeviceInfo.Model = UtilsDeviceInfo.getDeviceInfo(context, Device.MODEL);
        _AppUserDeviceInfo.OsApiLevel = UtilsDeviceInfo.getDeviceInfo(context, Device.OS_API_LEVEL);
        _AppUserDeviceInfo.OsVersion = UtilsDeviceInfo.getDeviceInfo(context, Device.OS_VERSION);
        _AppUserDeviceInfo.Product = UtilsDeviceInfo.getDeviceInfo(context, Device.PRODUCT);
        return _AppUserDeviceInfo;
    }

}
