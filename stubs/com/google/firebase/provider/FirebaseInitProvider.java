// Stand-in for Firebase's start-up provider (com.google.firebase.provider), which the platform
// creates when the app's process starts (the manifest declares it). There is no push server: on
// the first start it makes the app's messaging token, keeps it, and hands it to the app's
// FirebaseMessagingService (the service registered for com.google.firebase.MESSAGING_EVENT).
package com.google.firebase.provider;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.UUID;

public class FirebaseInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        SharedPreferences prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        if (prefs.getString(FirebaseMessagingService.EXTRA_TOKEN, null) != null)
            return true;
        String token = UUID.randomUUID().toString();
        prefs.edit().putString(FirebaseMessagingService.EXTRA_TOKEN, token).apply();
        Intent query = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(query, 0))
            context.startService(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name))
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token));
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
