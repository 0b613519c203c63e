/*
 * Integer codes telling whether a reply came from USER (1) or CRO (2).
 */
package com.gc.lib.obvavel.support.enums;

public class ReplyFrom {

    public static int USER = 1;
    public static int CRO = 2;

}
