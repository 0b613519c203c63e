package com.gc.lib.obvavel.utilityfunctions.model;

/**
 * Application In App Purchage Product Detail
 */
public class IAPSkuInfo {

    /**
     * Product Sku Code
     */
    public String sku;


    /**
     * Leaves sku null so the field can be set afterwards.
     */
    public IAPSkuInfo() {

    }

    public IAPSkuInfo(String sku) {
        this.sku = sku;
    }

}
