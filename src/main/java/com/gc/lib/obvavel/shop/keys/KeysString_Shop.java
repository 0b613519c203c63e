/*
 * String key names for ad settings passed in a Bundle.
 */
package com.gc.lib.obvavel.shop.keys;

public class KeysString_Shop {

    public String KEY_SHOP_ADTYPE="adtype";
    public String KEY_SHOP_BANNERAD_ID="bannerad_id";
    public String KEY_SHOP_INTERSTITIALAD_ID="interstitialad_id";

}
