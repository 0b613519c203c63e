package com.gc.lib.amazon.iap.model;

/**
 * One stored entitlement purchase. The cancel date is -1 while the entitlement is in force.
 */
public class EntitlementRecord {

    private final String receiptId;
    private final long cancelDate;

    public EntitlementRecord(String receiptId, long cancelDate) {
        this.receiptId = receiptId;
        this.cancelDate = cancelDate;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public long getCancelDate() {
        return cancelDate;
    }
}
