package com.gc.lib.obvavel.services.api.helper;

import android.content.Context;

import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.model.AppDetail;
import com.gc.lib.obvavel.services.api.model.AppFAQInfo;
import com.gc.lib.obvavel.services.api.model.AppUserAccountInfo;
import com.gc.lib.obvavel.services.api.model.AppUserContactInfo;
import com.gc.lib.obvavel.services.api.model.ClientAppLatestDetail;
import com.gc.lib.obvavel.services.api.model.ContactUsConversationInfo;
import com.gc.lib.obvavel.services.api.model.ContactUsTicketInfo;
import com.gc.lib.obvavel.services.api.model.InfoAppAd;
import com.gc.lib.obvavel.services.api.model.SupportTicketInfo;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;
import com.gc.lib.obvavel.services.model.ClientAppUserDetail;

import java.util.ArrayList;
import java.util.List;

public class DBManagerGC
{
    /**
     * setGCServicesManager must be called before any method that reads _GCServicesManager.context.
     * Methods that use their own Context argument do not depend on it.
     */
    private GCServicesManager _GCServicesManager;

    public void setGCServicesManager(GCServicesManager _GCServicesManager)
    {
        this._GCServicesManager = _GCServicesManager;
    }

    public int getAllAppsCount()
    {
        return DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getTotalAppsCount();
    }

    /**
     * Counts the list after GCUtilsFunc.getActualAdList has processed it, not the raw rows for the
     * banner dimension.
     */
    public int getAllBannerAdsCount()
    {
        return getAllBannerAds().size();
    }

    /**
     * Like the banner count, this is the size of the processed innovative ad list.
     */
    public int getAllInnovativeAdsCount()
    {
        return getAllInnovativeAds().size();
    }

    /**
     * Every ad list is selected by an image dimension key, then passed through getActualAdList
     * with the manager's context.
     */
    public ArrayList<InfoAppAd> getAllInnovativeAds()
    {
        return GCUtilsFunc.getActualAdList(_GCServicesManager.context, DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getAppAdByImageDimensionID(KeysInteger_GC.KEY_INNOVATIVEAD_DIMENTION_800_800));
    }

    public ArrayList<InfoAppAd> getAllInterstitialAds()
    {
        return GCUtilsFunc.getActualAdList(_GCServicesManager.context, DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getAppAdByImageDimensionID(KeysInteger_GC.KEY_INTERSTITIALAD_DIMENTION_800_800));
    }

    public ArrayList<InfoAppAd> getAllExitAds()
    {
        return GCUtilsFunc.getActualAdList(_GCServicesManager.context, DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getAppAdByImageDimensionID(KeysInteger_GC.KEY_EXITAD_DIMENTION_350_350));
    }

    public ArrayList<InfoAppAd> getAllBannerAds()
    {
        return GCUtilsFunc.getActualAdList(_GCServicesManager.context, DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getAppAdByImageDimensionID(KeysInteger_GC.KEY_BANNERAD_DIMENTION_475_90));
    }

    public ArrayList<AppDetail> getAllAppDetail(Context context)
    {
        return GCUtilsFunc.getActualAppList(_GCServicesManager.context, DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getAllApps());
    }

    public List<AppDetail> getTopAppsDetailByCount(Context context, int count)
    {
        return GCUtilsFunc.getActualAppList(_GCServicesManager.context, DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getTopAppsDetailByCount(count));
    }

    public List<AppDetail> getAllAppByCategory(Context context, String category_name)
    {
        return GCUtilsFunc.getActualAppList(_GCServicesManager.context, DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getAllAppsByCategoryName(category_name));
    }

    public ArrayList<String> getAllAppCategoryNames()
    {
        return DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getAllCategoryNames();
    }

    /**
     * Returns the same database total as getAllAppsCount.
     */
    public int getAllAppAdInfoCount()
    {
        return DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getTotalAppsCount();
    }

    public ClientAppLatestDetail getClientAppLatestInfo()
    {
        return DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getClientAppLatestDetail();
    }

    /**
     * From here on, the database is reached through the Context argument, so these methods work
     * before setGCServicesManager has been called.
     */
    public ArrayList<ContactUsTicketInfo> getAllContactUsTickets(Context context, int resolve_status)
    {
        return DBHandlerGC.getDatabaseInstance(context).getAllContactUsTickets(resolve_status);
    }

