// Stand-in for Amazon In-App Purchasing (com.amazon.device.iap.model): the kinds of product.
package com.amazon.device.iap.model;

public enum ProductType {
    CONSUMABLE, ENTITLED, SUBSCRIPTION
}
