/*
 * Integer codes telling whether a reply came from USER or CRO.
 */
package com.gc.lib.firebase.sdk.enums;

public class ReplyFrom {
	public static int USER =  1;
	public static int CRO =  2;
}