    public ArrayList<AppFAQInfo> getAllAppFAQInfo(Context context)
    {
        return DBHandlerGC.getDatabaseInstance(context).getAllAppFAQInfo();
    }

    public void addContactUsTicketInfo(Context context, ContactUsTicketInfo contactUsTicketInfo)
    {
        DBHandlerGC.getDatabaseInstance(context).insertContactUsTicketInfo(contactUsTicketInfo);
    }

    public void addContactUsTicketConversationInfo(Context context, ContactUsConversationInfo _ContactUsConversationInfo, int contactus_ticket_id)
    {
        DBHandlerGC.getDatabaseInstance(context).insertContactUsTicketConvertation(_ContactUsConversationInfo, contactus_ticket_id);
    }

    public ContactUsTicketInfo getContactUsTicketInfoByCaseID(Context context, String ticketno)
    {
        return DBHandlerGC.getDatabaseInstance(context).getTicketInfoByCaseId(ticketno);
    }

    public void updateTicketInfo(Context context, ContactUsTicketInfo contactUsTicketInfo)
    {
        DBHandlerGC.getDatabaseInstance(context).updateTicketInfo(contactUsTicketInfo);
    }

    /**
     * Updates the stored user row with the new token and type. If no row exists, it inserts a new
     * ClientAppUserDetail with only these two fields set.
     */
    public void updateFirebaseRegistrationToken(Context context, String token, int push_notification_type)
    {
        ClientAppUserDetail _ClientAppUserDetail = DBHandlerGC.getDatabaseInstance(context).getAppUserInfo();

        if (_ClientAppUserDetail != null)
        {
            _ClientAppUserDetail.pushNotificationToken = token;
            _ClientAppUserDetail.pushNotificationType = push_notification_type;

            DBHandlerGC.getDatabaseInstance(context).updateAppUserInfo(_ClientAppUserDetail);
        }
        else
        {
            // This insert creates the user row that GCHttpRequestBuilder checks for before it adds
            // the token, rating and user lists to a request.
            ClientAppUserDetail _ClientAppUserDetail1 = new ClientAppUserDetail();
            _ClientAppUserDetail1.pushNotificationToken = token;
            _ClientAppUserDetail1.pushNotificationType = push_notification_type;

            DBHandlerGC.getDatabaseInstance(context).insertAppUserInfo(_ClientAppUserDetail1);
        }
    }

    public ClientAppUserDetail getAppUserInfo(Context context)
    {
        return DBHandlerGC.getDatabaseInstance(context).getAppUserInfo();
    }

    public ArrayList<SupportTicketInfo> getAllResolveSupportTicketInfo(Context context)
    {
        return DBHandlerGC.getDatabaseInstance(context).getAllResolveSupportTicketInfo(context);
    }

    /**
     * A null or empty list does nothing. Otherwise each ticket is written by its own update call,
     * and all get the same has_update_to_server value.
     */
    public void updateAllSupportTicketServerAckStatus(Context context, ArrayList<SupportTicketInfo> listResolveSupportTicket, boolean has_update_to_server)
    {
        if (listResolveSupportTicket != null && listResolveSupportTicket.size() > 0)
        {
            for (int k = 0; k < listResolveSupportTicket.size(); k++)
            {
                DBHandlerGC.getDatabaseInstance(context).updateSupportTicketServerAckStatus(listResolveSupportTicket.get(k), has_update_to_server);
            }
        }
    }

    public ArrayList<AppUserAccountInfo> getAllUserAccountInfo(Context context)
    {
        return DBHandlerGC.getDatabaseInstance(context).getAllAppUserAccountInfo();
    }

    public ArrayList<AppUserContactInfo> getAllUserContactInfo(Context context)
    {
        return DBHandlerGC.getDatabaseInstance(context).getAllAppUserContactInfo();
    }

    public void addUserInfoAccount(Context context, AppUserAccountInfo _AppUserAccountInfo)
    {
        DBHandlerGC.getDatabaseInstance(context).insertUserInfoAccount(_AppUserAccountInfo);
    }
}
