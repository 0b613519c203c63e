// Stand-in for Amazon In-App Purchasing (com.amazon.device.iap.model): the id of one request.
package com.amazon.device.iap.model;

import java.util.UUID;

public class RequestId {
    private final String id = UUID.randomUUID().toString();

    @Override
    public String toString() {
        return id;
    }
}
