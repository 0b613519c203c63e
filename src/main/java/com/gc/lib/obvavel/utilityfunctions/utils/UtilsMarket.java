package com.gc.lib.obvavel.utilityfunctions.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gc.lib.obvavel.utilityfunctions.config.UtilsMarketConfig;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;

/**
 * Opens store pages. The addresses are the listing URLs of UtilsMarketConfig; they open in the
 * store app when it is installed and in the browser otherwise.
 */
public class UtilsMarket {

    /**
     * Opens an app's page in the given store. Stores without a listing URL in UtilsMarketConfig
     * (Nook store) or without Android apps (App Store) open nothing.
     *
     * @param context
     * @param marketPlace
     * @param package_name the app's package name
     */
    public static void openApplicationInMarket(Context context, MarketPlace marketPlace, String package_name) {
        switch (marketPlace) {
            case GOOGLEPLAY:
                openStoreUrl(context, UtilsMarketConfig.URL_APPLICATION_GOOGLEPLAY + package_name, UtilsMarketConfig.PACKAGE_GOOGLEPLAY_MARKET);
                break;
            case AMAZON:
                openStoreUrl(context, UtilsMarketConfig.URL_APPLICATION_AMAZON + package_name, UtilsMarketConfig.PACKAGE_AMAZON_MARKET);
                break;
            default:
                break;
        }
    }

    /**
     * True when the Google Play store app is installed.
     *
     * @param context
     * @return
     */
    public static boolean isGooglePlayInstalled(Context context) {
        return UtilsOS.appInstalledOrNot(context, UtilsMarketConfig.PACKAGE_GOOGLEPLAY_MARKET);
    }

    /**
     * True when the Amazon Appstore app is installed.
     *
     * @param context
     * @return
     */
    public static boolean isAmazonMarketPlaceInstalled(Context context) {
        return UtilsOS.appInstalledOrNot(context, UtilsMarketConfig.PACKAGE_AMAZON_MARKET);
    }

    /**
     * Opens the Amazon Appstore list of all apps by the developer of the running app.
     *
     * @param context
     */
    public static void openAllAppsOfDeveloper_Amazon(Context context) {
        openStoreUrl(context, UtilsMarketConfig.URL_APPLICATION_AMAZON + context.getPackageName() + "&showAll=1", UtilsMarketConfig.PACKAGE_AMAZON_MARKET);
    }

    /**
     * Opens the developer's page on Google Play.
     *
     * @param context
     * @param developer_id  the developer's id on Google Play; developer_url already names it
     * @param developer_url the page, e.g. "https://play.google.com/store/apps/developer?id=..."
     */
    public static void openAllAppsOfDeveloper_GooglePlay(Context context, String developer_id, String developer_url) {
        openStoreUrl(context, developer_url, UtilsMarketConfig.PACKAGE_GOOGLEPLAY_MARKET);
    }

    /**
     * Opens the url in the store app when it is installed and takes the link, else in any app
     * that handles it (the browser).
     */
    private static void openStoreUrl(Context context, String url, String store_package) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (UtilsOS.appInstalledOrNot(context, store_package)) {
            intent.setPackage(store_package);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                intent.setPackage(null);
            }
        }
        context.startActivity(intent);
    }
}
