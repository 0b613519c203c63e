/*
 * Declares an empty handler class with no fields or methods.
 */
package com.gc.lib.obvavel.shop.handler;

public class MarketPlaceHandler {
}
