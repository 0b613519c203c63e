/*
 * Plain holder for a public, mutable list of ad network entries that starts out null.
 */
package com.gc.lib.google.ads.mediation.config;

import com.gc.lib.google.ads.mediation.model.AdNetworkInfo;

import java.util.ArrayList;

public class ConfigAdNetwork {

    public ArrayList<AdNetworkInfo> listAdNetwork;
}
