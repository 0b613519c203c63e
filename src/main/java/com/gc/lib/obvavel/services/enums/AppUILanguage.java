/*
 * Integer codes for the UI language: 1 for English, 2 for Chinese.
 */
package com.gc.lib.obvavel.services.enums;

public class AppUILanguage {

    final public static int ENGLISH = 1;
    final public static int CHINESE = 2;

}
