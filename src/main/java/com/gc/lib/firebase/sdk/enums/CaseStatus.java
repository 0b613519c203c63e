/*
 * Integer codes for case states, kept as mutable static fields.
 */
package com.gc.lib.firebase.sdk.enums;

public class CaseStatus {
	public static int RESOLVE =  1;
	public static int INPROCESS =  2;
	public static int UNKNOWN =  3;
	public static int PENDING =  4;
}
