/*
 * Holds string keys in a lazily created singleton. KEY_CONTACTUS_TICKET is an instance field, so
 * it is read through getInstance().
 */
package com.gc.lib.obvavel.support.keys;

public class KeysString_GCSupport {


    private static KeysString_GCSupport _instance;

    private KeysString_GCSupport() {
    }

    public static KeysString_GCSupport getInstance() {
        if (_instance == null) {
            _instance = new KeysString_GCSupport();
        }
        return _instance;
    }

    public String KEY_CONTACTUS_TICKET = "ticketno";



}
