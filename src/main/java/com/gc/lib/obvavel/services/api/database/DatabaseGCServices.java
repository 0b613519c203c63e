/*
 * Keeps the GC services' data on the device between server calls. The shop and credential
 * responses are written in bulk, each in one transaction: insertShopData wipes and rebuilds the
 * catalogue tables, and both writers pass the response's latest app detail to insertLatestDetail.
 * Apps and ads go in as Gson JSON and are turned back into models by getApps and
 * getAppAdByImageDimensionID, with app_id linking an ad to its app row. Tickets and their messages
 * are tied only by the conversation's contactus_id, and boolean fields are stored as KEY_DB_TRUE
 * or KEY_DB_FALSE and compared against KEY_DB_TRUE on reading.
 */
package com.gc.lib.obvavel.services.api.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gc.lib.obvavel.services.api.model.APICredentialInfo;
import com.gc.lib.obvavel.services.api.model.AdCompaignLinkedAppInfo;
import com.gc.lib.obvavel.services.api.model.AdCompaignLinkedCustomAdInfo;
import com.gc.lib.obvavel.services.api.model.AdThumbnailInfo;
import com.gc.lib.obvavel.services.api.model.AppAdCompaignDetail;
import com.gc.lib.obvavel.services.api.model.AppAdDetail;
import com.gc.lib.obvavel.services.api.model.AppDetail;
import com.gc.lib.obvavel.services.api.model.AppFAQInfo;
import com.gc.lib.obvavel.services.api.model.AppImagesDetail;
import com.gc.lib.obvavel.services.api.model.AppShopCategoryInfo;
import com.gc.lib.obvavel.services.api.model.AppThumbnailInfo;
import com.gc.lib.obvavel.services.api.model.AppUserAccountInfo;
import com.gc.lib.obvavel.services.api.model.AppUserContactInfo;
import com.gc.lib.obvavel.services.api.model.ClientAppLatestDetail;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.api.model.ImageDimentionInfo;
import com.gc.lib.obvavel.services.api.model.ImageInfo;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.api.model.InfoImageThumbnail;
import com.gc.lib.obvavel.services.api.model.NameIdPair;
import com.gc.lib.obvavel.services.api.model.RedirectDetail;
import com.gc.lib.obvavel.services.api.model.ResponseAPICredential;
import com.gc.lib.obvavel.services.api.model.ResponseShopInfo;
import com.gc.lib.obvavel.services.api.model.ShopCategoryLinkedAppInfo;
import com.gc.lib.obvavel.services.api.model.SupportTicketInfo;
import com.gc.lib.obvavel.services.handler.GSONHandler;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;
import com.gc.lib.obvavel.services.model.ClientAppUserDetail;
import com.gc.lib.obvavel.support.enums.CaseStatus;

import java.util.ArrayList;

/**
 * Local SQLite store of the GC services: API credentials, the shop catalogue (apps, categories,
 * house ads per image size), the latest detail of this app with its FAQ, contact-us tickets with
 * their conversations, the app user (push token) and the user accounts and contacts.
 * Apps and ads are kept as JSON of their models next to the columns they are looked up by.
 */
