/*
 * Sends JSON POST requests for an API credential, shop data, new support tickets, ticket replies
 * and app details, and reports each outcome through listener callbacks. Every call except the
 * credential fetch first reads a stored credential from the database by a configured ID. When that
 * record or its Info is missing, the call fetches one with getGCApiCredential and then runs itself
 * again. Each request type has a send counter in GCPreferenceManagerHandler that is checked
 * against a configured maximum before sending, and reset to -1 at the start of a new call or on a
 * 200 reply. A 404 reply makes a call refresh the credential and, once that succeeds, repeat
 * itself with its retry flag set, so the counters carry over and bound the loop.
 */
package com.gc.lib.obvavel.services.network;

import android.app.Activity;

import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.services.api.handler.DBHandlerGC;
import com.gc.lib.obvavel.services.api.helper.GCHttpRequestBuilder;
import com.gc.lib.obvavel.services.api.interfaces.ICredentialApiListener;
import com.gc.lib.obvavel.services.api.interfaces.IShopApiListener;
import com.gc.lib.obvavel.services.api.interfaces.ISupportApiListener;
import com.gc.lib.obvavel.services.api.model.APICredentialInfo;
import com.gc.lib.obvavel.services.api.model.InfoContactUs;
import com.gc.lib.obvavel.services.api.model.InfoContactUsReply;
import com.gc.lib.obvavel.services.api.model.RequestAPICredential;
import com.gc.lib.obvavel.services.api.model.RequestContactUsReply;
import com.gc.lib.obvavel.services.api.model.RequestContactUsSubmit;
import com.gc.lib.obvavel.services.api.model.RequestShopInfo;
import com.gc.lib.obvavel.services.api.model.RequestSubmitLatestAppDetail;
import com.gc.lib.obvavel.services.api.model.ResponseAPICredential;
import com.gc.lib.obvavel.services.api.model.ResponseContactUsReply;
import com.gc.lib.obvavel.services.api.model.ResponseContactUsSubmit;
import com.gc.lib.obvavel.services.api.model.ResponseShopInfo;
import com.gc.lib.obvavel.services.api.model.ResponseSubmitLatestAppDetail;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.GSONHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.helper.GCBroadCastSender;
import com.gc.lib.obvavel.services.helper.GCServicesManager;
import com.gc.lib.obvavel.services.helper.GCUtilsFunc;
import com.gc.lib.obvavel.services.interfaces.IGCClientAPIListener;
import com.gc.lib.obvavel.services.keys.KeysInteger_GC;
import com.gc.lib.obvavel.utilityfunctions.interfaces.HttpRequestResponseListener;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsNetwork;
import com.gc.lib.obvavel.utilityfunctions.utils.other.UtilsRestClient;

import org.json.JSONObject;

public class RESTClientGC
{
	/**
	 * Created on the first getInstance call and reused afterwards; being public and non-final, it
	 * can also be replaced from outside.
	 */
	public static RESTClientGC _instance;
	
	// Set just before a call is made again after a credential refresh, so that call keeps its counters.
	private boolean _shopRetry;
	/**
	 * Each of these flags belongs to one submit method below and works like _shopRetry: it is set
	 * true in the credential-success callback just before the method calls itself, and cleared at
	 * the start of that method.
	 */
	private boolean _supportRetry;
	private boolean _supportReplyRetry;
	private boolean _appDetailRetry;
	
