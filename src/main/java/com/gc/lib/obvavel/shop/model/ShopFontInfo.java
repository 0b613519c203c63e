/*
 * Holds one font file path; FontShop loads such asset paths into a Typeface.
 */
package com.gc.lib.obvavel.shop.model;

public class ShopFontInfo {
    public String fontPath;

    public ShopFontInfo()
    {

    }
}
