package com.gc.lib.obvavel.utilityfunctions.enums;

/**
 * The device and OS properties that UtilsDeviceInfo.getDeviceInfo can report.
 */
public enum Device {
    BRAND, DEVICE, DEVICE_MANUFACTURE, HARDWARE, MODEL, OS_API_LEVEL, OS_VERSION, PRODUCT
}
