package com.gc.lib.google.iap.test.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads text files bundled in the app's assets folder.
 */
public class UtilsAsset {


	/** 
	 * This function will read content as string from text file present in asset folder
	 * @param context : activity context (e.g HomeActivity)
	 * @param file_path_from_asset : file relative path in asset folder (e.g api/PUBLIC_KEY)
	 * @return  :
	 *  success : content as string
	 *  fail : blank string
	 */
	public static CharSequence readAssetTextFile(Context context,String file_path_from_asset)
	{
		// Stays empty when the file is missing or unreadable, because the IOException below is
		// swallowed.
		CharSequence str = "";
		BufferedReader in = null;

		try {
			in = new BufferedReader(new InputStreamReader(context.getAssets()
					.open(file_path_from_asset)));

			StringBuilder buf = new StringBuilder();
			String line = "";

			// Each line gets '\n' appended, including the last. For example, "a\nb" comes back as
			// "a\nb\n".
			while ((line = in.readLine()) != null)
				buf.append(line + '\n');

			// Returns the StringBuilder itself rather than a String copy.
			str = buf;
		} catch (IOException e) {
		} finally {
			// Closing the BufferedReader also closes the asset stream beneath it.
			closeStream(in);
		}
		return str;
	}



	/**
	 * Ignores a null stream and any failure while closing.
	 */
	private static void closeStream(Closeable stream) {
		if (stream != null)
			try {
				stream.close();
			} catch (IOException e) {

			}
	}
}
