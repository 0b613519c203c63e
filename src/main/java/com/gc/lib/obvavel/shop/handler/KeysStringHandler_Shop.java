/*
 * Keeps one lazily created KeysString_Shop in a public static field that callers share and can
 * also replace directly.
 */
package com.gc.lib.obvavel.shop.handler;

import com.gc.lib.obvavel.shop.keys.KeysString_Shop;

public class KeysStringHandler_Shop {

    public static KeysString_Shop _KeysString;
    public static KeysString_Shop getInstance()
    {
        if(_KeysString == null)
            _KeysString = new KeysString_Shop();

        return _KeysString;
    }
}
