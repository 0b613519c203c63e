/*
 * Checks MarketPlaceHandler's two lookups against each other: each store id from 1 to 4 maps to a
 * MarketPlace and back to the same id, while id 0 maps to no MarketPlace.
 */
package com.gc.lib.obvavel.services.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;

@RunWith(RobolectricTestRunner.class)
public class MarketPlaceHandlerTest {

    @Test
    public void storeIdsAndMarketPlacesMapBothWays() {
        MarketPlaceHandler handler = MarketPlaceHandler.getInstance();
        for (int id = 1; id <= 4; id++) {
            assertEquals(id, handler.getMarketPlaceIdByEnum(handler.getMarketPlaceById(id)));
        }
        assertNull(handler.getMarketPlaceById(0));
    }
}
