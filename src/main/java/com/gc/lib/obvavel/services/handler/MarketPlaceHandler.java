package com.gc.lib.obvavel.services.handler;

import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;

public class MarketPlaceHandler {

	/**
	 * 
	 * AMAZON
	 * 
	 * GOOGLEPLAY
	 * 
	 * NOOKSTORE
	 * 
	 * APPSTORE
	 */

	static MarketPlaceHandler _MarketPlaceHandler;

	/**
	 * Numeric ids for the MarketPlace values. getMarketPlaceById and getMarketPlaceIdByEnum are
	 * inverses for these four ids.
	 */
	final int MARKET_AMAZON = 1;
	final int MARKET_GOOGLEPLAY = 2;
	final int MARKET_NOOKSTORE = 3;
	final int MARKET_APPSTORE = 4;

	/**
	 * MarketPlaceHandler Constructor MarketPlaceHandler
	 * 
	 */
	private MarketPlaceHandler() {

	}

	/**
	 * function to get MarketPlaceHandler instance
	 * 
	 * @return _MarketPlaceHandler
	 */
	public static MarketPlaceHandler getInstance() {

		if (_MarketPlaceHandler == null) {

			_MarketPlaceHandler = new MarketPlaceHandler();
		}

		return _MarketPlaceHandler;
	}

	/**
	 * fucntion to get market place by id
	 * 
	 * @param id
	 * @return MarketPlace marketPlace
	 */
	public MarketPlace getMarketPlaceById(int id) {

		MarketPlace marketPlace = null;

		// Any other id, such as 0, 5 or a negative value, returns null.
		switch (id) {
		case MARKET_AMAZON:
			marketPlace = MarketPlace.AMAZON;
			break;
		case MARKET_GOOGLEPLAY:

			marketPlace = MarketPlace.GOOGLEPLAY;

			break;
		case MARKET_NOOKSTORE:
			marketPlace = MarketPlace.NOOKSTORE;
			break;
		case MARKET_APPSTORE:
			marketPlace = MarketPlace.APPSTORE;
			break;

		}

		return marketPlace;
	}

	/**
	 * function to Market Place Id by Enum
	 * 
	 * @param market_place
	 * @return market id, or -1 if unknown
	 */
	public int getMarketPlaceIdByEnum(MarketPlace market_place) {

		// -1 is returned for a value with no id.
		int market_id = -1;

		// A null market_place throws NullPointerException at this switch.
		switch (market_place) {
		case AMAZON:

			market_id = MARKET_AMAZON;

			break;
		case GOOGLEPLAY:

			market_id = MARKET_GOOGLEPLAY;

			break;
		case NOOKSTORE:

			market_id = MARKET_NOOKSTORE;

			break;
		case APPSTORE:

			market_id = MARKET_APPSTORE;

			break;
		default:
			break;
		}

		return market_id;
	}
}
