package com.gc.lib.obvavel.utilityfunctions.utils.other;

import android.content.Context;

import java.io.File;

/**
 *
 * Class to manage database related activity
 * <br>
 * Currently function to check if database exist or not
 * <br>
 *
 */

public class UtilsDB {

    /**
     * This function will tell you if data base is already present in the phone or not.
     *
     * @param mContext
     * @param DB_NAME  Fully qualified database name
     * @return true if presents
     */
    public static boolean checkDataBaseExist(Context mContext, String DB_NAME) {

        // A plain name resolves under the app's database directory. The result is true for any
        // file at that path; the file is never opened.
        File databasePath = mContext.getDatabasePath(DB_NAME);

        return databasePath.exists();
    }
}
