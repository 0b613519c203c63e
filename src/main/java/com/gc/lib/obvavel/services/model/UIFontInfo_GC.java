/*
 * Holds one font path string and does no loading itself.
 */
package com.gc.lib.obvavel.services.model;

public class UIFontInfo_GC {

    public String fontPath;
}