public class DatabaseGCServices extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper runs onCreate only when this file does not exist yet; on an existing file a
     * higher DB_VERSION leads to onUpgrade instead.
     */
    private static final String DB_NAME = "gc_services.db";
    private static final int DB_VERSION = 1;

    /**
     * The table names are pasted straight into SQL strings below, so they must stay plain
     * identifiers.
     */
    private static final String T_CREDENTIAL = "api_credential";
    private static final String T_APP = "shop_app";
    private static final String T_CATEGORY = "shop_category";
    private static final String T_CATEGORY_APP = "shop_category_app";
    private static final String T_AD = "app_ad";
    private static final String T_LATEST = "app_latest_detail";
    private static final String T_FAQ = "app_faq";
    private static final String T_TICKET = "contactus_ticket";
    private static final String T_CONVERSATION = "contactus_conversation";
    private static final String T_USER = "app_user";
    private static final String T_ACCOUNT = "user_account";
    private static final String T_CONTACT = "user_contact";

    /**
     * The file is opened lazily: it is created, and onCreate run, on the first getReadableDatabase
     * or getWritableDatabase call.
     */
    public DatabaseGCServices(Context context) throws PackageManager.NameNotFoundException {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * No foreign keys are declared, so every link between tables (category to app, ad to app,
     * message to ticket) is kept only by the insert and delete code below.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // credential_id is the primary key, which is what lets insertAPICredentials replace a
        // credential that has the same CredentialId.
        db.execSQL("CREATE TABLE " + T_CREDENTIAL + " (credential_id INTEGER PRIMARY KEY, id INTEGER, name_id INTEGER, name TEXT, type_id INTEGER, type_name TEXT, info TEXT)");
        // The UNIQUE app_id lets insertShopData replace an app that appears twice; the order of
        // apps is the rowid order.
        db.execSQL("CREATE TABLE " + T_APP + " (app_id INTEGER UNIQUE, package_id TEXT, json TEXT)");
        db.execSQL("CREATE TABLE " + T_CATEGORY + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, type_id INTEGER)");
        // Links have no key, so the same category and app pair can be stored more than once.
        db.execSQL("CREATE TABLE " + T_CATEGORY_APP + " (category_id INTEGER, app_id INTEGER, rank INTEGER)");
        db.execSQL("CREATE TABLE " + T_AD + " (id INTEGER PRIMARY KEY AUTOINCREMENT, dimension_id INTEGER, rank INTEGER, app_id INTEGER, json TEXT)");
        // Holds at most one row, because insertLatestDetail deletes the table before each insert.
        db.execSQL("CREATE TABLE " + T_LATEST + " (id INTEGER, app_id INTEGER, version_code INTEGER, version_name TEXT, app_price TEXT, is_paid INTEGER)");
        db.execSQL("CREATE TABLE " + T_FAQ + " (id INTEGER, question_code TEXT, question TEXT, answer TEXT)");
        // update_to_server marks whether the ticket's rating and feedback have reached the server;
        // see getAllResolveSupportTicketInfo.
        db.execSQL("CREATE TABLE " + T_TICKET + " (id INTEGER PRIMARY KEY AUTOINCREMENT, case_id TEXT, case_status INTEGER, support_feedback TEXT, support_rating INTEGER, date_time TEXT, issue_type INTEGER, update_to_server INTEGER)");
        // contactus_id holds the id of the ticket row the message belongs to.
        db.execSQL("CREATE TABLE " + T_CONVERSATION + " (id INTEGER PRIMARY KEY AUTOINCREMENT, contactus_id INTEGER, sender_type INTEGER, datetime TEXT, reply_from TEXT, message TEXT)");
        db.execSQL("CREATE TABLE " + T_USER + " (id INTEGER PRIMARY KEY AUTOINCREMENT, push_token TEXT, push_type INTEGER)");
        db.execSQL("CREATE TABLE " + T_ACCOUNT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT, address TEXT, holder_name TEXT, provider TEXT, info TEXT, is_primary INTEGER)");
        db.execSQL("CREATE TABLE " + T_CONTACT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, info TEXT, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //region API credential

    /**
     * Stores every credential of the response (replacing one with the same CredentialId) and the
     * latest app detail when the response carries one.
     */
    public void insertAPICredentials(ResponseAPICredential response) {
        SQLiteDatabase db = getWritableDatabase();
        // Everything written between beginTransaction and endTransaction lands together: if an
        // exception comes before setTransactionSuccessful, endTransaction rolls all of it back.
        db.beginTransaction();
        try {
            // fetchapicredentialResult itself must be non-null; only its list and BasicResponse
            // may be missing.
            if (response.fetchapicredentialResult.ListApiCredential != null) {
                for (APICredentialInfo credential : response.fetchapicredentialResult.ListApiCredential) {
                    ContentValues values = new ContentValues();
                    values.put("credential_id", credential.CredentialId);
                    values.put("id", credential.id);
                    values.put("info", credential.Info);
                    // Without a name or type those columns stay NULL, and
                    // getApiCredentialInfoByCredentialID then returns a pair with a null name
                    // rather than a null pair.
                    if (credential.CredentialName != null) {
                        values.put("name_id", credential.CredentialName.Id);
                        values.put("name", credential.CredentialName.Name);
                    }
                    if (credential.CredentialType != null) {
                        values.put("type_id", credential.CredentialType.Id);
                        values.put("type_name", credential.CredentialType.Name);
                    }
                    // With CONFLICT_REPLACE a credential whose credential_id is already stored
                    // takes the place of the old row instead of failing.
                    db.insertWithOnConflict(T_CREDENTIAL, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            // The credential call can also carry the latest app detail; it replaces the stored one
            // only when AppLatestDetail is non-null.
            if (response.fetchapicredentialResult.BasicResponse != null) {
                insertLatestDetail(db, response.fetchapicredentialResult.BasicResponse.AppLatestDetail);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public APICredentialInfo getApiCredentialInfoByCredentialID(int credential_id) {
        // Returns null when no row has this credential id.
        Cursor c = getReadableDatabase().query(T_CREDENTIAL, null, "credential_id = ?", args(credential_id), null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            APICredentialInfo credential = new APICredentialInfo();
            credential.CredentialId = c.getInt(c.getColumnIndexOrThrow("credential_id"));
            credential.id = c.getInt(c.getColumnIndexOrThrow("id"));
            credential.Info = c.getString(c.getColumnIndexOrThrow("info"));
            // Both pairs are always built, even for columns that were stored as NULL.
            credential.CredentialName = pair(c.getInt(c.getColumnIndexOrThrow("name_id")), c.getString(c.getColumnIndexOrThrow("name")));
            credential.CredentialType = pair(c.getInt(c.getColumnIndexOrThrow("type_id")), c.getString(c.getColumnIndexOrThrow("type_name")));
            return credential;
        } finally {
            c.close();
        }
    }

    //endregion

    //region Shop data

    /**
     * Replaces the whole catalogue: apps, categories with their app links, the house ads of every
     * campaign (one row per linked custom ad or linked app, under the campaign's image dimension),
     * and the latest app detail with its FAQ.
     */
    public void insertShopData(ResponseShopInfo response) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The four catalogue tables are cleared before anything is inserted, so a response
            // with no data leaves an empty catalogue. The latest detail and FAQ are left to
            // insertLatestDetail.
            db.delete(T_APP, null, null);
            db.delete(T_CATEGORY, null, null);
            db.delete(T_CATEGORY_APP, null, null);
            db.delete(T_AD, null, null);

            // The app list is kept in a variable because the ad steps below search it; a null list
            // becomes an empty one, so every ad for a linked app is then skipped.
            ArrayList<AppDetail> apps = response.fetchshopinfoResult.ListAppInfo != null ? response.fetchshopinfoResult.ListAppInfo : new ArrayList<AppDetail>();
            for (AppDetail app : apps) {
                ContentValues values = new ContentValues();
                values.put("app_id", app.AppId);
                values.put("package_id", app.PackageId);
                values.put("json", toJson(app));
                // For a duplicate AppId, REPLACE deletes the earlier row and inserts a new one.
                // For example, apps 5, 7, 5 end up stored in the order 7, 5.
                db.insertWithOnConflict(T_APP, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }

            if (response.fetchshopinfoResult.ListAppShopCategoryInfo != null) {
                for (AppShopCategoryInfo category : response.fetchshopinfoResult.ListAppShopCategoryInfo) {
                    ContentValues values = new ContentValues();
                    values.put("name", category.CategoryName);
                    // A category without a type is stored with type_id 0.
                    values.put("type_id", category.CategoryType != null ? category.CategoryType.Id : 0);
                    // The new row id of the category becomes the category_id of its app links.
                    long category_id = db.insert(T_CATEGORY, null, values);
                    if (category.ListShopCategoryApps != null) {
                        for (ShopCategoryLinkedAppInfo link : category.ListShopCategoryApps) {
                            ContentValues link_values = new ContentValues();
                            // The link keeps the AppId as sent, whether or not that app is in the
                            // catalogue; getAllAppsByCategoryName's join drops links to apps that
                            // have no row.
                            link_values.put("category_id", category_id);
                            link_values.put("app_id", link.AppId);
                            link_values.put("rank", link.Rank);
                            db.insert(T_CATEGORY_APP, null, link_values);
                        }
                    }
                }
            }

            if (response.fetchshopinfoResult.ListAppAdCompaignDetail != null) {
                for (AppAdCompaignDetail campaign : response.fetchshopinfoResult.ListAppAdCompaignDetail) {
                    // Ads are filed by the campaign's dimension id, so a campaign without an
                    // ImageDimentionInfo stores no ads at all.
                    if (campaign.ImageDimentionInfo == null) {
                        continue;
                    }
                    if (campaign.ListAdCompaignLinkedCustomAds != null) {
                        for (AdCompaignLinkedCustomAdInfo custom_ad : campaign.ListAdCompaignLinkedCustomAds) {
                            InfoAppAd ad = getCustomAd(campaign.ImageDimentionInfo, custom_ad);
                            // A custom ad is tied to an app only through its redirect;
                            // getLinkedAppId gives 0 when it does not open a catalogue app's
                            // market page.
                            insertAd(db, campaign.ImageDimentionInfo.Id, custom_ad.Rank, getLinkedAppId(ad._RedirectDetail, apps), ad);
                        }
                    }
                    if (campaign.ListAdCompaignLinkedApps != null) {
                        for (AdCompaignLinkedAppInfo linked_app : campaign.ListAdCompaignLinkedApps) {
                            // A linked app is written as an ad only if the same response lists it
                            // among its apps.
                            AppDetail app = findApp(apps, linked_app.AppId);
                            if (app != null) {
                                insertAd(db, campaign.ImageDimentionInfo.Id, linked_app.Rank, app.AppId, getAppAd(campaign.ImageDimentionInfo, app));
                            }
                        }
                    }
                }
            }

            // BasicResponse is optional; when it is present the latest detail (and its FAQ) is
            // rewritten in the same transaction.
            if (response.fetchshopinfoResult.BasicResponse != null) {
                insertLatestDetail(db, response.fetchshopinfoResult.BasicResponse.AppLatestDetail);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * custom_ad.AppAdInfo must be non-null. The ad gets the custom ad's image id and rank, but no
     * AppId.
     */
    private InfoAppAd getCustomAd(ImageDimentionInfo dimension, AdCompaignLinkedCustomAdInfo custom_ad) {
        AppAdDetail detail = custom_ad.AppAdInfo;
        InfoAppAd ad = new InfoAppAd();
        ad.Id = custom_ad.AppImageId;
        ad.Rank = custom_ad.Rank;
        ad.Url = detail.Url;
        ad.Title = detail.Title;
        ad.Desc = detail.Desc;
        ad.UploadTime = detail.UploadTime;
        ad.ImageType = detail.ImageType;
        // The ad keeps its own size when it has one, else it takes the campaign's. For example,
        // with a 300x250 campaign and no size on the ad, Width becomes 300 and Height 250.
        ImageDimentionInfo size = detail.ImageDimentionInfo != null ? detail.ImageDimentionInfo : dimension;
        ad.Width = size.Width;
        ad.Height = size.Height;
        ad._RedirectDetail = detail.AdRedirectInfo;
        ad.ListImageThumbnail = new ArrayList<>();
        if (detail.ListAdThumbnail != null) {
            for (AdThumbnailInfo thumb : detail.ListAdThumbnail) {
                // Thumbnails of custom ads get id 0.
                ad.ListImageThumbnail.add(thumbnail(0, thumb.ImageType, thumb.UploadTime, thumb.Url, thumb.ImageDimentionInfo));
            }
        }
        return ad;
    }

    /**
     * An ad for a linked app shows the app's image of the campaign's size (if it has one) and its
     * thumbnails, and opens the app in its market unless the image names another redirect.
     */
    private InfoAppAd getAppAd(ImageDimentionInfo dimension, AppDetail app) {
        // Id and AppId are both the app's id, and the size is always the campaign's, even when the
        // app has no image of that size.
        InfoAppAd ad = new InfoAppAd();
        ad.Id = app.AppId;
        ad.AppId = app.AppId;
        ad.Width = dimension.Width;
        ad.Height = dimension.Height;
        if (app.ListAppImagesInfo != null) {
            for (AppImagesDetail images : app.ListAppImagesInfo) {
                // The first images entry of the campaign's dimension that holds at least one image
                // is used, and only its first image.
                if (images.ImageDimentionInfo != null && images.ImageDimentionInfo.Id == dimension.Id && images.Images != null && images.Images.size() > 0) {
                    ImageInfo image = images.Images.get(0);
                    ad.Url = image.Url;
                    ad.Title = image.Title;
                    ad.Desc = image.Desc;
                    ad.UploadTime = image.UploadTime;
                    ad.ImageType = image.ImageType;
                    ad._RedirectDetail = image.ImageRedirectInfo;
                    break;
                }
            }
        }
        // Without an image redirect, the ad opens the market page of the app's PackageId.
        if (ad._RedirectDetail == null) {
            ad._RedirectDetail = new RedirectDetail();
            ad._RedirectDetail.RedirectType = pair(KeysInteger_GC.REDIRECT_TYPE_OPEN_MARKET, "Market");
            ad._RedirectDetail.RedirectInfo = app.PackageId;
        }
        // The list is created even when there are no thumbnails, so readers get an empty list and
        // not null.
        ad.ListImageThumbnail = new ArrayList<>();
        if (app.ListAppThumb != null) {
            for (AppThumbnailInfo thumb : app.ListAppThumb) {
                ad.ListImageThumbnail.add(thumbnail(thumb.id, thumb.ImageType, thumb.UploadTime, thumb.Url, thumb.ImageDimentionInfo));
            }
        }
        return ad;
    }

    /**
     * Builds one thumbnail for both kinds of ads.
     */
    private InfoImageThumbnail thumbnail(int id, NameIdPair type, String upload_time, String url, ImageDimentionInfo dimension) {
        InfoImageThumbnail thumb = new InfoImageThumbnail();
        thumb.id = id;
        thumb.ImageType = type;
        thumb.UploadTime = upload_time;
        thumb.Url = url;
        // With no dimension, ImageDimentionInfoId and ImageCategoryInfoId keep the values the new
        // object starts with.
        if (dimension != null) {
            thumb.ImageDimentionInfoId = dimension.Id;
            // A dimension without an image category gives ImageCategoryInfoId 0.
            thumb.ImageCategoryInfoId = dimension.ImageCategoryInfo != null ? dimension.ImageCategoryInfo.Id : 0;
        }
        return thumb;
    }

    /**
     * A custom ad that opens the market page of a catalogue app is tied to that app.
     */
    private int getLinkedAppId(RedirectDetail redirect, ArrayList<AppDetail> apps) {
        // Only a market redirect is matched: its RedirectInfo is compared with each app's
        // PackageId, and the first app with an equal PackageId wins.
        if (redirect != null && redirect.RedirectType != null && redirect.RedirectType.Id == KeysInteger_GC.REDIRECT_TYPE_OPEN_MARKET) {
            for (AppDetail app : apps) {
                if (app.PackageId != null && app.PackageId.equals(redirect.RedirectInfo)) {
                    return app.AppId;
                }
            }
        }
        // 0 means "no app", which is how getAppAdByImageDimensionID decides whether to attach an
        // AppDetail.
        return 0;
    }

    /**
     * Linear search that returns the first app with this id, or null.
     */
    private AppDetail findApp(ArrayList<AppDetail> apps, int app_id) {
        for (AppDetail app : apps) {
            if (app.AppId == app_id) {
                return app;
            }
        }
        return null;
    }

    /**
     * A plain insert, so the same app can have several ads, even in one dimension.
     */
    private void insertAd(SQLiteDatabase db, int dimension_id, int rank, int app_id, InfoAppAd ad) {
        ContentValues values = new ContentValues();
        values.put("dimension_id", dimension_id);
        values.put("rank", rank);
        values.put("app_id", app_id);
        values.put("json", toJson(ad));
        db.insert(T_AD, null, values);
    }

    /**
     * The ads of one image dimension in rank order, each with the AppDetail of its app when it has
     * one.
     */
    public ArrayList<InfoAppAd> getAppAdByImageDimensionID(int dimension_id) {
        ArrayList<InfoAppAd> list = new ArrayList<>();
        // Ads are sorted by rank, and ads of equal rank by insertion order. For example, rows with
        // ids 10, 11 and 12 and ranks 2, 1 and 1 come back as 11, 12, 10.
        Cursor c = getReadableDatabase().query(T_AD, new String[]{"app_id", "json"}, "dimension_id = ?", args(dimension_id), null, null, "rank, id");
        try {
            while (c.moveToNext()) {
                InfoAppAd ad = GSONHandler.getInstance().getGSon().fromJson(c.getString(1), InfoAppAd.class);
                // An app_id of 0 means the ad has no app. A non-zero id whose app row no longer
                // exists gives a null AppDetail.
                if (c.getInt(0) != 0) {
                    ad.AppDetail = getApp(c.getInt(0));
                }
                list.add(ad);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private AppDetail getApp(int app_id) {
        // app_id is unique, so there is at most one row here; null when there is none.
        ArrayList<AppDetail> apps = getApps("SELECT json FROM " + T_APP + " WHERE app_id = ?", args(app_id));
        return apps.size() > 0 ? apps.get(0) : null;
    }

    public ArrayList<AppDetail> getAllApps() {
        // rowid order is the order in which insertShopData last wrote each app.
        return getApps("SELECT json FROM " + T_APP + " ORDER BY rowid", null);
    }

    public ArrayList<AppDetail> getTopAppsDetailByCount(int count) {
        // The count goes in as the LIMIT value. In SQLite a negative LIMIT sets no upper bound, so
        // -1 returns every app.
        return getApps("SELECT json FROM " + T_APP + " ORDER BY rowid LIMIT ?", args(count));
    }

    public ArrayList<AppDetail> getAllAppsByCategoryName(String category_name) {
        // Category names are not unique, so apps from every category with this name are returned,
        // and an app linked twice appears twice. They are sorted by link rank, then by app order.
        return getApps("SELECT a.json FROM " + T_APP + " a JOIN " + T_CATEGORY_APP + " l ON l.app_id = a.app_id JOIN " + T_CATEGORY + " c ON c.id = l.category_id WHERE c.name = ? ORDER BY l.rank, a.rowid", new String[]{category_name});
    }

    /**
     * Reads the JSON in column 0 of each row and turns it back into an AppDetail; selection_args
     * may be null when the SQL has no placeholders.
     */
    private ArrayList<AppDetail> getApps(String sql, String[] selection_args) {
        ArrayList<AppDetail> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(sql, selection_args);
        try {
            while (c.moveToNext()) {
                list.add(GSONHandler.getInstance().getGSon().fromJson(c.getString(0), AppDetail.class));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<String> getAllCategoryNames() {
        ArrayList<String> list = new ArrayList<>();
        // Names come back in insertion order and may repeat.
        Cursor c = getReadableDatabase().query(T_CATEGORY, new String[]{"name"}, null, null, null, null, "id");
        try {
            while (c.moveToNext()) {
                list.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public int getTotalAppsCount() {
        return count(T_APP);
    }

    /**
     * True when there is at least one app or ad row; categories alone do not count.
     */
    public boolean checkDataAvailableInDB() {
        return count(T_APP) + count(T_AD) > 0;
    }

    //endregion

    //region Latest app detail and FAQ

    private void insertLatestDetail(SQLiteDatabase db, ClientAppLatestDetail detail) {
        // A null detail leaves the stored detail and FAQ exactly as they were.
        if (detail == null) {
            return;
        }
        // Clearing first keeps this table at a single row, which getClientAppLatestDetail reads
        // with moveToFirst.
        db.delete(T_LATEST, null, null);
        ContentValues values = new ContentValues();
        values.put("id", detail.Id);
        values.put("app_id", detail.AppId);
        values.put("version_code", detail.VersionCode);
        values.put("version_name", detail.VersionName);
        values.put("app_price", detail.AppPrice);
        // A null IsPaid leaves the column NULL, so getClientAppLatestDetail can return null for it
        // again.
        if (detail.IsPaid != null) {
            values.put("is_paid", detail.IsPaid ? KeysInteger_GC.KEY_DB_TRUE : KeysInteger_GC.KEY_DB_FALSE);
        }
        db.insert(T_LATEST, null, values);

        // The FAQ is replaced only when a list is sent: a null list keeps the old FAQ, while an
        // empty list clears it.
        if (detail.ListAppFaqInfo != null) {
            db.delete(T_FAQ, null, null);
            for (AppFAQInfo faq : detail.ListAppFaqInfo) {
                ContentValues faq_values = new ContentValues();
                faq_values.put("id", faq.Id);
                faq_values.put("question_code", faq.QuestionCode);
                faq_values.put("question", faq.Question);
                faq_values.put("answer", faq.Answer);
                db.insert(T_FAQ, null, faq_values);
            }
        }
    }

    public ClientAppLatestDetail getClientAppLatestDetail() {
        Cursor c = getReadableDatabase().query(T_LATEST, null, null, null, null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            ClientAppLatestDetail detail = new ClientAppLatestDetail();
            detail.Id = c.getInt(c.getColumnIndexOrThrow("id"));
            detail.AppId = c.getInt(c.getColumnIndexOrThrow("app_id"));
            detail.VersionCode = c.getInt(c.getColumnIndexOrThrow("version_code"));
            detail.VersionName = c.getString(c.getColumnIndexOrThrow("version_name"));
            detail.AppPrice = c.getString(c.getColumnIndexOrThrow("app_price"));
            int is_paid = c.getColumnIndexOrThrow("is_paid");
            // Gives three states: NULL becomes null, KEY_DB_TRUE becomes true, and any other value
            // becomes false.
            detail.IsPaid = c.isNull(is_paid) ? null : c.getInt(is_paid) == KeysInteger_GC.KEY_DB_TRUE;
            // The FAQ is read by a separate query and attached to the detail.
            detail.ListAppFaqInfo = getAllAppFAQInfo();
            return detail;
        } finally {
            c.close();
        }
    }

    public ArrayList<AppFAQInfo> getAllAppFAQInfo() {
        ArrayList<AppFAQInfo> list = new ArrayList<>();
        // rowid order keeps the questions in the order the last response listed them.
        Cursor c = getReadableDatabase().query(T_FAQ, null, null, null, null, null, "rowid");
        try {
            while (c.moveToNext()) {
                AppFAQInfo faq = new AppFAQInfo();
                faq.Id = c.getInt(c.getColumnIndexOrThrow("id"));
                faq.QuestionCode = c.getString(c.getColumnIndexOrThrow("question_code"));
                faq.Question = c.getString(c.getColumnIndexOrThrow("question"));
                faq.Answer = c.getString(c.getColumnIndexOrThrow("answer"));
                list.add(faq);
            }
        } finally {
            c.close();
        }
        return list;
    }

    //endregion

    //region Contact-us tickets

    /**
     * Inserts the ticket and the messages it carries; the ticket's and messages' ids are set to
     * the new rows.
     */
    public void insertContactUsTicketInfo(ContactUsTicketInfo ticket) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The new row id is written back into the ticket, so the caller can later pass it to
            // updateTicketInfo.
            ticket.id = (int) db.insert(T_TICKET, null, ticketValues(ticket));
            if (ticket.listContactUsConversation != null) {
                for (ContactUsConversationInfo conversation : ticket.listContactUsConversation) {
                    // getWritableDatabase inside this call returns the same open database, so
                    // these inserts are part of this transaction and roll back with it.
                    insertContactUsTicketConvertation(conversation, ticket.id);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void insertContactUsTicketConvertation(ContactUsConversationInfo conversation, int ticket_id) {
        ContentValues values = new ContentValues();
        values.put("contactus_id", ticket_id);
        values.put("sender_type", conversation.senderType);
        values.put("datetime", conversation.datetime);
        values.put("reply_from", conversation.replyFrom);
        values.put("message", conversation.message);
        // The caller's message object gets both its ticket id and its own new row id.
        conversation.contactusId = ticket_id;
        conversation.id = (int) getWritableDatabase().insert(T_CONVERSATION, null, values);
    }

    public void updateTicketInfo(ContactUsTicketInfo ticket) {
        // Matches on the row id, so the ticket must have been inserted or read from here first;
        // every column written by ticketValues is overwritten.
        getWritableDatabase().update(T_TICKET, ticketValues(ticket), "id = ?", args(ticket.id));
    }

    private ContentValues ticketValues(ContactUsTicketInfo ticket) {
        ContentValues values = new ContentValues();
        values.put("case_id", ticket.caseId);
        values.put("case_status", ticket.caseStatus);
        values.put("support_feedback", ticket.supportFeedback);
        values.put("support_rating", ticket.supportRating);
        values.put("date_time", ticket.dateTime);
        values.put("issue_type", ticket.issuetype);
        // The boolean flag is stored as KEY_DB_TRUE or KEY_DB_FALSE; getTickets reads it back as
        // true only for KEY_DB_TRUE.
        values.put("update_to_server", ticket.updateToServer ? KeysInteger_GC.KEY_DB_TRUE : KeysInteger_GC.KEY_DB_FALSE);
        return values;
    }

    public ContactUsTicketInfo getTicketInfoByCaseId(String case_id) {
        // case_id is not unique. getTickets sorts by id DESC, so the newest ticket with this case
        // id is returned, or null if there is none.
        ArrayList<ContactUsTicketInfo> tickets = getTickets("case_id = ?", new String[]{case_id});
        return tickets.size() > 0 ? tickets.get(0) : null;
    }

    public ArrayList<ContactUsTicketInfo> getAllContactUsTickets(int case_status) {
        return getTickets("case_status = ?", args(case_status));
    }

    /**
     * Resolved tickets whose rating has not yet reached the server.
     */
    public ArrayList<SupportTicketInfo> getAllResolveSupportTicketInfo(Context context) {
        ArrayList<SupportTicketInfo> list = new ArrayList<>();
        // Picks tickets that are both in CaseStatus.RESOLVE and still flagged KEY_DB_FALSE; only
        // the case id, rating and feedback are copied for sending.
        for (ContactUsTicketInfo ticket : getTickets("case_status = ? AND update_to_server = ?", args(CaseStatus.RESOLVE, KeysInteger_GC.KEY_DB_FALSE))) {
            SupportTicketInfo info = new SupportTicketInfo();
            info.CaseId = ticket.caseId;
            info.SupportRating = ticket.supportRating;
            info.SupportFeedback = ticket.supportFeedback;
            list.add(info);
        }
        return list;
    }

    public void updateSupportTicketServerAckStatus(SupportTicketInfo ticket, boolean has_update_to_server) {
        ContentValues values = new ContentValues();
        values.put("update_to_server", has_update_to_server ? KeysInteger_GC.KEY_DB_TRUE : KeysInteger_GC.KEY_DB_FALSE);
        // Updates every ticket row with this case id, not just one.
        getWritableDatabase().update(T_TICKET, values, "case_id = ?", new String[]{ticket.CaseId});
    }

    private ArrayList<ContactUsTicketInfo> getTickets(String selection, String[] selection_args) {
        ArrayList<ContactUsTicketInfo> list = new ArrayList<>();
        // Newest tickets come first. Each ticket then runs its own query for its messages.
        Cursor c = getReadableDatabase().query(T_TICKET, null, selection, selection_args, null, null, "id DESC");
        try {
            while (c.moveToNext()) {
                ContactUsTicketInfo ticket = new ContactUsTicketInfo();
                ticket.id = c.getInt(c.getColumnIndexOrThrow("id"));
                ticket.caseId = c.getString(c.getColumnIndexOrThrow("case_id"));
                ticket.caseStatus = c.getInt(c.getColumnIndexOrThrow("case_status"));
                ticket.supportFeedback = c.getString(c.getColumnIndexOrThrow("support_feedback"));
                ticket.supportRating = c.getInt(c.getColumnIndexOrThrow("support_rating"));
                ticket.dateTime = c.getString(c.getColumnIndexOrThrow("date_time"));
                ticket.issuetype = c.getInt(c.getColumnIndexOrThrow("issue_type"));
                ticket.updateToServer = c.getInt(c.getColumnIndexOrThrow("update_to_server")) == KeysInteger_GC.KEY_DB_TRUE;
                ticket.listContactUsConversation = getConversations(ticket.id);
                list.add(ticket);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private ArrayList<ContactUsConversationInfo> getConversations(int ticket_id) {
        ArrayList<ContactUsConversationInfo> list = new ArrayList<>();
        // Messages come back in insertion order.
        Cursor c = getReadableDatabase().query(T_CONVERSATION, null, "contactus_id = ?", args(ticket_id), null, null, "id");
        try {
            while (c.moveToNext()) {
                ContactUsConversationInfo conversation = new ContactUsConversationInfo();
                conversation.id = c.getInt(c.getColumnIndexOrThrow("id"));
                conversation.contactusId = c.getInt(c.getColumnIndexOrThrow("contactus_id"));
                conversation.senderType = c.getInt(c.getColumnIndexOrThrow("sender_type"));
                conversation.datetime = c.getString(c.getColumnIndexOrThrow("datetime"));
                conversation.replyFrom = c.getString(c.getColumnIndexOrThrow("reply_from"));
                conversation.message = c.getString(c.getColumnIndexOrThrow("message"));
                list.add(conversation);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public void deleteAllContactUs() {
        // Only the tickets are removed; their messages are removed by
        // deleteAllContactConversation.
        getWritableDatabase().delete(T_TICKET, null, null);
    }

    public void deleteAllContactConversation() {
        getWritableDatabase().delete(T_CONVERSATION, null, null);
    }

    //endregion

    //region App user and accounts

    public ClientAppUserDetail getAppUserInfo() {
        // Only the row with the lowest id is read, even when insertAppUserInfo has added more than
        // one.
        Cursor c = getReadableDatabase().query(T_USER, null, null, null, null, null, "id", "1");
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            ClientAppUserDetail user = new ClientAppUserDetail();
            user.id = c.getInt(c.getColumnIndexOrThrow("id"));
            user.pushNotificationToken = c.getString(c.getColumnIndexOrThrow("push_token"));
            user.pushNotificationType = c.getInt(c.getColumnIndexOrThrow("push_type"));
            return user;
        } finally {
            c.close();
        }
    }

    public void insertAppUserInfo(ClientAppUserDetail user) {
        // The new row id goes back into the user object so that updateAppUserInfo can match it
        // later.
        user.id = (int) getWritableDatabase().insert(T_USER, null, userValues(user));
    }

    public void updateAppUserInfo(ClientAppUserDetail user) {
        // Updates the row whose id is in the object; an object that was never inserted or read
        // here matches no row.
        getWritableDatabase().update(T_USER, userValues(user), "id = ?", args(user.id));
    }

    private ContentValues userValues(ClientAppUserDetail user) {
        ContentValues values = new ContentValues();
        values.put("push_token", user.pushNotificationToken);
        values.put("push_type", user.pushNotificationType);
        return values;
    }

    public void insertUserInfoAccount(AppUserAccountInfo account) {
        ContentValues values = new ContentValues();
        values.put("user_name", account.AccountUserName);
        values.put("address", account.AccountAddress);
        values.put("holder_name", account.AccountHolderName);
        values.put("provider", account.AccountProvider);
        values.put("info", account.AccountInfo);
        values.put("is_primary", account.IsPrimary ? KeysInteger_GC.KEY_DB_TRUE : KeysInteger_GC.KEY_DB_FALSE);
        // The new row id is written back into the account.
        account.Id = (int) getWritableDatabase().insert(T_ACCOUNT, null, values);
    }

    public ArrayList<AppUserAccountInfo> getAllAppUserAccountInfo() {
        ArrayList<AppUserAccountInfo> list = new ArrayList<>();
        Cursor c = getReadableDatabase().query(T_ACCOUNT, null, null, null, null, null, "id");
        try {
            while (c.moveToNext()) {
                AppUserAccountInfo account = new AppUserAccountInfo();
                account.Id = c.getInt(c.getColumnIndexOrThrow("id"));
                account.AccountUserName = c.getString(c.getColumnIndexOrThrow("user_name"));
                account.AccountAddress = c.getString(c.getColumnIndexOrThrow("address"));
                account.AccountHolderName = c.getString(c.getColumnIndexOrThrow("holder_name"));
                account.AccountProvider = c.getString(c.getColumnIndexOrThrow("provider"));
                account.AccountInfo = c.getString(c.getColumnIndexOrThrow("info"));
                account.IsPrimary = c.getInt(c.getColumnIndexOrThrow("is_primary")) == KeysInteger_GC.KEY_DB_TRUE;
                list.add(account);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public ArrayList<AppUserContactInfo> getAllAppUserContactInfo() {
        ArrayList<AppUserContactInfo> list = new ArrayList<>();
        // Contacts come back in insertion order.
        Cursor c = getReadableDatabase().query(T_CONTACT, null, null, null, null, null, "id");
        try {
            while (c.moveToNext()) {
                AppUserContactInfo contact = new AppUserContactInfo();
                contact.Id = c.getInt(c.getColumnIndexOrThrow("id"));
                contact.ContactName = c.getString(c.getColumnIndexOrThrow("name"));
                contact.ContactInfo = c.getString(c.getColumnIndexOrThrow("info"));
                contact.ContactValue = c.getString(c.getColumnIndexOrThrow("value"));
                list.add(contact);
            }
        } finally {
            c.close();
        }
        return list;
    }

    //endregion

    /**
     * Empties every table.
     */
    public void deleteWholeDB() {
        SQLiteDatabase db = getWritableDatabase();
        // Each delete commits on its own, outside a transaction. A new table is emptied only if it
        // is added to this array.
        for (String table : new String[]{T_CREDENTIAL, T_APP, T_CATEGORY, T_CATEGORY_APP, T_AD, T_LATEST, T_FAQ, T_TICKET, T_CONVERSATION, T_USER, T_ACCOUNT, T_CONTACT}) {
            db.delete(table, null, null);
        }
    }

    private int count(String table) {
        Cursor c = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM " + table, null);
        try {
            // An empty result gives 0.
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /**
     * Turns int values into the String array that the query methods take as selection arguments;
     * for example, args(3, 0) gives {"3", "0"}.
     */
    private static String[] args(int... values) {
        String[] args = new String[values.length];
        for (int k = 0; k < values.length; k++) {
            args[k] = String.valueOf(values[k]);
        }
        return args;
    }

    /**
     * Helper for building the pairs that the credential reader and getAppAd need.
     */
    private static NameIdPair pair(int id, String name) {
        NameIdPair pair = new NameIdPair();
        pair.Id = id;
        pair.Name = name;
        return pair;
    }

    /**
     * The same shared Gson instance writes the JSON here and reads it in getApps and
     * getAppAdByImageDimensionID, so rows that are already stored depend on the model field names
     * staying the same.
     */
    private static String toJson(Object object) {
        return GSONHandler.getInstance().getGSon().toJson(object);
    }
}
