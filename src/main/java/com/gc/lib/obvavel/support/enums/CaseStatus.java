/*
 * Integer codes 1 to 4 naming a support case's status.
 */
package com.gc.lib.obvavel.support.enums;

public class CaseStatus {

    public static int RESOLVE = 1;
    public static int INPROCESS = 2;
    public static int UNKNOWN = 3;
    public static int PENDING = 4;


}
