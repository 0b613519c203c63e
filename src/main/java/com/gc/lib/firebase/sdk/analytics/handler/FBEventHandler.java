/*
 * Hands out one lazily created FBEvent shared by all callers; the first getInstance call creates
 * it.
 */
package com.gc.lib.firebase.sdk.analytics.handler;

import com.gc.lib.firebase.sdk.analytics.keys.FBEvent;

public class FBEventHandler {
	
	private FBEventHandler() {}
	
	private static FBEvent _keyEvent = null;
	
	public static FBEvent getInstance() {
		if ( _keyEvent == null)
			_keyEvent = new FBEvent();
		return  _keyEvent;
	}

}
