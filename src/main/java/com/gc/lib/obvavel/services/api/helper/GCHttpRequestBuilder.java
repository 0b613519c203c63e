package com.gc.lib.obvavel.services.api.helper;

import com.gc.lib.obvavel.services.api.model.Credential;
import com.gc.lib.obvavel.services.api.model.InfoContactUs;
import com.gc.lib.obvavel.services.api.model.InfoContactUsReply;
import com.gc.lib.obvavel.services.api.model.RequestAPICredential;
import com.gc.lib.obvavel.services.api.model.RequestContactUsReply;
import com.gc.lib.obvavel.services.api.model.RequestContactUsSubmit;
import com.gc.lib.obvavel.services.api.model.RequestShopInfo;
import com.gc.lib.obvavel.services.api.model.RequestSubmitLatestAppDetail;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.model.ClientAppUserDetail;
import com.gc.lib.obvavel.utilityfunctions.utils.other.UtilsLog;

import java.util.ArrayList;

/**
 * Each builder assigns _GCServicesManager._ApiBasicInfo by reference and then changes it. Any
 * field a builder does not set keeps the value an earlier build wrote on that shared object.
 */
public class GCHttpRequestBuilder
{
    public static RequestAPICredential getGCCredentialRequestData(GCServicesManager _GCServicesManager)
    {
        RequestAPICredential _request = new RequestAPICredential();
        // The list is never null. It stays empty when getAPIManager() returns null.
        _request.ListCredentialID = new ArrayList<Credential>();

        if (_GCServicesManager.getAPIManager() != null)
        {
            _request.ListCredentialID.add(new Credential(_GCServicesManager.CONFIG_API.API_CREDENTIAL_ID_GC_APPMANAGER));
        }

        _request.ApiBasicInfo = _GCServicesManager._ApiBasicInfo;

        // Set after the assignment above, so this overwrites the version left by any earlier
        // request built on the shared info.
        _request.ApiBasicInfo.ApiVersionId = _GCServicesManager.CONFIG_GC.GC_CREDENTIAL_API_VERSION;

        return _request;
    }

    public static RequestShopInfo getGCShopRequestData(GCServicesManager _GCServicesManager)
    {
        RequestShopInfo _request = new RequestShopInfo();

        _request.ApiBasicInfo = _GCServicesManager._ApiBasicInfo;

        // A null result means no user row is stored yet. In that case the push token, ratings,
        // account, contact and ticket fields are not written here.
        ClientAppUserDetail _ClientAppUserDetail = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAppUserInfo(_GCServicesManager.context);

        // The same guarded block appears in every builder, so the user lists are sent only when a
        // user row exists.
        if (_ClientAppUserDetail != null)
        {
            _request.ApiBasicInfo.UserAppDetail.PushMessagingTokenId = _ClientAppUserDetail.pushNotificationToken;
            _request.ApiBasicInfo.UserAppDetail.PushMessagingType = _ClientAppUserDetail.pushNotificationType;

            _request.ApiBasicInfo.UserAppDetail.LocalRating = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLocalAppRating();
            _request.ApiBasicInfo.UserAppDetail.LocalRatingFeedback = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLocalAppRatingFeedback();

            _request.ApiBasicInfo.AppUserInfo.ListUserAccountInfo = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllUserAccountInfo(_GCServicesManager.context);
            _request.ApiBasicInfo.AppUserInfo.ListUserContactInfo = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllUserContactInfo(_GCServicesManager.context);
            _request.ApiBasicInfo.ListResolveSupportTicket = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllResolveSupportTicketInfo(_GCServicesManager.context);
        }

        // Set outside the null check, so the shop version applies whether or not a user row
        // exists.
        _request.ApiBasicInfo.ApiVersionId = _GCServicesManager.CONFIG_GC.GC_API_VERSION_SHOP;

        // Every builder here sets AppLatestInfoRequired to true. This keeps it true on the shared
        // info whichever request was built last.
        _request.ApiBasicInfo.AppLatestInfoRequired = true;

        return _request;
    }

    public static RequestContactUsSubmit getGCSupportSubmitRequestData(InfoContactUs _InfoContactUs, GCServicesManager _GCServicesManager)
    {
        RequestContactUsSubmit _request = new RequestContactUsSubmit();

        // Same shared object as in the other builders, so user fields come from this block or from
        // an earlier build.
        _request.ApiBasicInfo = _GCServicesManager._ApiBasicInfo;

        ClientAppUserDetail _ClientAppUserDetail = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAppUserInfo(_GCServicesManager.context);

        if (_ClientAppUserDetail != null)
        {
            _request.ApiBasicInfo.UserAppDetail.PushMessagingTokenId = _ClientAppUserDetail.pushNotificationToken;
            _request.ApiBasicInfo.UserAppDetail.PushMessagingType = _ClientAppUserDetail.pushNotificationType;

            _request.ApiBasicInfo.UserAppDetail.LocalRating = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLocalAppRating();
            _request.ApiBasicInfo.UserAppDetail.LocalRatingFeedback = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLocalAppRatingFeedback();

            _request.ApiBasicInfo.AppUserInfo.ListUserAccountInfo = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllUserAccountInfo(_GCServicesManager.context);
            _request.ApiBasicInfo.AppUserInfo.ListUserContactInfo = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllUserContactInfo(_GCServicesManager.context);
            _request.ApiBasicInfo.ListResolveSupportTicket = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllResolveSupportTicketInfo(_GCServicesManager.context);
        }

        _request.ApiBasicInfo.AppLatestInfoRequired = true;

        // Version
        _request.ApiBasicInfo.ApiVersionId = _GCServicesManager.CONFIG_GC.GC_API_VERSION_CONTACTUS_SUBMIT;


        // _InfoContactUs must not be null. Its fields are copied as they are, with no checks.
        _request.UserName = _InfoContactUs.UserName;
        _request.UserEmail = _InfoContactUs.UserEmail;
        _request.Message = _InfoContactUs.Message;
        _request.ContactTypeID = _InfoContactUs.ContactTypeID;
        _request.HasPushNotificationSupport = _GCServicesManager.CONFIG_GC.HasPushNotificationSupport;

        return _request;
    }

