/*
 * Market an app belongs to, identified by id and name.
 */
package com.gc.lib.obvavel.services.api.model;

public class AppMarketInfo {
    public int Id;
    public String Name;
}
