/*
 * Creates one KeysString_GC object on the first getInstance call and returns that same object on
 * every later call.
 */
package com.gc.lib.obvavel.services.handler;

import com.gc.lib.obvavel.services.keys.KeysString_GC;

public class KeysStringHandler_GC {

	public static KeysString_GC _KeysString;

	public static KeysString_GC getInstance() {
		if (_KeysString == null) {
			_KeysString = new KeysString_GC();
		}
		return _KeysString;
	}

}