	/**
	 * Returns the single shared instance, creating it on the first call; the retry flags live on
	 * this instance, so every caller shares them.
	 */
	public static RESTClientGC getInstance()
	{
		if(_instance == null)
		{
			_instance = new RESTClientGC();
		}
		return _instance;
	}
	
	
	/**
	 * Fetches a fresh API credential, stores it through DBHandlerGC, and tells the listener
	 * onCredentialSuccesfullyRecieve or onCredentialFetchingFail. The context must be an Activity,
	 * because the cast runs before any try block, so another context type throws to the caller.
	 * When offline, the method returns without calling the listener.
	 */
	public void getGCApiCredential(final GCServicesManager _GCServicesManager, final ICredentialApiListener _IGCApiCredentialListener)
	{
		final Activity activity = (Activity) _GCServicesManager.context;
		
		if(UtilsNetwork.isInternetConnected(activity))
		{
			
			// The persisted credential counter caps how many sends happen before a reset. Callers
			// set it to -1, so with a maximum of 3 the check passes at -1, 0, 1 and 2, giving four
			// sends before the fifth attempt ends in onCredentialFetchingFail.
			if (GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_CredentialApi_HTTPRequestSend() < _GCServicesManager.CONFIG_API.MAX_HTTP_REQUEST_CREDENTIAL_API) {
				try {
					
					
					RequestAPICredential request = GCHttpRequestBuilder.getGCCredentialRequestData(_GCServicesManager);
					String request_in_json = GSONHandler.getInstance().getGSon().toJson(request);
					
					
					// Counted before sending, so a send that fails or answers 404 still uses up
					// one of the allowed attempts.
					GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_CredentialApi_HTTPRequestSend() + 1);
					
					UtilsRestClient.sendHTTPRequestJsonPOST(request_in_json, _GCServicesManager.CONFIG_API._API_METHOD.API_METHOD_GC_API_GET_CREDENTIAL, _GCServicesManager.CONFIG_API._API_URL_ADDRESS.URL_GC_API_CREDENTIAL, new HttpRequestResponseListener() {
						
						public void onHttpResponceRecieve(int response_code, String response_in_json) {
						}
						
						public void onHttpResponceRecieveJson(int response_code, JSONObject response_in_json) {
							
							// Any code other than 200 is ignored in this callback.
							if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_200) {
								
								// A 200 reply clears the counter to -1 before parsing, so the next
								// refresh gets the full allowance even if the body turns out to
								// report failure.
								GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
								
								try {
									ResponseAPICredential _ResponseAPICredential = GSONHandler.getInstance().getGSon().fromJson(String.valueOf(response_in_json), ResponseAPICredential.class);
									
									if (_ResponseAPICredential != null)
									{
										
										// The status inside the body decides the outcome; a code
										// other than 1 or 0 matches no case, and no listener
										// method is called.
										switch (_ResponseAPICredential.fetchapicredentialResult.BasicResponse.ResponseStatus.ResponseCode) {
											case 1 :
												
												//successfully recieved
												DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).insertAPICredentials(_ResponseAPICredential);
												
												// The credential is stored before the listener is
												// told, so a listener that repeats fetchGCShopInfo
												// or a submit method finds it in the database.
												_IGCApiCredentialListener.onCredentialSuccesfullyRecieve();
												
												
												break;
											case 0 :
												
												//try again
												_IGCApiCredentialListener.onCredentialFetchingFail();
												
												break;
										}
										
										
									}
									else
									{
										_IGCApiCredentialListener.onCredentialFetchingFail();
										}
								}
								catch(Exception e)
								{
									// A parse failure, or a null anywhere in the nested result
									// path read by the switch, ends here as a failed fetch.
									_IGCApiCredentialListener.onCredentialFetchingFail();
									
									FBCrashReportingHandler.getInstance().reportCrash(e);
									}
							}
						}
						
						public void onHttpResponceCode(int response_code) {
							
							// On 404 the method calls itself with the same listener and does not
							// reset the counter, so the counter already raised by this send ends
							// the loop once it reaches the maximum.
							if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_404) {
								//try again
								getGCApiCredential(_GCServicesManager, _IGCApiCredentialListener);
								}
							
							// Code 0 resets the counter and reports failure, with no further send.
							if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_0) {
								
								GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
								
								_IGCApiCredentialListener.onCredentialFetchingFail();
								
								}
						}
						
					});
					
				} catch (Exception e) {
					_IGCApiCredentialListener.onCredentialFetchingFail();
					
					FBCrashReportingHandler.getInstance().reportCrash(e);
					
				}
			} else {
				// The send limit is reached; the listener hears failure, and the counter stays
				// where it is until a caller resets it.
				_IGCApiCredentialListener.onCredentialFetchingFail();
				}
			
			}
		
		}
	
	
	/**
	 * Fetches shop data with the stored credential, saves it, records the update time and
	 * broadcasts the change; the outcome goes to onSuccess, onFailure or, when offline,
	 * onLimittedConnectivity. The shop and credential counters are persisted, so the limits hold
	 * across this method's own repeated calls.
	 */
	public void fetchGCShopInfo(final GCServicesManager _GCServicesManager, final IShopApiListener _callback)
	{
		// Both counters start at -1 on a new call. The call made again after a credential
		// refresh keeps them, so the limits apply across the retries.
		if(!_shopRetry)
		{
			GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCShopAPI_HTTPRequestSend(-1);
			GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
		}
		// Cleared at once, so only the one call made right after a credential refresh keeps the
		// counters, and any later call starts fresh.
		_shopRetry = false;
		
		if(UtilsNetwork.isInternetConnected(_GCServicesManager.context))
		{
			try
			{
				
				// The credential record under the configured app-manager ID supplies Info, which
				// is passed below as the URL argument of the send.
				APICredentialInfo _APICredentialInfo = DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getApiCredentialInfoByCredentialID(_GCServicesManager.CONFIG_API.API_CREDENTIAL_ID_GC_APPMANAGER);
				
				
				if (_APICredentialInfo != null )
				{
					if (_APICredentialInfo.Info != null) {
						
						// A usable credential clears the credential counter, so a refresh
						// triggered by a 404 below starts with its full allowance.
						GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
						
						// When the shop counter has reached the maximum, no request is sent and
						// the callback is not called.
						if (GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_GCShopAPI_HTTPRequestSend() < _GCServicesManager.CONFIG_API.MAX_HTTP_REQUEST_GC_SHOP_API) {
							
							// Raised before the send, so each 404 round trip through a credential
							// refresh uses one attempt. With a maximum of 2, the counter goes from
							// -1 to 0 and sends; a 404 retries with 0 kept, which becomes 1 and
							// sends; a further 404 gives a third send at 2, after which the check
							// fails.
							GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCShopAPI_HTTPRequestSend(GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_GCShopAPI_HTTPRequestSend() + 1);
							
							// Final, so the response callback can read the resolved ticket list
							// that was sent with this request.
							final RequestShopInfo request = GCHttpRequestBuilder.getGCShopRequestData(_GCServicesManager);
							String request_in_json = GSONHandler.getInstance().getGSon().toJson(request);
							
							
							UtilsRestClient.sendHTTPRequestJsonPOST(request_in_json.toString(), _GCServicesManager.CONFIG_API._API_METHOD.API_METHOD_GC_API_GETSHOPDATA, _APICredentialInfo.Info, new HttpRequestResponseListener() {
								
								public void onHttpResponceRecieve(int response_code, String response_in_json) {
								}
								
								public void onHttpResponceRecieveJson(int response_code, JSONObject response_in_json) {
									
									if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_200) {
										
										// A 200 reply ends the retry chain, so the shop counter
										// goes back to -1.
										GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCShopAPI_HTTPRequestSend(-1);
										
										try {
											// mark the resolved support tickets sent with this request as acknowledged by the server
											try
											{
												// Kept in its own try, so a failure while marking
												// tickets is reported but does not stop the response
												// from being parsed.
												GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().updateAllSupportTicketServerAckStatus(_GCServicesManager.context, request.ApiBasicInfo.ListResolveSupportTicket, true);
											}
											catch(Exception e)
											{
												FBCrashReportingHandler.getInstance().reportCrash(e);
												
											}
											
											// String.valueOf turns a null JSONObject into the text
											// null, which Gson reads as a null result, so that
											// case reaches the else branch.
											ResponseShopInfo _ResponseShopInfo = GSONHandler.getInstance().getGSon().fromJson(String.valueOf(response_in_json), ResponseShopInfo.class);
											
											
											if (_ResponseShopInfo != null) {
												
												switch (_ResponseShopInfo.fetchshopinfoResult.BasicResponse.ResponseStatus.ResponseCode) {
													case 1 :
														
														//successfully recieved
														DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).insertShopData(_ResponseShopInfo);
														
														// The time is recorded only on a server result of 1,
														// formatted with the HTTP-request date format key.
														GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setLast_GCShopApi_UpdateDateTime(GCUtilsFunc.getCurrentTimeStamp(KeysStringHandler_GC.getInstance().KEY_DATEFORMAT_FOR_HTTP_REQUEST));
														
														// onSuccess runs before the shop-data broadcast is
														// sent.
														_callback.onSuccess();
														
														GCBroadCastSender.broadCast_GCShopDataUpdate(_GCServicesManager.context);
														
														break;
													case 0 :
														
														//try again
														_callback.onFailure();
														
														break;
												}
												
												
											}
											else
											{
												_callback.onFailure();
												}
											
										}
										catch(Exception e)
										{
											_callback.onFailure();
											
											FBCrashReportingHandler.getInstance().reportCrash(e);
											}
										
										
										}
								}
								
								public void onHttpResponceCode(int response_code) {
									
									// On 404 the credential is refreshed and, once a new one is
									// saved, this method runs again with _shopRetry set. Other
									// codes are ignored here, with no callback.
									if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_404) {
										
										
										//try again
										getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
											public void onCredentialSuccesfullyRecieve() {
												// Set just before the call, so the repeated run
												// keeps its shop and credential counters instead of
												// resetting them.
												_shopRetry = true;
												fetchGCShopInfo(_GCServicesManager, _callback);
												}
											
											public void onCredentialFetchingFail() {
												_callback.onFailure();
												}
										});
										
										}
									
									
								}
							});
						}
						}
					else
					{
						// There is no Info on the stored credential, so a credential is fetched
						// and the method runs again without the retry flag, which resets both
						// counters on that run.
						getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
							public void onCredentialSuccesfullyRecieve() {
								fetchGCShopInfo(_GCServicesManager, _callback);
								}
							
							public void onCredentialFetchingFail() {
								_callback.onFailure();
								}
						});
						}
					}
				else
				{
					// A missing credential record is handled the same way as a record without
					// Info.
					getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
						public void onCredentialSuccesfullyRecieve() {
							fetchGCShopInfo(_GCServicesManager, _callback);
							
							}
						
						public void onCredentialFetchingFail() {
							_callback.onFailure();
							}
					});
					}
				
				
			}
			catch(Exception e)
			{
				// Any exception thrown while reading the credential, building the request or
				// sending it ends in onFailure and a crash report.
				_callback.onFailure();
				FBCrashReportingHandler.getInstance().reportCrash(e);
				}
			}
		else
		{
			// When offline, no credential lookup or request happens.
			_callback.onLimittedConnectivity();
			}
		
		
		}
	
	
	/**
	 * Sends a new support ticket built from the InfoContactUs, following the same credential,
	 * counter and 404 retry pattern as fetchGCShopInfo. On a server result of 1 the callback gets
	 * onSuccess and then onTicketRecieved with the response and its CaseID. As with
	 * getGCApiCredential, the context must be an Activity because of the cast before the try
	 * block.
	 */
	public void submitGCSupport(final InfoContactUs _InfoContactUs, final GCServicesManager _GCServicesManager, final ISupportApiListener _callback)
	{
		if(!_supportRetry)
		{
			GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSupportSubmitAPI_HTTPRequestSend(-1);
			GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
		}
		_supportRetry = false;
		
		final Activity activity = (Activity) _GCServicesManager.context;
		
		if(UtilsNetwork.isInternetConnected(activity))
		{
			try
			{
				final APICredentialInfo _APICredentialInfo = DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getApiCredentialInfoByCredentialID(_GCServicesManager.CONFIG_API.API_CREDENTIAL_ID_GC_APPMANAGER);
				
				if (_APICredentialInfo != null) {
					
					if(_APICredentialInfo.Info != null) {
						
						GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
						
						if(GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_GCSupportSubmitAPI_HTTPRequestSend() < _GCServicesManager.CONFIG_API.MAX_HTTP_REQUEST_GC_SUBMITCONTACTUS_API)
						{
							
							GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSupportSubmitAPI_HTTPRequestSend(GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_GCSupportSubmitAPI_HTTPRequestSend() + 1);
							
							// Final for the same reason as in fetchGCShopInfo: its resolved ticket
							// list is acknowledged when the reply arrives.
							final RequestContactUsSubmit request = GCHttpRequestBuilder.getGCSupportSubmitRequestData(_InfoContactUs, _GCServicesManager);
							String request_in_json = GSONHandler.getInstance().getGSon().toJson(request);
							
							
							UtilsRestClient.sendHTTPRequestJsonPOST(request_in_json.toString(), _GCServicesManager.CONFIG_API._API_METHOD.API_METHOD_GC_API_CONTACTUS_SUBMIT, _APICredentialInfo.Info, new HttpRequestResponseListener() {
								
								public void onHttpResponceRecieve(int response_code, String response_in_json) {
								}
								
								public void onHttpResponceRecieveJson(int response_code, JSONObject response_in_json) {
									
									if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_200) {
										GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSupportSubmitAPI_HTTPRequestSend(-1);
										
										try
										{
											try
											{
												// A failure here is reported and swallowed, so the
												// ticket reply is still parsed and delivered.
												GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().updateAllSupportTicketServerAckStatus(_GCServicesManager.context, request.ApiBasicInfo.ListResolveSupportTicket, true);
											}
											catch(Exception e)
											{
												FBCrashReportingHandler.getInstance().reportCrash(e);
												
											}
											
											ResponseContactUsSubmit _Response = GSONHandler.getInstance().getGSon().fromJson(String.valueOf(response_in_json), ResponseContactUsSubmit.class);
											
											
											if (_Response != null) {
												
												switch (_Response.submitcontactusResult.BasicResponse.ResponseStatus.ResponseCode) {
													case 1 :
														
														//successfully recieved
														_callback.onSuccess();
														
														_callback.onTicketRecieved(_Response, _Response.submitcontactusResult.CaseID);
														
														break;
													case 0 :
														
														//try again or notify user that try again later
														_callback.onFailure();
														
														break;
												}
												
												
												
												// onResponseRecieved runs for every parsed non-null
												// response: after onSuccess and onTicketRecieved,
												// after onFailure, and also for result codes other
												// than 1 and 0.
												_callback.onResponseRecieved(_Response);
												}
											else
											{
												_callback.onFailure();
												}
										}
										catch(Exception e)
										{
											_callback.onFailure();
											
											FBCrashReportingHandler.getInstance().reportCrash(e);
											}
									}
								}
								
								public void onHttpResponceCode(int response_code) {
									// Only a 404 leads to a credential refresh and a repeat; other
									// codes produce no callback here.
									if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_404) {
										
										//try again
										getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
											public void onCredentialSuccesfullyRecieve() {
												// Keeps the support-submit and credential counters
												// for the repeated run.
												_supportRetry = true;
												submitGCSupport(_InfoContactUs, _GCServicesManager, _callback);
												}
											
											public void onCredentialFetchingFail() {
												_callback.onFailure();
												}
										});
										}
									
								}
							});
						}
						}
					else
					{
						// Info is missing, so a credential is fetched and the same ticket data is
						// resubmitted as a new call with reset counters.
						getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
							public void onCredentialSuccesfullyRecieve() {
								
								submitGCSupport(_InfoContactUs, _GCServicesManager, _callback);
								}
							
							public void onCredentialFetchingFail() {
								_callback.onFailure();
								}
						});
						
						}
					}
				else
				{
					getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
						public void onCredentialSuccesfullyRecieve() {
							
							submitGCSupport(_InfoContactUs, _GCServicesManager, _callback);
							}
						
						public void onCredentialFetchingFail() {
							_callback.onFailure();
							}
					});
					}
				
			}
			catch(Exception e)
			{
				_callback.onFailure();
				
				FBCrashReportingHandler.getInstance().reportCrash(e);
				}
			}
		else
		{
			// When offline, the ticket is not sent, and onLimittedConnectivity is the only
			// callback.
			_callback.onLimittedConnectivity();
			}
		
		
		}
	
	
	/**
	 * Sends a reply to an existing support ticket, using the same pattern as submitGCSupport with
	 * its own counter and maximum. A server result of 1 gives onSuccess followed by
	 * onRequestClose, and onResponseRecieved follows for every parsed response.
	 */
	public void submitGCSupportReply(final InfoContactUsReply _InfoContactUsReply, final GCServicesManager _GCServicesManager, final ISupportApiListener _callback)
	{
		if(!_supportReplyRetry)
		{
			GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSupportSubmitReplyAPI_HTTPRequestSend(-1);
			GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
		}
		_supportReplyRetry = false;
		
		final Activity activity = (Activity) _GCServicesManager.context;
		
		if(UtilsNetwork.isInternetConnected(activity))
		{
			try
			{
				final APICredentialInfo _APICredentialInfo = DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getApiCredentialInfoByCredentialID(_GCServicesManager.CONFIG_API.API_CREDENTIAL_ID_GC_APPMANAGER);
				
				if (_APICredentialInfo != null) {
					
					if(_APICredentialInfo.Info != null) {
						
						GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
						
						if(GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_GCSupportSubmitReplyAPI_HTTPRequestSend() < _GCServicesManager.CONFIG_API.MAX_HTTP_REQUEST_GC_SUBMITCONTACTUS_REPLY_API)
						{
							
							// Raised before the send. With the counter reset to -1 and a maximum
							// of 1, one send at 0 and one repeat after a 404 at 1 are allowed.
							GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSupportSubmitReplyAPI_HTTPRequestSend(GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_GCSupportSubmitReplyAPI_HTTPRequestSend() + 1);
							
							final RequestContactUsReply request = GCHttpRequestBuilder.getGCSupportSubmitReplyRequestData(_InfoContactUsReply, _GCServicesManager);
							String request_in_json = GSONHandler.getInstance().getGSon().toJson(request);
							
							
							UtilsRestClient.sendHTTPRequestJsonPOST(request_in_json.toString(), _GCServicesManager.CONFIG_API._API_METHOD.API_METHOD_GC_API_CONTACTUS_REPLY, _APICredentialInfo.Info, new HttpRequestResponseListener() {
								
								public void onHttpResponceRecieve(int response_code, String response_in_json) {
								}
								
								public void onHttpResponceRecieveJson(int response_code, JSONObject response_in_json) {
									
									if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_200) {
										
										GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSupportSubmitReplyAPI_HTTPRequestSend(-1);
										
										try
										{
											try
											{
												
												// The same acknowledgement as in the other requests;
												// the list comes from the request built for this
												// reply.
												GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().updateAllSupportTicketServerAckStatus(_GCServicesManager.context, request.ApiBasicInfo.ListResolveSupportTicket, true);
											}
											catch(Exception e)
											{
												FBCrashReportingHandler.getInstance().reportCrash(e);
												
											}
											
											ResponseContactUsReply _Response = GSONHandler.getInstance().getGSon().fromJson(String.valueOf(response_in_json), ResponseContactUsReply.class);
											
											
											if (_Response != null) {
												
												switch (_Response.replycontactusResult.BasicResponse.ResponseStatus.ResponseCode) {
													case 1 :
														
														//successfully recieved
														_callback.onSuccess();
														_callback.onRequestClose();
														
														break;
													case 0 :
														
														//try again or notify user that try again later
														_callback.onFailure();
														
														break;
												}
												
												// Called whether the server result was 1, 0 or
												// another value, once the body has parsed to a
												// non-null object.
												_callback.onResponseRecieved(_Response);
												
												}
											else
											{
												_callback.onFailure();
												}
										}
										catch(Exception e)
										{
											_callback.onFailure();
											
											FBCrashReportingHandler.getInstance().reportCrash(e);
											}
									}
								}
								
								public void onHttpResponceCode(int response_code) {
									if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_404) {
										
										//try again
										getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
											public void onCredentialSuccesfullyRecieve() {
												// Set just before the repeated call, so that call
												// does not reset the reply counter.
												_supportReplyRetry = true;
												submitGCSupportReply(_InfoContactUsReply, _GCServicesManager, _callback);
												}
											
											public void onCredentialFetchingFail() {
												_callback.onFailure();
												}
										});
										}
									
								}
							});
						}
						}
					else
					{
						// Without usable Info a credential is fetched first, and the repeat runs
						// as a fresh call with reset counters.
						getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
							public void onCredentialSuccesfullyRecieve() {
								submitGCSupportReply(_InfoContactUsReply, _GCServicesManager, _callback);
								}
							
							public void onCredentialFetchingFail() {
								_callback.onFailure();
								}
						});
						
						}
					}
				else
				{
					getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
						public void onCredentialSuccesfullyRecieve() {
							submitGCSupportReply(_InfoContactUsReply, _GCServicesManager, _callback);
							}
						
						public void onCredentialFetchingFail() {
							_callback.onFailure();
							}
					});
					}
				
			}
			catch(Exception e)
			{
				_callback.onFailure();
				FBCrashReportingHandler.getInstance().reportCrash(e);
				}
			}
		else
		{
			_callback.onLimittedConnectivity();
			}
		
		
		}
	
	
	/**
	 * Submits the app's latest details built by GCHttpRequestBuilder, with the same credential
	 * lookup, counter limit, 404 refresh and ticket acknowledgement as the other submits. Unlike
	 * the support methods, it uses the context without casting it to an Activity. A server result
	 * of 1 gives onSuccess and onRequestClose on the IGCClientAPIListener.
	 */
	public void submitGCLatestAppDetail(final GCServicesManager _GCServicesManager, final IGCClientAPIListener _callback)
	{
		if(!_appDetailRetry)
		{
			GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSubmitLatestDetailAPI_HTTPRequestSend(-1);
			GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
		}
		_appDetailRetry = false;
		
		if(UtilsNetwork.isInternetConnected(_GCServicesManager.context))
		{
			try
			{
				final APICredentialInfo _APICredentialInfo = DBHandlerGC.getDatabaseInstance(_GCServicesManager.context).getApiCredentialInfoByCredentialID(_GCServicesManager.CONFIG_API.API_CREDENTIAL_ID_GC_APPMANAGER);
				
				if (_APICredentialInfo != null) {
					
					if(_APICredentialInfo.Info != null) {
						
						GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_CredentialApi_HTTPRequestSend(-1);
						
						// When the app-detail counter has reached its maximum, nothing is sent and
						// the callback is not called.
						if(GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_GCSubmitLatestDetailAPI_HTTPRequestSend() < _GCServicesManager.CONFIG_API.MAX_HTTP_REQUEST_GC_SUBMITAPPDETAIL_API)
						{
							
							GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSubmitLatestDetailAPI_HTTPRequestSend(GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).getTotal_GCSubmitLatestDetailAPI_HTTPRequestSend() + 1);
							
							final RequestSubmitLatestAppDetail request = GCHttpRequestBuilder.getGCSupportSubmitAppLatestDetailData(_GCServicesManager);
							String request_in_json = GSONHandler.getInstance().getGSon().toJson(request);
							
							
							UtilsRestClient.sendHTTPRequestJsonPOST(request_in_json.toString(), _GCServicesManager.CONFIG_API._API_METHOD.API_METHOD_GC_API_SUBMIT_APP_DETAIL, _APICredentialInfo.Info, new HttpRequestResponseListener() {
								
								public void onHttpResponceRecieve(int response_code, String response_in_json) {
								}
								
								public void onHttpResponceRecieveJson(int response_code, JSONObject response_in_json) {
									
									if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_200) {
										
										GCPreferenceManagerHandler.getInstance(_GCServicesManager.context).setTotal_GCSubmitLatestDetailAPI_HTTPRequestSend(-1);
										
										try
										{
											try
											{
												
												// The resolved-ticket list also travels with this
												// request, so tickets sent with the app details are
												// marked acknowledged on a 200 reply.
												GCServicesManager.getInstance(_GCServicesManager.context).getDBManager().updateAllSupportTicketServerAckStatus(_GCServicesManager.context, request.ApiBasicInfo.ListResolveSupportTicket, true);
											}
											catch(Exception e)
											{
												FBCrashReportingHandler.getInstance().reportCrash(e);
												
											}
											
											// A body without submitappdetailResult makes the
											// switch expression throw, and the outer catch turns
											// that into onFailure and a crash report.
											ResponseSubmitLatestAppDetail _Response = GSONHandler.getInstance().getGSon().fromJson(String.valueOf(response_in_json), ResponseSubmitLatestAppDetail.class);
											
											
											if (_Response != null) {
												
												switch (_Response.submitappdetailResult.BasicResponse.ResponseStatus.ResponseCode) {
													case 1 :
														
														//successfully recieved
														_callback.onSuccess();
														_callback.onRequestClose();
														
														break;
													case 0 :
														
														//try again or notify user that try again later
														_callback.onFailure();
														
														break;
												}
												
												// Runs after the switch for every non-null parsed
												// response, failures included.
												_callback.onResponseRecieved(_Response);
												}
											else
											{
												_callback.onFailure();
												}
										}
										catch(Exception e)
										{
											_callback.onFailure();
											
											FBCrashReportingHandler.getInstance().reportCrash(e);
											}
									}
								}
								
								public void onHttpResponceCode(int response_code) {
									if (response_code == KeysInteger_GC.RESPONSE_CODE_SERVER_404) {
										
										//try again
										getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
											public void onCredentialSuccesfullyRecieve() {
												// The flag is set only on this path, so the
												// credential-missing branches below repeat with
												// reset counters.
												_appDetailRetry = true;
												submitGCLatestAppDetail(_GCServicesManager, _callback);
												}
											
											public void onCredentialFetchingFail() {
												_callback.onFailure();
												}
										});
										}
									
								}
							});
						}
						
						}
					else
					{
						getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
							public void onCredentialSuccesfullyRecieve() {
								submitGCLatestAppDetail(_GCServicesManager, _callback);
								}
							
							public void onCredentialFetchingFail() {
								_callback.onFailure();
								}
						});
						
						}
					}
				else
				{
					getGCApiCredential(_GCServicesManager, new ICredentialApiListener() {
						public void onCredentialSuccesfullyRecieve() {
							submitGCLatestAppDetail(_GCServicesManager, _callback);
							}
						
						public void onCredentialFetchingFail() {
							_callback.onFailure();
							}
					});
					}
				
			}
			catch(Exception e)
			{
				_callback.onFailure();
				FBCrashReportingHandler.getInstance().reportCrash(e);
				}
			}
		else
		{
			// When offline, nothing is looked up or sent.
			_callback.onLimittedConnectivity();
			}
		
		
		}
}
