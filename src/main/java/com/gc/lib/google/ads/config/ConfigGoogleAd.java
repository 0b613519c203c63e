/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.gc.lib.google.ads.config;

public class ConfigGoogleAd {
}
