/*
 * Four storefront choices; their ordinals run 0 to 3 in declared order.
 */
package com.gc.lib.obvavel.utilityfunctions.enums;

public enum MarketPlace {
    AMAZON, GOOGLEPLAY, NOOKSTORE, APPSTORE
}