    public static RequestContactUsReply getGCSupportSubmitReplyRequestData(InfoContactUsReply _InfoContactUsReply, GCServicesManager _GCServicesManager)
    {
        RequestContactUsReply _request = new RequestContactUsReply();

        // Same shared-object rule as the other builders applies.
        _request.ApiBasicInfo = _GCServicesManager._ApiBasicInfo;

        ClientAppUserDetail _ClientAppUserDetail = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAppUserInfo(_GCServicesManager.context);

        if (_ClientAppUserDetail != null)
        {
            _request.ApiBasicInfo.UserAppDetail.PushMessagingTokenId = _ClientAppUserDetail.pushNotificationToken;
            _request.ApiBasicInfo.UserAppDetail.PushMessagingType = _ClientAppUserDetail.pushNotificationType;

            _request.ApiBasicInfo.UserAppDetail.LocalRating = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLocalAppRating();
            _request.ApiBasicInfo.UserAppDetail.LocalRatingFeedback = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLocalAppRatingFeedback();

            _request.ApiBasicInfo.ListResolveSupportTicket = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllResolveSupportTicketInfo(_GCServicesManager.context);

            _request.ApiBasicInfo.AppUserInfo.ListUserAccountInfo = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllUserAccountInfo(_GCServicesManager.context);
            _request.ApiBasicInfo.AppUserInfo.ListUserContactInfo = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllUserContactInfo(_GCServicesManager.context);
        }

        _request.ApiBasicInfo.AppLatestInfoRequired = true;

        // Version
        _request.ApiBasicInfo.ApiVersionId = _GCServicesManager.CONFIG_GC.GC_API_VERSION_CONTACTUS_SUBMIT;


        _request.CaseID = _InfoContactUsReply.CaseId;
        _request.SupportFeedback = _InfoContactUsReply.supportFeedback;
        _request.SupportRating = _InfoContactUsReply.supportRating;
        _request.Message = _InfoContactUsReply.Message;
        // Attaches the text UtilsLog holds at the time the request is built.
        _request.AppLog = UtilsLog.getLog().toString();

        _request.HasPushNotificationSupport = _GCServicesManager.CONFIG_GC.HasPushNotificationSupport;

        return _request;
    }

    /**
     * Carries only ApiBasicInfo. The user block is filled only when a user row exists, and the
     * version comes from GC_API_VERSION_UPDATE_APP_DETAILS.
     */
    public static RequestSubmitLatestAppDetail getGCSupportSubmitAppLatestDetailData(GCServicesManager _GCServicesManager)
    {
        RequestSubmitLatestAppDetail _request = new RequestSubmitLatestAppDetail();

        _request.ApiBasicInfo = _GCServicesManager._ApiBasicInfo;

        ClientAppUserDetail _ClientAppUserDetail = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAppUserInfo(_GCServicesManager.context);

        if (_ClientAppUserDetail != null)
        {
            _request.ApiBasicInfo.UserAppDetail.PushMessagingTokenId = _ClientAppUserDetail.pushNotificationToken;
            _request.ApiBasicInfo.UserAppDetail.PushMessagingType = _ClientAppUserDetail.pushNotificationType;
            _request.ApiBasicInfo.UserAppDetail.LocalRating = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLocalAppRating();
            _request.ApiBasicInfo.UserAppDetail.LocalRatingFeedback = GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getLocalAppRatingFeedback();

            _request.ApiBasicInfo.ListResolveSupportTicket = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllResolveSupportTicketInfo(_GCServicesManager.context);

            _request.ApiBasicInfo.AppUserInfo.ListUserAccountInfo = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllUserAccountInfo(_GCServicesManager.context);
            _request.ApiBasicInfo.AppUserInfo.ListUserContactInfo = GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().getAllUserContactInfo(_GCServicesManager.context);
        }

        _request.ApiBasicInfo.AppLatestInfoRequired = true;

        // Version
        _request.ApiBasicInfo.ApiVersionId = _GCServicesManager.CONFIG_GC.GC_API_VERSION_UPDATE_APP_DETAILS;

        return _request;
    }
}
