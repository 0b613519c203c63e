/*
 * Keeps one SQLite row per entitlement receipt (user, SKU, start and end time) and returns only
 * the receipt id and end time as an EntitlementRecord. The constructor only prepares the helper,
 * and open() creates the file on first use. Inserts replace by receipt id, cancelEntitlement
 * rewrites only the end time, and both lookups go through queryOne, which picks the newest match
 * by start time.
 */
package com.gc.lib.amazon.iap.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gc.lib.amazon.iap.model.EntitlementRecord;

/**
 * Local store of the user's Amazon entitlement purchases (one row per receipt), in SQLite. Valid
 * to is the cancel date, -1 while the entitlement is in force. open() must run before the other
 * calls.
 */
public class EntitlementsDataSource {

    private static final String TABLE = "entitlements";
    private static final String RECEIPT_ID = "receipt_id";
    private static final String USER_ID = "user_id";
    private static final String SKU = "sku";
    private static final String VALID_FROM = "valid_from";
    private static final String VALID_TO = "valid_to";

    private final SQLiteOpenHelper dbHelper;
    private SQLiteDatabase database;

    public EntitlementsDataSource(final Context context) {
        // onCreate runs only when the database file is first created, during the
        // getWritableDatabase call in open().
        dbHelper = new SQLiteOpenHelper(context, "amazon_iap_entitlements.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Making receipt_id the primary key is what lets insertWithOnConflict replace a
                // row rather than add a second row for the same receipt.
                db.execSQL("CREATE TABLE " + TABLE + " (" + RECEIPT_ID + " TEXT PRIMARY KEY, " + USER_ID
                        + " TEXT NOT NULL, " + SKU + " TEXT NOT NULL, " + VALID_FROM + " INTEGER, "
                        + VALID_TO + " INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public void insertOrUpdateEntitlementRecord(final String receiptId, final String userId, final String sku,
            final long validFrom, final long validTo) {
        ContentValues values = new ContentValues();
        values.put(RECEIPT_ID, receiptId);
        values.put(USER_ID, userId);
        values.put(SKU, sku);
        values.put(VALID_FROM, validFrom);
        values.put(VALID_TO, validTo);
        // CONFLICT_REPLACE swaps out any row with the same receipt id, so the latest call wins.
        // For example, a receipt cancelled at 500 and then stored again with validTo -1 reads as
        // in force.
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The user's most recent purchase of the SKU, or null. */
    public EntitlementRecord getLatestEntitlementRecordBySku(final String userId, final String sku) {
        return queryOne(USER_ID + " = ? AND " + SKU + " = ?", new String[] {userId, sku});
    }

    public EntitlementRecord getEntitlementRecordByReceiptId(final String receiptId) {
        return queryOne(RECEIPT_ID + " = ?", new String[] {receiptId});
    }

    public void cancelEntitlement(final String receiptId, final long cancelDate) {
        ContentValues values = new ContentValues();
        values.put(VALID_TO, cancelDate);
        // Only valid_to changes. An unknown receipt id matches no row, so nothing is updated and
        // nothing is reported.
        database.update(TABLE, values, RECEIPT_ID + " = ?", new String[] {receiptId});
    }

    private EntitlementRecord queryOne(final String where, final String[] args) {
        // Columns 0 and 1 are read below. Ordering by valid_from DESC with limit 1 picks the
        // newest match: rows starting at 100 and 200 give the one at 200.
        Cursor cursor = database.query(TABLE, new String[] {RECEIPT_ID, VALID_TO}, where, args, null, null,
                VALID_FROM + " DESC", "1");
        try {
            return cursor.moveToFirst() ? new EntitlementRecord(cursor.getString(0), cursor.getLong(1)) : null;
        } finally {
            cursor.close();
        }
    }
}
