/*
 * Data holder for a single font file path.
 */
package com.gc.lib.obvavel.support.model;

public class SupportFontInfo {
    public String fontPath;
}
