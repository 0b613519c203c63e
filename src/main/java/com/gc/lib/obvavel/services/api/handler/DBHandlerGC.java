package com.gc.lib.obvavel.services.api.handler;

import android.content.Context;
import android.content.pm.PackageManager;

import com.gc.lib.obvavel.services.api.database.DatabaseGCServices;

public class DBHandlerGC
{
    private static DatabaseGCServices _database;

    public static void initDatabaseInstance(Context context)
    {
        try
        {
            _database = new DatabaseGCServices(context);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Creates the database on the first call. If construction throws NameNotFoundException,
     * _database stays null, this returns null, and the next call tries again.
     */
    public static DatabaseGCServices getDatabaseInstance(Context context)
    {
        if (_database == null)
        {
            initDatabaseInstance(context);
        }

        return _database;
    }
}
