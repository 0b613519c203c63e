/*
 * Hardware and OS fields describing the user's device, all held as strings, including the API
 * level and a unique device id.
 */
package com.gc.lib.obvavel.services.api.model;

public class AppUserDeviceInfo {
    public String Brand;
    public String Device;
    public String DeviceUniqueID;
    public String Display;
    public String Hardware;
    public String Manufacturer;
    public String Model;
    public String OsApiLevel;
    public String OsVersion;
    public String Product;
}
