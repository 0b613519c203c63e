/*
 * Integer codes for who sent a reply: USER is 1 and CRO is 2.
 */
package com.gc.lib.obvavel.pushnotification.enums;

public class ReplyFrom {
     public static int
        USER = 1, CRO = 2;
}
