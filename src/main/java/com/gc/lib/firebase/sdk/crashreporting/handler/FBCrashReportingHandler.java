/*
 * Provides one lazily created crash-reporting handler; getInstance builds it on the first call and
 * returns that same object afterwards.
 */
package com.gc.lib.firebase.sdk.crashreporting.handler;

public class FBCrashReportingHandler {
	
	private FBCrashReportingHandler() {	
	}
	
	private static FBCrashReportingHandler _instance = null;
	
	public static FBCrashReportingHandler getInstance() {
		if ( _instance == null)
			_instance = new FBCrashReportingHandler();
		return _instance;
	}
	
	public void reportCrash(Exception ex) {
	}
	
	public void Log(String message) {
	}

}
