package com.gc.lib.obvavel.utilityfunctions.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Helpers that read files, images and text from the app's assets. All paths are relative to the
 * assets root.
 */
public class UtilsAsset {
    /*
    GET FILE FROM ASSET FOLDERS
     */
    public static String[] getFileInfoFromAssetFolder(Context context, final String folder_name) {
        AssetManager assetManager = context.getAssets();
        String[] music_file_list = null;

        try {
            assetManager.list("");
            music_file_list = assetManager.list(folder_name);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when listing throws, so callers must check before iterating.
        return music_file_list;
    }


    /**
     * Get XML Asset File from Assets to String
     *
     * @param context
     * @param file_name
     * @return
     */
    public static String getXmlFileFromAssets(Context context, final String file_name) {
        // Stays null if the file cannot be opened or read.
        String xmlString = null;
        AssetManager am = context.getAssets();
        InputStream is = null;
        try {
            is = am.open(file_name);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            // The bytes are decoded with the platform default charset.
            xmlString = new String(buffer).toString();

        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            closeStream(is);
        }


        return xmlString;
    }

    /**
     * Display The Asset Image from the Drawable Name
     *
     * @param drawable_dir
     * @param drawable_name
     * @return
     * @throws IOException
     */
    public static Drawable getAssetDrawable(Context context, final String drawable_dir, final String drawable_name) throws IOException {
        // Opens <dir>/<density folder>/<name>.png. For dir "icons" and name "play" with no density
        // folder, this is "icons/drawable/play.png".
        try {
            AssetManager assets = context.getResources().getAssets();
            InputStream buffer = new BufferedInputStream(assets.open(drawable_dir + "/" + getDrawableFolderName(drawable_dir, context) + "/" + drawable_name + ".png"));
            Bitmap bitmap = BitmapFactory.decodeStream(buffer);
            closeStream(buffer);
            return new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {

        }
        // Every Exception is caught here, so this overload returns null instead of throwing.
        return null;
    }

    /**
     * Return the Folder Name from the Android Screen Density
     *
     * @param drawable_dir
     * @param context
     * @return
     */
    private static String getDrawableFolderName(String drawable_dir, Context context) {
        // Prefers the density-specific folder and falls back to plain "drawable".
        String denisity_name = "drawable-" + UtilsScreen.getScreenDensityName(context);
        if (!checkAssetsExists(context, drawable_dir + "/" + denisity_name)) {
            denisity_name = "drawable";
        }
        return denisity_name;
    }

    /**
     * Return the Asset File Exists
     *
     * @param file_name
     * @return
     */
    public static boolean checkAssetsExists(Context context, String file_name) {
        // True only if the path opens. Any IO failure is logged as a warning and reported as
        // false.
        boolean bAssetOk = false;
        try {
            InputStream stream = context.getAssets().open(file_name);
            stream.close();
            bAssetOk = true;
        } catch (FileNotFoundException ex) {
            Log.w("IOUtilities", "assetExists failed: " + ex.toString());
        } catch (IOException ex) {
            Log.w("IOUtilities", "assetExists failed: " + ex.toString());
        }
        return bAssetOk;
    }

    /**
     * Return the Bitmap of the file inside Asset Folder
     *
     * @param context
     * @param file_path
     * @return
     */
    public static Bitmap getAssetBitmapFromPath(Context context, String file_path) {
        AssetManager assets = context.getResources().getAssets();
        // Stays null when the file cannot be opened or does not decode as an image.
        Bitmap bitmap = null;
        try {
            InputStream buffer = new BufferedInputStream(assets.open(file_path));
            bitmap = BitmapFactory.decodeStream(buffer);
            closeStream(buffer);
        } catch (IOException e) {
        }
        return bitmap;
    }

    /**
     * Display The Asset Image from the Drawable Name
     *
     * @param file_path
     * @return
     * @throws IOException
     */
    public static Drawable getAssetDrawableFromPath(Context context, String file_path) throws IOException {
        // file_path is used as given, with no density lookup, and IO errors propagate to the
        // caller.
        AssetManager assets = context.getResources().getAssets();
        InputStream buffer = new BufferedInputStream(assets.open(file_path));
        Bitmap bitmap = BitmapFactory.decodeStream(buffer);
        closeStream(buffer);
        return new BitmapDrawable(context.getResources(), bitmap);
    }


    /**
     * Display The Asset Image from the Drawable Name
     *
     * @param drawable_name
     * @return
     * @throws IOException
     */
    public static Drawable getAssetDrawable(Context context, final String drawable_name) throws IOException {
        AssetManager assets = context.getResources().getAssets();
        // Same layout as the three-argument overload with the directory fixed, e.g.
        // "drawable/drawable/play.png" when no density folder exists. Open failures throw instead
        // of returning null.
        InputStream buffer = new BufferedInputStream(assets.open("drawable/" + getDrawableFolderName("drawable/", context) + "/" + drawable_name + ".png"));
        Bitmap bitmap = BitmapFactory.decodeStream(buffer);
        closeStream(buffer);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Display The Asset Image Bitmap from the Drawable Name
     *
     * @param drawable_dir
     * @param drawable_name
     * @return
     * @throws IOException
     */
    public static Bitmap getAssetDrawableBitmap(Context context, final String drawable_dir, final String drawable_name) throws IOException {
        // Bitmap form of the three-argument getAssetDrawable. Open failures throw IOException
        // instead of returning null.
        AssetManager assets = context.getResources().getAssets();
        InputStream buffer = new BufferedInputStream(assets.open(drawable_dir + "/" + getDrawableFolderName(drawable_dir, context) + "/" + drawable_name + ".png"));
        Bitmap bitmap = BitmapFactory.decodeStream(buffer);
        closeStream(buffer);

        return bitmap;

    }

    /**
     * Reads a text file from the assets line by line; returns an empty
     * sequence if the file cannot be read.
     */
    public static CharSequence readAssetTextFile(Context context, String filename) {

        // Every line, including the last, gets a trailing '\n', so "a\r\nb" comes back as
        // "a\nb\n".
        StringBuilder buf = new StringBuilder();
        BufferedReader in = null;
        try {
            in = new BufferedReader(
                            new InputStreamReader(context.getAssets().open(filename)));
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str).append('\n');
            }

        } catch (IOException e) {
            // A failure partway through discards the lines already read. The finally block still
            // closes the reader.
            return "";
        } finally {
            closeStream(in);
        }

        // Returns the StringBuilder itself rather than a String copy.
        return buf;

    }

    /**
     * Accepts null, for use in finally blocks. Close errors are dropped so they cannot replace the
     * method's result.
     */
    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // Ignore
            }
        }
    }
}
