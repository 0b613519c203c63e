/*
 * Theme of a shop category; it declares no fields, so it holds no data.
 */
package com.gc.lib.obvavel.services.api.model;

public class ShopCategoryTheme {

}
