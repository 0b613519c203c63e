/*
 * Fixed integer codes 1 to 6 for int, float, double, string, boolean and long values.
 */
package com.gc.lib.obvavel.pushnotification.enums;

public class DataType {
	public static final int INT = 1, FLOAT = 2, DOUBLE = 3, STRING = 4, BOOLEAN = 5, LONG = 6;
}
