/*
 * Integer codes 1 to 4 for case status; the fields are static but not final.
 */
package com.gc.lib.obvavel.pushnotification.enums;

public class CaseStatus {
    public static int RESOLVE = 1, INPROCESS = 2, UNKNOWN = 3, PENDING = 4;
}
