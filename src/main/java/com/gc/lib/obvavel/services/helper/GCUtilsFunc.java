/*
 * Static helpers: time-stamp formatting, an interstitial-ad counter kept in preferences, grouping
 * a case ID into chunks of three, opening the support enquiry screen, detecting the marketplace
 * and developer brand, wiping app data and preferences, and filtering ad and app lists to entries
 * whose target package is not installed. The class keeps no fields of its own; persistent state
 * lives in GCPreferenceManagerHandler, shared preferences and the DBHandlerGC database.
 * getMarketPlaceFromOS and getDeveloperNameFromPackage supply the default config that
 * GCServicesManager builds.
 */
package com.gc.lib.obvavel.services.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.model.AppDetail;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.brand.BrandDigitalEye;
import com.gc.lib.obvavel.services.brand.BrandDroiipD;
import com.gc.lib.obvavel.services.brand.BrandEliteFace;
import com.gc.lib.obvavel.services.brand.BrandObvaVel;
import com.gc.lib.obvavel.services.brand.BrandGooseFly;
import com.gc.lib.obvavel.services.brand.BrandRapidIdeas;
import com.gc.lib.obvavel.services.enums.Developer;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsMarket;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsOS;
import com.gc.lib.obvavel.utilityfunctions.utils.other.UtilsAppPreferenceManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GCUtilsFunc {

    /**
     * A new SimpleDateFormat is made on each call, using the default locale and time zone; an
     * invalid pattern throws IllegalArgumentException.
     */
    public static String getCurrentTimeStamp(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String currentDateTimeString = sdf.format(new Date());
        return currentDateTimeString;
    }

    /**
     * The stored count is raised and saved before the check, so every call counts. With a maximum
     * of 3 and a stored 0, calls return false, false, true, false, and so on. A maximum of 0
     * throws ArithmeticException.
     */
    public static boolean canShowInterstitalAd(Context context, int MAX_COUNT_FOR_INTERSTITIAL_AD) {
        boolean can_show = false;


        int count = GCPreferenceManagerHandler.getInstance(context).getInterstitialAdCount();
        count++;
        GCPreferenceManagerHandler.getInstance(context).setInterstitialAdCount(count);
        if (count % MAX_COUNT_FOR_INTERSTITIAL_AD == 0) {
            can_show = true;
        }
        return can_show;
    }

    /**
     * Groups the ID into chunks of three joined by " - ", with any leftover digits as a final
     * group; for example, "12345678" gives "123 - 456 - 78". Null or empty input returns "".
     */
    public static String getFormattedCaseId(String caseID) {
        String formatted_CaseID = "";

        if (caseID != null) {
            // For length 8: total_chunks = 2 and remaining_digit = 2.
            int total_chunks = caseID.length() / 3;
            int remaining_digit = caseID.length() - total_chunks * 3;
            int current_index = -1;
            String chunk = "";
            for (int k = 0; k < total_chunks; k++) {
                // current_index starts at -1 and rises by 3 each pass, so chunk k covers indices
                // 3k to 3k+2.
                chunk = caseID.substring(current_index + 1, current_index + 3 + 1);
                formatted_CaseID += chunk;

                // The separator goes only between full chunks; the leftover group adds its own
                // separator below.
                if (k != total_chunks - 1) {
                    formatted_CaseID += " - ";
                }

                current_index += 3;
            }

            // The leftover is the last remaining_digit characters, "78" in the example above.
            if (remaining_digit > 0) {
                formatted_CaseID += " - ";
                formatted_CaseID += caseID.substring(caseID.length() - (remaining_digit), caseID.length());
            }
        }

        return formatted_CaseID;
    }

    public static void openSupportAddEnquiry(Context context) {
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // The activity is named explicitly inside the caller's own package; if that package
            // does not declare it, startActivity throws ActivityNotFoundException.
            intent.setComponent(new ComponentName(context.getPackageName(), "com.gc.lib.obvavel.support.ui.GCSupportAddEnquiryActivity"));
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    // Device OS related Methods ------------------------------------------------------------------

    public static MarketPlace getMarketPlaceFromOS(Context context) {
        // Google Play is checked first, so a device with both stores gets GOOGLEPLAY; a null
        // context or a device with neither store also gets GOOGLEPLAY.
        if (context != null) {
            if (UtilsMarket.isGooglePlayInstalled(context)) {
                return MarketPlace.GOOGLEPLAY;
            } else if (UtilsMarket.isAmazonMarketPlaceInstalled(context)) {
                return MarketPlace.AMAZON;
            }
        }
        return MarketPlace.GOOGLEPLAY;
    }

    /**
     * The first brand whose lowercased package appears in the package name wins, so the order of
     * these checks matters. Any other name falls back to ObvaVel. The context must be
     * non-null.
     */
    public static Developer getDeveloperNameFromPackage(Context context) {
        // The package name is compared as-is, with no lowercasing; only each brand package is
        // lowercased before the contains check.
        String package_name = context.getPackageName();
        if (package_name.contains(BrandEliteFace.getInstance()._BrandBasicInfo.BRAND_PACKAGE.toLowerCase())) {
            return BrandEliteFace.getInstance()._BrandBasicInfo.developer;
        } else if (package_name.contains(BrandDroiipD.getInstance()._BrandBasicInfo.BRAND_PACKAGE.toLowerCase())) {
            return BrandDroiipD.getInstance()._BrandBasicInfo.developer;
        } else if (package_name.contains(BrandObvaVel.getInstance()._BrandBasicInfo.BRAND_PACKAGE.toLowerCase())) {
            return BrandObvaVel.getInstance()._BrandBasicInfo.developer;
        } else if (package_name.contains(BrandGooseFly.getInstance()._BrandBasicInfo.BRAND_PACKAGE.toLowerCase())) {
            return BrandGooseFly.getInstance()._BrandBasicInfo.developer;
        } else if (package_name.contains(BrandGooseFly.getInstance()._BrandBasicInfo.BRAND_PACKAGE.toLowerCase())) {
            return BrandGooseFly.getInstance()._BrandBasicInfo.developer;
        } else if (package_name.contains(BrandDigitalEye.getInstance()._BrandBasicInfo.BRAND_PACKAGE.toLowerCase())) {
            return BrandDigitalEye.getInstance()._BrandBasicInfo.developer;
        } else if (package_name.contains(BrandRapidIdeas.getInstance()._BrandBasicInfo.BRAND_PACKAGE.toLowerCase())) {
            return BrandRapidIdeas.getInstance()._BrandBasicInfo.developer;
        } else {
            return BrandObvaVel.getInstance()._BrandBasicInfo.developer;
        }
    }

    // --------------------------------------------------------------------------------------------

    public static void clearApplicationData(Context context) {
        // Any exception stops the remaining steps and is passed to the crash reporter, so a
        // failure in one step can leave later stores uncleared.
        try {
            UtilsOS.clearApplicationData(context);

            // The whole database, then the contact-us records, then the conversation records are
            // deleted through the same DBHandlerGC instance.
            DBHandlerGC.getDatabaseInstance(context).deleteWholeDB();
            DBHandlerGC.getDatabaseInstance(context).deleteAllContactUs();
            DBHandlerGC.getDatabaseInstance(context).deleteAllContactConversation();

            SharedPreferences.Editor editor = UtilsAppPreferenceManager.getSharedPreferencesByKey(context, KeysStringHandler_GC.getInstance().GC_PREF).edit().clear();
            // commit writes the cleared preferences synchronously and returns only once the write
            // finishes.
            editor.commit();
            UtilsAppPreferenceManager.getSharedPreferencesByKey(context, KeysStringHandler_GC.getInstance().APPLICATION_PREF).edit().clear().commit();
        } catch (Exception e) {
            FBCrashReportingHandler.getInstance().reportCrash(e);
        }
    }

    /**
     * Clears the GC preference file and the file named "app_pref"; with no try block, any
     * exception reaches the caller.
     */
    public static void clearApplicationPreferences(Context context) {
        SharedPreferences.Editor editor = UtilsAppPreferenceManager.getSharedPreferencesByKey(context, KeysStringHandler_GC.getInstance().GC_PREF).edit().clear();
        editor.commit();
        UtilsAppPreferenceManager.getSharedPreferencesByKey(context, "app_pref").edit().clear().commit();
    }

    /**
     * Keeps entries in their original order. An entry with AppDetail is kept only if its PackageId
     * is not installed. An entry that redirects to the market is kept only if its RedirectInfo
     * package is not installed. Any other entry is always kept. An entry that throws is skipped,
     * and a null list returns an empty result.
     */
    public static ArrayList<InfoAppAd> getActualAdList(Context context, ArrayList<InfoAppAd> list) {
        ArrayList<InfoAppAd> list_actual_ads = new ArrayList<>();
        try {
            for (int k = 0; k < list.size(); k++) {
                try {
                    if (list.get(k).AppDetail != null) {
                        if (!UtilsOS.appInstalledOrNot(context, list.get(k).AppDetail.PackageId)) {
                            list_actual_ads.add(list.get(k));
                        }
                    } else if (list.get(k)._RedirectDetail != null && list.get(k)._RedirectDetail.RedirectType.Id == KeysInteger_GC.REDIRECT_TYPE_OPEN_MARKET) {
                        if (!UtilsOS.appInstalledOrNot(context, list.get(k)._RedirectDetail.RedirectInfo)) {
                            list_actual_ads.add(list.get(k));
                        }
                    } else {
                        list_actual_ads.add(list.get(k));
                    }
                } catch (Exception e) {
                }
            }

        } catch (Exception e) {
        }
        return list_actual_ads;
    }

    /**
     * Keeps, in order, each app whose PackageId is not installed; entries that throw are skipped,
     * and a null list returns an empty result.
     */
    public static ArrayList<AppDetail> getActualAppList(Context context, ArrayList<AppDetail> list) {
        ArrayList<AppDetail> list_actual_app = new ArrayList<>();
        try {
            for (int k = 0; k < list.size(); k++) {
                try {
                    if (!UtilsOS.appInstalledOrNot(context, list.get(k).PackageId)) {
                        list_actual_app.add(list.get(k));
                    }
                } catch (Exception e) {
                }
            }

        } catch (Exception e) {
        }
        return list_actual_app;
    }
}
