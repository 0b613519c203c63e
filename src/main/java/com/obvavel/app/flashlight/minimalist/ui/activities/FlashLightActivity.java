/*
 * Runs the torch's home screen and connects it to the app's singleton handlers for flash control,
 * ads, purchases, push messages, feedback and the battery display. onCreate inflates the layout
 * and gives init and initSetting to the main thread through UIRenderThread. init keeps the screen
 * on, builds the HomeResources view holder, puts torch setup behind the camera permission and
 * starts the general services; initSetting then loads preferences, purchases, ads, the options
 * menu, the battery listener and any notification action carried in the intent. Torch state lives
 * in FlashLightHandler's public flags, which this class and its two broadcast receivers read and
 * write. onResume registers those receivers on the application context and onPause unregisters
 * them, so the two calls must stay paired.
 */
package com.obvavel.app.flashlight.minimalist.ui.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.gc.lib.firebase.sdk.crashreporting.handler.FBCrashReportingHandler;
import com.gc.lib.obvavel.pushnotification.adm.handler.ADMHandler;
import com.gc.lib.obvavel.services.handler.AlertDialogHandler_GC;
import com.gc.lib.obvavel.services.handler.GCIntentHandler;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.MyApplicationPermissionHandler;
import com.gc.lib.obvavel.services.interfaces.IDialogFocusListener;
import com.gc.lib.obvavel.services.interfaces.IDialogPermissionGrantListener;
import com.gc.lib.obvavel.services.interfaces.IDialogRemoveAdsNotifyListener;
import com.gc.lib.obvavel.services.interfaces.IExitDialogHandlingListener_GC;
import com.gc.lib.obvavel.services.interfaces.IGoogleAuthenticationViaIntentListener;
import com.gc.lib.obvavel.services.interfaces.IPermissionGrantListener;
import com.gc.lib.obvavel.services.interfaces.IViewBlockListener;
import com.gc.lib.obvavel.shop.helper.GCShopManager;
import com.gc.lib.obvavel.shop.model.ShopAdInfo;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsWeather;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigAppHttp;
import com.obvavel.app.flashlight.minimalist.handler.app.AppDialogHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.AppPreferenceManagerHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.AppSoundHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.LanguageTranslatorHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.LocalNotificationHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.MyApplicationHandler;
import com.obvavel.app.flashlight.minimalist.helper.app.AppUtilsFunc;
import com.obvavel.app.flashlight.minimalist.interfaces.IBatteryChangeListener;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashPowerChangeListener;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashSTROBEChangeListener;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashTimerUIChangeListener;
import com.obvavel.app.flashlight.minimalist.interfaces.app.IFlashLightFoundListener;
import com.obvavel.app.flashlight.minimalist.interfaces.general.IAppFeedbackListener;
import com.obvavel.app.flashlight.minimalist.keys.KeysString;
import com.obvavel.app.flashlight.minimalist.model.FlashSTROBE;
import com.obvavel.app.flashlight.minimalist.reciever.DeviceBatteryReciever;
import com.obvavel.app.flashlight.minimalist.resources.HomeResources;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.handler.AppAdsHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.RewardedVideoOnExitListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.AppFeedbackHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.AppUIHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.MyApplicationGeneralHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler.IAPurchaseHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.pushnotification.handler.AppPushNotificationHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCHostHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.host.handler.GCServicesHandler;
import com.obvavel.app.flashlight.minimalist.sdk.obvavel.pushnotification.handler.AppGCPushNotificationHandler;
import com.obvavel.app.flashlight.minimalist.sender.AppBroadcastSender;
import com.obvavel.app.flashlight.minimalist.widget.TorchWidgetProvider;

