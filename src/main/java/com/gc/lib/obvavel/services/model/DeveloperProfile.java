/*
 * Groups one DeveloperInfo for each of four storefronts, each a public field that starts null.
 */
package com.gc.lib.obvavel.services.model;

public class DeveloperProfile {


    public DeveloperInfo GooglePlay, Amazon, Nookstore, Appstore;

}
