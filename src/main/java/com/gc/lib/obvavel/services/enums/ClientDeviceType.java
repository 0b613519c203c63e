/*
 * Integer codes for device classes, numbered 1 to 4 from watch to desktop.
 */
package com.gc.lib.obvavel.services.enums;

public class ClientDeviceType {

    final public static int WATCH = 1;
    final public static int TV = 2;
    final public static int MOBILE_TABLETS = 3;
    final public static int DESKTOP = 4;

}
