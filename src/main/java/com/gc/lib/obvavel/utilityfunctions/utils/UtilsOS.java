package com.gc.lib.obvavel.utilityfunctions.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

/**
 * Information about installed packages, and the app's own data.
 */
public class UtilsOS {

    /**
     * Returns the package info of the running app (versionName, versionCode, ...).
     *
     * @param context
     * @return
     */
    public static PackageInfo getApplicationPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when a package of that name is installed on the device.
     *
     * @param context
     * @param package_name
     * @return
     */
    public static boolean appInstalledOrNot(Context context, String package_name) {
        try {
            context.getPackageManager().getPackageInfo(package_name, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Deletes every file and folder in the app's data directory (files, cache, databases, shared
     * preferences), except the "lib" folder of native libraries.
     *
     * @param context
     */
    public static void clearApplicationData(Context context) {
        File data_dir = new File(context.getApplicationInfo().dataDir);
        String[] children = data_dir.list();
        if (children == null) {
            return;
        }
        for (String child : children) {
            if (!child.equals("lib")) {
                deleteFile(new File(data_dir, child));
            }
        }
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
