/*
 * Numeric ad type codes, 1 and 2, for ShopAdInfo.adType.
 */
package com.gc.lib.obvavel.shop.keys;

public class KeysInteger_Shop {
    public static int KEY_SHOP_AD_TYPE_AMAZON_ADS=1;
    public static int KEY_SHOP_AD_TYPE_GOOGLE_ADS=2;
}
