package com.gc.lib.amazon.iap.helper;

/**
 * The Amazon user and marketplace that the purchases belong to.
 */
public class UserIapData {

    private final String amazonUserId;
    private final String amazonMarketplace;

    public UserIapData(final String amazonUserId, final String amazonMarketplace) {
        this.amazonUserId = amazonUserId;
        this.amazonMarketplace = amazonMarketplace;
    }

    public String getAmazonUserId() {
        return amazonUserId;
    }
}
