// Stand-in for Amazon In-App Purchasing (com.amazon.device.iap.model): a product of the catalogue.
// The stand-in store has no catalogue, so none is ever built.
package com.amazon.device.iap.model;

public class Product {
    private Product() {
    }
}