public class FlashLightActivity extends FragmentActivity implements View.OnClickListener,IViewBlockListener{

	
	/**
	 * View holder built in init from the inflated layout. Every UI update below reads its views,
	 * so it must exist before initFlashLight, initSetting or the battery callbacks run.
	 */
	HomeResources _HomeResources;
	GCShopManager _GCShopManager;
	/**
	 * Built in initAppFeedbackHandler during init. It sends the close and exit choices made in the
	 * feedback dialogs back to closeApplication and onAppExit.
	 */
	IAppFeedbackListener _IAppFeedbackListener;
	/**
	 * Set only by initAds. Several lifecycle methods check it for null because they can be called
	 * before initSetting has run.
	 */
	AppAdsHandler _AppAdsHandler;
	/**
	 * Set by initIAP inside initSetting_General and handed to the options menu in initAppUI, so
	 * initIAP has to run before initAppUI.
	 */
	IAPurchaseHandler _IAPurchaseHandler;
	/**
	 * Extras last read from the current intent by checkFlashNotificationButtonClick.
	 */
	Bundle bundle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Permit all operations on the main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
		super.onCreate(savedInstanceState);		
		// The layout is set before UIRenderThread starts, so the views exist when HomeResources
		// looks them up in init.
		setContentView(R.layout.activity_home);		        
        // Starts the AsyncTask. The real setup runs later as a task queued on the main thread, so
        // onCreate returns before init and initSetting have run.
        new UIRenderThread().execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		return super.onOptionsItemSelected(item);
	}

	
	private void init(){
		// Keeps the display on for as long as this window is showing, whether the torch is on or
		// off.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		_HomeResources = new HomeResources(this);		
		// When the permission is missing, initFlashLightPermission shows a dialog and returns at
		// once, and init_General runs without waiting for the answer; torch setup then happens
		// later from the dialog callbacks.
		initFlashLightPermission();
		init_General();
	}
	
	private void initFlashLightPermission() {
		// If the camera permission is already granted, the torch is set up at once. Otherwise an
		// explanation dialog comes first: Allow starts the system request, and Not allow finishes
		// the activity.
		if(MyApplicationPermissionHandler.getInstance().checkPermissionGranted(this, Manifest.permission.CAMERA)){
			initFlashLight();
		}else{
			AppDialogHandler.getInstance().showCameraPermissionRequiredToWorkThisApplication(this, new IDialogPermissionGrantListener() {
				
				@Override
				public void onPermissionGrant_Allow() {
					MyApplicationPermissionHandler.getInstance().onPermissionRequest_CAMERA(FlashLightActivity.this, LanguageTranslatorHandler.getInstance(FlashLightActivity.this).getDialog_PermissionCameraRequired_Title(),LanguageTranslatorHandler.getInstance(FlashLightActivity.this).getDialog_PermissionCameraRequired_Desc(),new IPermissionGrantListener() {
						
						@Override
						public void onPermission_Grant() {
							initFlashLight();							
						}
						
						@Override
						public void onPermission_GrantFailed() {
							// A refused request loops back into this method, which shows the
							// explanation dialog again. The user leaves the loop only by granting
							// the permission or by choosing not to allow, which finishes the
							// activity.
							initFlashLightPermission();							
						}
						
						@Override
						public void onPermission_AlreadyGranted() {
							initFlashLight();							
						}
					});
				}
				
				@Override
				public void onPermissionGrant_NotAllow() {
					FlashLightActivity.this.finish();
				}
			});
			
		}		
	}	
	
	private void initFlashLight() {
		AppUtilsFunc.checkDeviceHasFlashLight(this);		
		// Registers three listener objects with the FlashLightHandler singleton: one for timer and
		// strobe UI changes, one for power on and off, and one for strobe period changes. The
		// status-bar notification and the flash settings are applied afterwards.
		FlashLightHandler.getInstance().init(this,_HomeResources,new IFlashTimerUIChangeListener() {
			
			@Override
			public void onFlashTimerStop() {
				
			}
			
			@Override
			public void onFlashTimerStart() {
				
			}
			
			@Override
			public void onFlashTimerEnable() {
				// The timer count switches between VISIBLE and INVISIBLE, not GONE, so the layout
				// keeps its space reserved while it is hidden.
				_HomeResources.full_txt_flash_timer_count.setVisibility(View.VISIBLE);
				
			}
			
			@Override
			public void onFlashTimerDisable() {
				_HomeResources.full_txt_flash_timer_count.setVisibility(View.INVISIBLE);				
			}
			
			@Override
			public void onFlashTimerChange(int minutes) {
				
			}
			
			@Override
			public void onFlashStrobeUpdate(FlashSTROBE _FlashSTROBE) {
				// The control broadcast is resent only while the torch is on, and it carries the
				// handler's current strobe flag and period; when the torch is off nothing is sent.
				if(FlashLightHandler.getInstance().IS_FLASH_TURN_ON){
		            AppBroadcastSender.getInstance().sendBroadcastTo_flashLightControl(FlashLightActivity.this, true, false, FlashLightHandler.getInstance().IS_FLASH_STROBE_TURN_ON, FlashLightHandler.getInstance().CURRENT_FLASH_STROBE_PERIOD);
		        }
			}
			
			@Override
			public void onFlashStrobeEnable() {
				if(FlashLightHandler.getInstance().IS_FLASH_TURN_ON){
		        }
				
			}
			
			@Override
			public void onFlashStrobeDisable() {
				if(FlashLightHandler.getInstance().IS_FLASH_TURN_ON){
		            // Sends the same broadcast as the strobe update, but with the strobe argument
		            // forced to false.
		            AppBroadcastSender.getInstance().sendBroadcastTo_flashLightControl(FlashLightActivity.this, true, false, false, FlashLightHandler.getInstance().CURRENT_FLASH_STROBE_PERIOD);
		        }
				
			}
		}, 
		new IFlashPowerChangeListener() {
			
			@Override
			public void onFlashTurnOn() {
				// After the flash is switched on, the application handler is told, the on sound
				// plays, the notification is refreshed when enabled and an interstitial ad is
				// requested.
				FlashLightHandler.getInstance().turnOn_Flash(FlashLightActivity.this);				
				MyApplicationHandler.getInstance().onTorchLight_On();
				AppSoundHandler.getInstance().playTorchSwitchSound_ON(FlashLightActivity.this);
				if(AppPreferenceManagerHandler.getInstance(FlashLightActivity.this).getTorch_StatusBar_Enable()){
					LocalNotificationHandler.getInstance().updateFlashLightNotification(FlashLightActivity.this);
				}
				// _AppAdsHandler is assigned only in initAds, which runs from initSetting after
				// init has finished: the "turn on at start" toggle comes before it.
				if(_AppAdsHandler != null){
					_AppAdsHandler.showInterstitialAds(false);
				}
			}
			
			@Override
			public void onFlashTurnOff() {
				FlashLightHandler.getInstance().turnOFF_Flash(FlashLightActivity.this);
				MyApplicationHandler.getInstance().onTorchLight_Off();
				AppSoundHandler.getInstance().playTorchSwitchSound_OFF(FlashLightActivity.this);
				// Turning the torch off also runs onFlashLedChange when IS_FLASH_LED_ON is set, so
				// the LED mode changes together with the power-off. With the flag clear, the LED
				// mode is left alone.
				if(FlashLightHandler.getInstance().IS_FLASH_LED_ON){					
					FlashLightHandler.getInstance().onFlashLedChange();
				}
				if(AppPreferenceManagerHandler.getInstance(FlashLightActivity.this).getTorch_StatusBar_Enable()){
					LocalNotificationHandler.getInstance().updateFlashLightNotification(FlashLightActivity.this);
				}				
			}
		},
		new IFlashSTROBEChangeListener() {
			
			@Override
			public void onStrobePeriodChange(int period) {
				// A period change re-runs the turn-on path only when the torch is already on; with
				// the torch off, nothing happens here.
				if(FlashLightHandler.getInstance().IS_FLASH_TURN_ON){
					FlashLightHandler.getInstance().turnOn_Flash(FlashLightActivity.this);						
					MyApplicationHandler.getInstance().onTorchLight_On();
				}
			}
		});
		if(AppPreferenceManagerHandler.getInstance(this).getTorch_StatusBar_Enable()){
			LocalNotificationHandler.getInstance().addFlashLightNotification(this);
		}
		// The settings are applied last, after the listeners are registered, because
		// initFlashLightSetting can call onPowerButtonClick, which goes through the handler set up
		// just above.
		initFlashLightSetting();
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the view id, and any id not listed here is ignored. The power, minimize
		// and options-menu cases play no click sound here; the other cases play it before they
		// change state.
		switch (v.getId()) {
		case R.id.btn_flash_bigbutton_background:
			onPowerButtonClick();
			break;
		case R.id.btn_flash_strobe:
			onSTROBEButtonClick();
			break;
		case R.id.btn_flash_timer:
			onTimerButtonClick();
			break;
		case R.id.btn_flash_led:
			onLedButtonClick();
			break;
		case R.id.btn_flash_minimize:
			onMinimizeButtonClick();
			break;
		case R.id.btn_flash_brightness:
			onBrightnessButtonClick();
			break;
		case R.id.btn_home_options_menu:
			MyApplicationHandler.getInstance().onOptionsMenuClick();
			break;
		case R.id.full_container_flash_battery_temp:
			onBatteryTempratureMearmentChange();
			break;	
		default:
			break;
		}		
	}

	/**
	 * Flips the Celsius/Fahrenheit preference and redraws the temperature at once, rather than
	 * waiting for the next battery change.
	 */
	private void onBatteryTempratureMearmentChange() {
		AppSoundHandler.getInstance().playSound_Click(this);
		if(AppPreferenceManagerHandler.getInstance(this).getBatteryTempShowInCelcius()){
			AppPreferenceManagerHandler.getInstance(this).setBatteryTempShowInCelcius(false);
		}else{
			AppPreferenceManagerHandler.getInstance(this).setBatteryTempShowInCelcius(true);
		}
		onMobileBatteryTempShow();		
	}
	
	/**
	 * This toggles the torch; it does not force a particular state. Every caller flips the current
	 * state; the torch notification's receiver sets it to on first.
	 */
	private void onPowerButtonClick() {
		FlashLightHandler.getInstance().onFlashPowerButtonChange();							
	}
	
	private void onSTROBEButtonClick(){
		AppSoundHandler.getInstance().playSound_Click(this);
		FlashLightHandler.getInstance().onFlashSTROBEChange();
	}
	private void onTimerButtonClick(){
		AppSoundHandler.getInstance().playSound_Click(this);
		FlashLightHandler.getInstance().onFlashTimerChange();
	}
	
	private void onLedButtonClick(){
		AppSoundHandler.getInstance().playSound_Click(this);
		FlashLightHandler.getInstance().onFlashLedChange();
	}
	
	private void onMinimizeButtonClick(){
		// With the torch on, this starts the home-screen intent so the activity moves to the
		// background while the torch keeps running. With the torch off, it only shows a message
		// about the feature.
		if(FlashLightHandler.getInstance().IS_FLASH_TURN_ON){
			 Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
			// The duration 1 is the value of Toast.LENGTH_LONG.
			Toast.makeText(this, getResources().getString(R.string.txt_flash_minimize), 1).show();
		}else{
			Toast.makeText(this, getResources().getString(R.string.txt_flash_minimize_feature_msg), 1).show();
		}		
	}
	
	private void onBrightnessButtonClick(){
		AppSoundHandler.getInstance().playSound_Click(this);
		FlashLightHandler.getInstance().onFlashBrightnessChange();
	}
	
	private void init_General(){
		MyApplicationHandler.getInstance().init(this);
		// Stores this activity in a static field until onDestroy clears it.
		AppUtilsFunc.context = this;
		// Copies the in-app interstitial limit into the working limit each time this activity is
		// created, overwriting whatever value the shared ConfigAds instance held.
		ConfigAds.getInstance(this).CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD = ConfigAds.getInstance(this).CONFIG_AD_MAX_COUNT_FOR_INTERSTITIAL_AD_APP;
		AppUIHandler.getInstance().initUIBuilder(this);
		initDialog();
		initGCServicesHandler();
		initADM();
		initAppFeedbackHandler();
	}
	
	private void initAppFeedbackHandler() {
		// The feedback dialogs finish their close and exit choices here. onCloseApplication ends
		// the process through closeApplication, onAppExit goes through the ads handler first, and
		// onFeedbackHasTaken does nothing.
		_IAppFeedbackListener  = new IAppFeedbackListener() {
			
			@Override
			public void onFeedbackHasTaken() {
			}
			
			@Override
			public void onCloseApplication() {
				closeApplication();				
			}
			
			@Override
			public void onAppExit() {
				FlashLightActivity.this.onAppExit();
			}
		};
	}

	private void initDialog(){
		
	}
	
	
	private void initGCServicesHandler(){		
		// Every branch ends in initGCShop, and only the account-picker branch defers it to the
		// picker's callbacks. The picker runs only when the feature is on, the open count has
		// reached the configured threshold, the marketplace is Google Play, and either no account
		// has been taken yet or the always flag is set. For example, with a threshold of 3 and an
		// open count of 2, the shop starts straight away.
		if(ConfigApp.getInstance(this).CONFIG_APP_HAS_ACCOUNTPICKER_AUTHENTICATION){
			//Base code :: here we can check application start(open) count and can be used into if condition to open dialog
			if(GCPreferenceManagerHandler.getInstance(this).getApplicationOpenCount() >= ConfigApp.getInstance(this).CONFIG_APP_ACCOUNTPICKER_AUTHENTICATION_COUNT_TO_SHOW){				
				if(ConfigApp.getInstance(this).CONFIG_APP_MARKETPLACE ==  MarketPlace.GOOGLEPLAY){
					// if application have permission of account picker and we want it always 						
					if(!GCPreferenceManagerHandler.getInstance(this).getGoogleAccountTakenFromPickerStatus() || ConfigApp.getInstance(this).CONFIG_APP_ALWAYS_ACCOUNTPICKER_AUTHENTICATION){
						Toast.makeText(getBaseContext(), getResources().getString(R.string.txt_google_accountpicker_auth_notice), 1).show();
						GCIntentHandler.getInstance(this).invokeGoogleAccountPickerIntent(new IGoogleAuthenticationViaIntentListener(){
							@Override
							public void onSuccess() {
								initGCShop();
							}
							@Override
							public void onFailure() {
								// The shop starts even after a failed pick. Only when the
								// must-authenticate flag is set does the activity then show a
								// notice and finish.
								initGCShop();
								try{
									if(ConfigApp.getInstance(FlashLightActivity.this).CONFIG_APP_MUST_ACCOUNTPICKER_AUTHENTICATION){				
										Toast.makeText(getBaseContext(), getResources().getString(R.string.txt_google_accountpicker_auth_failure), 1).show();
										finish();										
									}			
								}catch(Exception e){
									FBCrashReportingHandler.getInstance().reportCrash(e);
								}																						 
							}
							@Override
							public void onError() {
								initGCShop();								
							}
						});
					}else{
						initGCShop();
					}
				}else{
					initGCShop();
				}	
			}else{
				initGCShop();
			}			
		}else{
			initGCShop();
		}	
	}


	/***
	 * This method is used to initiate the GC Shop Manager
	 * @see GCShopManager
	 * 
	 * **/
	private void initGCShop(){
		// Any exception here is reported and swallowed, so _GCShopManager stays null if
		// getGCShopManager itself fails.
		try{
			_GCShopManager = GCServicesHandler.getInstance(this,false).getGCShopManager();
			GCServicesHandler.getInstance(this,false).initShopAPI(this);
			_GCShopManager.setShopAdInfo(new ShopAdInfo());				
		}catch(Exception e){
			FBCrashReportingHandler.getInstance().reportCrash(e);			
		}
	}
	
	
	/***
	 * This method is used to initiate the ADM
	 * @see ADMHandler
	 *  
	 * 
	 * **/
	private void initADM(){
		ADMHandler.getInstance(this).registerADM();
	}
	
	
	private void initSetting(){
		// Runs right after init on the main thread. initSetting_General comes first because it
		// creates the purchase handler that initAppUI passes to the options menu. The notification
		// action is handled only after the UI, ads and battery listener are ready.
		initSetting_General();
		initAppUI();
		initMobileBattery();
		checkFlashNotificationButtonClick();
		showRemoveAdNotifyDialog();
	}
	
	
	private void showRemoveAdNotifyDialog(){
		if(ConfigAds.getInstance(this).CONFIG_AD_IS_APPLICATION_HAVE_REMOVE_ADS_NOTIFY_DIALOG){
			if(ConfigAds.getInstance(this).CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS){
				if(GCPreferenceManagerHandler.getInstance(this).getApp_DisturbingAds_ShowingStatus()){					
					// The dialog needs the notify feature, disturbing ads and the stored showing
					// status all to be on. It then appears at the start count and again every
					// DIFFERENCE opens after that. For example, with a start of 5 and a difference
					// of 3, opens 5, 8 and 11 show it, while 6, 7, 9 and anything below 5 do not.
					int app_session_count = GCPreferenceManagerHandler.getInstance(this).getApplicationOpenCount();
					if(app_session_count >= ConfigAds.getInstance(this).CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_COUNT){
						
						int factor = app_session_count - ConfigAds.getInstance(this).CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_COUNT;
						// The difference must be nonzero, because integer % by zero throws
						// ArithmeticException and nothing here catches it.
						if(( factor % ConfigAds.getInstance(this).CONFIG_AD_MODULE_REMOVEADS_NOTIFIY_ONSTART_DIFFERENCE) == 0){
							AlertDialogHandler_GC.getInstance().showRemoveAdNotifyDialog(this,new IDialogRemoveAdsNotifyListener() {
								@Override
								public void onRemoveAd() {
									MyApplicationHandler.getInstance().onRemoveAdsClick_OptionsMenu();
								}
								
								@Override
								public void onCancel() {
								}
							});	
						}	
					}
				}
			}						
		}
	}
	
	
	private void initAppUI(){
		MyApplicationHandler.getInstance().initOptionsMenu(_IAPurchaseHandler);
		MyApplicationHandler.getInstance().initOptionsMenuClick(_HomeResources.btn_home_options_menu);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
	  super.onNewIntent(intent);
	  // Use the new intent from now on
	  setIntent(intent);
	  // When an existing instance receives a new launch intent, its notification extras arrive
	  // here instead of through onCreate, so they are handled at once.
	  checkFlashNotificationButtonClick();
	}
	
	/***
	 * This method is used to handle a notification button click passed in the intent extras
	 * 
	 * **/
	
	private void checkFlashNotificationButtonClick(){
		// The key is removed from the intent after the extras are read, so the same notification
		// action does not run again if this method is called later for the same intent.
		bundle = getIntent().getExtras();
		if(bundle !=  null){
			getIntent().removeExtra(KeysString.getInstance().KEY_TORCH_FROM_NOTIFICATION);
			// getInt returns 0 when the key is missing, and 0 matches no case, so extras without
			// this key do nothing. Case 1 runs the power button action. Case 2 runs the LED
			// action, or falls back to power on devices without a flash. Case 3 opens the app
			// settings.
			switch(bundle.getInt(KeysString.getInstance().KEY_TORCH_FROM_NOTIFICATION)){
				case 1:
					onPowerButtonClick();
					break;
				case 2:			
					if(FlashLightHandler.getInstance().IS_DEVICE_HAS_FLASH){
						onLedButtonClick();
					}else{
						onPowerButtonClick();
					}	
					break;
				case 3:			
					MyApplicationGeneralHandler.getInstance().onAppSettingClick(this);
					break;
			}	
			
		}			
	}
	
	
	private void initFlashLightSetting(){
		// On devices reported to have no flash, the LED and strobe controls are removed from the
		// layout (GONE) rather than only hidden.
		if(FlashLightHandler.getInstance().IS_DEVICE_HAS_FLASH){
			_HomeResources.container_btn_flash_led.setVisibility(View.VISIBLE);
			_HomeResources.container_btn_flash_strobe.setVisibility(View.VISIBLE);
		}else{
			_HomeResources.container_btn_flash_led.setVisibility(View.GONE);
			_HomeResources.container_btn_flash_strobe.setVisibility(View.GONE);
		}
		FlashLightHandler.getInstance().onScreenBrightnessChange(255);
		
		// The no-flash dialog comes back on each start until the user agrees once. Agreement is
		// stored in a preference, but declining stores nothing, so the dialog returns next time.
		if(!FlashLightHandler.getInstance().IS_DEVICE_HAS_FLASH && !AppPreferenceManagerHandler.getInstance(this).getUserAgreeOnFlashLightNotExistOpening(this)){
			AppDialogHandler.getInstance().showFlashNotFoundInDevice(this,new IFlashLightFoundListener() {
				
				@Override
				public void onFlashLight_UserNotAgree() {
					
				}
				
				@Override
				public void onFlashLight_UserAgree() {
					AppPreferenceManagerHandler.getInstance(FlashLightActivity.this).setUserAgreeOnFlashLightNotExistOpening(FlashLightActivity.this, true);					
				}
			});
		}
		
		if(AppPreferenceManagerHandler.getInstance(this).getTorch_TurnOnAtStart_Enable()){
			onPowerButtonClick();
		}	
		if(AppPreferenceManagerHandler.getInstance(this).getTorch_StatusBar_Enable()){
			LocalNotificationHandler.getInstance().addFlashLightNotification(this);
		}
	}

	private void initMobileBattery(){
		// A temperature change redraws through onMobileBatteryTempShow, which reads the receiver's
		// stored temperature rather than the value passed in. A level change is shown directly;
		// for example, 80 becomes "80 %".
		DeviceBatteryReciever.getInstance().init(new IBatteryChangeListener() {
			
			@Override
			public void onBatteryChange_Temp(int temp) {
				onMobileBatteryTempShow();
				
			}
			
			@Override
			public void onBatteryChange_Level(int percentage) {
				_HomeResources.txt_flash_battery_percentage.setText(percentage+" %");
				
			}
		});
	}
	
	private void onMobileBatteryTempShow(){
		if(AppPreferenceManagerHandler.getInstance(this).getBatteryTempShowInCelcius()){
			// The stored temperature is divided by ten in integer arithmetic, so 357 becomes 35
			// before the unit suffix is added. The Fahrenheit branch converts this
			// already-truncated whole number.
			_HomeResources.txt_flash_battery_temp.setText((DeviceBatteryReciever.getInstance().current_battery_temp /10 ) + Character.toString ((char) 0x00B0)+" C");
		}else{
			_HomeResources.txt_flash_battery_temp.setText(UtilsWeather.convertCelciusToFahrenheit((DeviceBatteryReciever.getInstance().current_battery_temp /10 ))+ Character.toString ((char) 0x00B0)+" F");
		}		
	}
	
	private void initSetting_General(){
		// The free-version flag and the credential URL are written from config into preferences on
		// each start, so the config values replace whatever was stored before.
		GCPreferenceManagerHandler.getInstance(this).setApplicationFreeStatus(ConfigApp.getInstance(this).CONFIG_APP_IS_FREE_VERSION);		
		AppPreferenceManagerHandler.getInstance(this).setCredentialRESTUrl(ConfigAppHttp.getInstance(this).CONFIG_APP_HTTP_URL_GC_SERVICE_CREDENTIAL);
		checkDeveloperModeStatus();		
		checkFeedbackGivenStatus();
		// Needs _IAppFeedbackListener, which init built earlier through init_General.
		AppFeedbackHandler.getInstance().onCheckFeedbackTakenSetting(this, _IAppFeedbackListener);
		initIAP();
		initAds();
		initGCPushNotification();
		showFeedbackDialogOnStart();
	}
	
	private void initAds(){		
		_AppAdsHandler = new AppAdsHandler(this);
		// The last argument passes this activity as the IViewBlockListener the class implements.
		_AppAdsHandler.init(this, ConfigAds.getInstance(this).getGoogleAdKeys_Home(this),ConfigAds.getInstance(this).getAmazonAdKeys_Home(this),_HomeResources.img_gc_innovativead_icon,_HomeResources.container_gc_innovativead_icon,null,this);		
	}
	
	private void initGCPushNotification(){
		AppGCPushNotificationHandler.getInstance().init(this,this);
	}
	
	private void showFeedbackDialogOnStart(){
		if(ConfigApp.getInstance(this).CONFIG_APP_IS_APPLICATION_HAVE_FEEDBACK_DIALOG_ONSTART){
			// Shown only when both the config flag and canShowFeedbackDialog allow it.
			if(MyApplicationGeneralHandler.getInstance().canShowFeedbackDialog(this)){
				AppFeedbackHandler.getInstance().showFeedbackDialog_InApp(this, _IAppFeedbackListener,true,true,false);	
			}			
		}
	}
	
	private void initIAP(){
		_IAPurchaseHandler = new IAPurchaseHandler();
		_IAPurchaseHandler.init(this, null);
	}
	
	private void checkDeveloperModeStatus(){
		if(ConfigApp.getInstance(this).CONFIG_APP_IS_DEVELOPER_MODE){
			_HomeResources.txt_developermode_indication.setVisibility(View.VISIBLE);
		}else{
			_HomeResources.txt_developermode_indication.setVisibility(View.GONE);
		}		
	}
	
	private void checkFollowSocialMediaStatus(){
	}
	
	private void checkFeedbackGivenStatus(){
	}
	
	public void updateWidget(){
		// Called from both onResume and onPause, so the home-screen widget is refreshed whenever
		// this activity comes to the front or leaves it.
		TorchWidgetProvider.getInstance().updateAppWidget(getApplicationContext());
	}
	
	/**
	 * Registered only between onResume and onPause, so this receiver does not see a cancel
	 * broadcast sent while the activity is paused or stopped.
	 */
	private BroadcastReceiver mTorchCancelFromNotificationReciever = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent){
			// The manifest's TorchCancelFromNotificationBroadcastReciever gets the same broadcast and
			// may already have reset the power state to off: the toggle here always switches off.
			FlashLightHandler.getInstance().FLASH_CURRENT_POWER_STATUS = 1;
			onPowerButtonClick();
		}
	};
	
	/**
	 * Has the same registration window. It refreshes the status-bar notification for every
	 * broadcast it gets, then reads the torch state from the int extra: any nonzero value means
	 * running, and a missing extra counts as off.
	 */
	private BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			if(AppPreferenceManagerHandler.getInstance(context).getTorch_StatusBar_Enable()){
				LocalNotificationHandler.getInstance().updateFlashLightNotification(FlashLightActivity.this);
			}		
			if (intent.getAction().equals(KeysString.getInstance().TORCH_STATE_CHANGED)) {
				FlashLightHandler.getInstance().IS_FLASH_LIGHT_RUNNING = (intent.getIntExtra(
						KeysString.getInstance().KEY_FLASH_LIGHT_STATE, 0) != 0);
				if (FlashLightHandler.getInstance().IS_FLASH_LIGHT_RUNNING) { // On
																// State
					if(FlashLightHandler.getInstance().IS_FLASH_STROBE_TURN_ON && FlashLightHandler.getInstance().IS_FLASH_LED_ON){
					FlashLightHandler.getInstance().onLEDFlashScreenON_UI(); }
					if(FlashLightHandler.getInstance().IS_FLASH_STROBE_TURN_ON){
						MyApplicationHandler.getInstance().onTorchLight_On();
					}
				} else { // OFF State
					if(FlashLightHandler.getInstance().IS_FLASH_STROBE_TURN_ON && FlashLightHandler.getInstance().IS_FLASH_LED_ON){
						FlashLightHandler.getInstance().onLEDFlashScreenOFF_UI();
						MyApplicationHandler.getInstance().onTorchLight_Off();
					}
					if(FlashLightHandler.getInstance().IS_FLASH_STROBE_TURN_ON){
						MyApplicationHandler.getInstance().onTorchLight_Off();
					}					
				}
			}
		}
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		updateWidget();
		AppPreferenceManagerHandler.getInstance(this).setApplicationRunningStatus(true);
		checkFollowSocialMediaStatus();
		checkFeedbackGivenStatus();
		if(_IAPurchaseHandler != null){
			_IAPurchaseHandler.onResume();
		}		
		GCHostHandler.getInstance().onResume(this);
		AppGCPushNotificationHandler.getInstance().onResume(this);
		// Both receivers are registered on the application context, so onPause must unregister the
		// same objects from that context; unregistering a receiver that is not registered throws
		// IllegalArgumentException.
		DeviceBatteryReciever.getInstance().registerBatteryReceiver(this);
		getApplicationContext().registerReceiver(mStateReceiver, new IntentFilter(KeysString.getInstance().TORCH_STATE_CHANGED));
		getApplicationContext().registerReceiver(mTorchCancelFromNotificationReciever, new IntentFilter(KeysString.getInstance().TOGGLE_CANCEL_FROM_NOTIFICATION));
        if(_AppAdsHandler != null){
			_AppAdsHandler.onResume();
		}		
		FlashLightHandler.getInstance().onResume();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Stays true from onStart until onStop clears it.
		MyApplicationHandler.getInstance().IS_FLASHLIGHT_ACTIVITY_START=true;
	}
	
	@Override
	protected void onPause() {		
	 	super.onPause();	 	
		updateWidget();		
		if(_IAPurchaseHandler != null){
			_IAPurchaseHandler.onPause();
		}		
		GCHostHandler.getInstance().onPause(this);
		AppGCPushNotificationHandler.getInstance().onPause(this);
		DeviceBatteryReciever.getInstance().unRegisterBatteryReceiver(this);
		getApplicationContext().unregisterReceiver(mStateReceiver);
		getApplicationContext().unregisterReceiver(mTorchCancelFromNotificationReciever);
		if(_AppAdsHandler != null){
			_AppAdsHandler.onPause();
		}		
	}
	
	@Override
	public void onBackPressed() {
		try{					
			// Each handler's onBackPressed must return true for the press to reach the next step.
			// This override never finishes the activity directly; exiting always goes through the
			// exit or feedback dialogs, whose listener leads to onAppExit or closeApplication.
			if(AppPushNotificationHandler.getInstance().onBackPressed(this)){
				if(MyApplicationHandler.getInstance().onBackPressed()){
					// When asking on exit is enabled both in the stored preference and in the app
					// config, the exit dialog with its shop option comes first. Otherwise the
					// feedback-on-exit dialog is shown straight away.
					if(GCPreferenceManagerHandler.getInstance(this).getApplicationAskOnExitStatus()){
						if(ConfigApp.getInstance(this).CONFIG_APP_IS_APPLICATION_HAVE_ASK_ON_EXIT_FOR_CLOSE){		
							AlertDialogHandler_GC.getInstance().showAppExitDefaultDialog_GC(this,new IExitDialogHandlingListener_GC() {
								
							@Override
							public void onShopClick(MaterialDialog _MaterialDialog) {
								MyApplicationGeneralHandler.getInstance().onGCShopClick(FlashLightActivity.this);								
							}
								
							@Override
							public void onAppExit_Yes(MaterialDialog _MaterialDialog) {
								// Choosing yes opens the feedback dialog, and its listener then
								// calls onAppExit.
								AppFeedbackHandler.getInstance().showFeedbackDialog_OnExit(FlashLightActivity.this, _IAppFeedbackListener, true,true);
							}
								
							@Override
							public void onAppExit_No(MaterialDialog _MaterialDialog) {
							// Do Nothing									
							}
								
							},this,new IDialogFocusListener() {
								@Override
								public void onDialogFocusLeave(MaterialDialog dialog){
								}
								@Override
								public void onDialogSessionClosed(MaterialDialog dialog){
									
								}
							},false,false); 
						}else{
							AppFeedbackHandler.getInstance().showFeedbackDialog_OnExit(this, _IAppFeedbackListener, true,true);
						}
					}else{
						AppFeedbackHandler.getInstance().showFeedbackDialog_OnExit(this, _IAppFeedbackListener, true,true);
					}
				}
			}	
		}catch(Exception e){
			FBCrashReportingHandler.getInstance().reportCrash(e);
		}		
	}
	
	private void onAppExit(){
		// Requires _AppAdsHandler, which only initAds sets. The ads handler picks one of the two
		// close paths through this listener.
		_AppAdsHandler.onAppExit(this,new RewardedVideoOnExitListener() {
			
			@Override
			public void onCloseApplication_WithStartAppExitAd() {
				closeApplication_WithStartAppExitAd();
				
			}
			
			@Override
			public void onCloseApplication() {
				closeApplication();
				
			}
		});
	}
	
	private void closeApplication_WithStartAppExitAd(){
		try{
			_AppAdsHandler.onBackPressed_WithStartAppExitAd(this);
			// Calling super.onBackPressed uses FragmentActivity's back handling and skips this
			// class's override and its dialogs, so the press finishes the activity instead of
			// starting the exit flow again.
			super.onBackPressed(); 
		}catch(Exception e){ 
			
		}
		
	}
	
	private void closeApplication(){		
		try{
			finish();	
			// System.exit(0) ends the whole process right after finish, so onStop and onDestroy
			// teardown may not run.
			System.exit(0);  
		}catch(Exception e){ 
			
		}
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
		 
				
		AppPreferenceManagerHandler.getInstance(this).setApplicationRunningStatus(false);
		GCHostHandler.getInstance().onStop(this);
		MyApplicationHandler.getInstance().IS_FLASHLIGHT_ACTIVITY_START=false;
		if(AppPreferenceManagerHandler.getInstance(this).getTorch_StatusBar_Enable()){
			// The LED flag is cleared before the notification is rebuilt, so the notification
			// drawn while the activity is stopped shows LED mode off. When the status-bar
			// notification is disabled, the flag is left unchanged.
			FlashLightHandler.getInstance().IS_FLASH_LED_ON=false;
			LocalNotificationHandler.getInstance().updateFlashLightNotification(this);
		}
		if(_AppAdsHandler != null){
			_AppAdsHandler.onStop();
		}
	}	

	@Override
	public void enableDisableView(boolean isViewEnable) {
	}	

	/***
	 * Releases the handlers and receivers when the activity is destroyed
	 *  
	 * 
	 * **/
	@Override
	protected void onDestroy() {
	  super.onDestroy();
	  
	  if(_IAPurchaseHandler != null){
			_IAPurchaseHandler.onDestroy();
	  }	  	 	  
	  AppGCPushNotificationHandler.getInstance().onDestroy(this);
	  // Clears the static reference only if it still points at this instance, so a newer instance
	  // that has stored itself there keeps its reference.
	  if(AppUtilsFunc.context == this){
			AppUtilsFunc.context = null;
	  }
	  DeviceBatteryReciever.getInstance().unRegisterBatteryReceiver(this);
	  if(_AppAdsHandler != null){
			_AppAdsHandler.onDestroy();
	  }			  
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try{
			// Every result goes to the intent handler first, then to the purchase handler. The
			// base class sees a result only when the purchase handler reports failure, and never
			// when _IAPurchaseHandler is null; any exception is swallowed.
			GCIntentHandler.getInstance(this).onActivityResult(requestCode, resultCode, data);
			if(_IAPurchaseHandler != null){
				_IAPurchaseHandler.onActivityResult(requestCode, resultCode, data,new IAPurchaseHandler.IAPActivityResultListener() {
					
					@Override
					public void onSuccess() {
					}
					
					@Override
					public void onFailiure() {
						FlashLightActivity.super.onActivityResult(requestCode, resultCode, data);
					}
				});
			}			
		}catch(Exception e){
			
		}	
	}
	
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwards every permission result to the same permission singleton that made the camera
		// request in initFlashLightPermission.
		MyApplicationPermissionHandler.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	/**
	 * doInBackground does no background work: it only queues init and initSetting onto the main
	 * thread, since both touch views. onPostExecute also runs on the main thread and starts the
	 * update check.
	 */
	private class UIRenderThread extends AsyncTask<Void, Void, Void> { 
        @Override
        protected Void doInBackground(Void... params) {
	        FlashLightActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					init();
					initSetting();					
					 
				}
			});
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
			MyApplicationGeneralHandler.getInstance().checkAppUpdateAvailable(FlashLightActivity.this);
        }
    }
	
	private void onAppDialogFocusLeave(){
		
	}
	
}
