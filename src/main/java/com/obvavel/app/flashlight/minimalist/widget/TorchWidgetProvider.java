/*
 * Drives a home-screen flashlight widget with three buttons. Each button's click is a broadcast
 * PendingIntent back to this provider, tagged with CATEGORY_ALTERNATIVE and a data URI of the form
 * custom:widgetId/buttonId. onReceive parses the button number, passes it to MyApplicationHandler,
 * waits briefly and then redraws every instance of the widget. Redraws also happen on
 * TORCH_STATE_CHANGED broadcasts and on system onUpdate calls. Button images come from the
 * IS_FLASH_TURN_ON and IS_FLASH_LED_ON flags of FlashLightHandler, mapped to drawables by two
 * OFF/ON enums.
 */
package com.obvavel.app.flashlight.minimalist.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.MyApplicationHandler;
import com.obvavel.app.flashlight.minimalist.keys.KeysString;

public class TorchWidgetProvider extends AppWidgetProvider {

	private static final String TAG = "TorchWidgetProvider";
	/**
	 * Object returned by getInstance; the framework creates its own receiver instances for
	 * delivered broadcasts, so this one serves only direct calls.
	 */
	private static TorchWidgetProvider mInstance = null;
	
	/**
	 * Maps the torch button state to its drawable: normal image for OFF, pressed image for ON.
	 */
	private enum  btn_flashlight_notification_flashpower_state
	{
		OFF    (R.drawable.img_notification_torch_normal),
		ON (R.drawable.img_notification_torch_pressed);
		
		private final int mDrawImgRes;
		btn_flashlight_notification_flashpower_state  (int myDrawImgRes)         {  this.mDrawImgRes = myDrawImgRes; }
		public int getImgDrawable()   {  return this.mDrawImgRes;   }
	}
	
	/**
	 * Same OFF/ON drawable mapping, here for the LED button.
	 */
	private enum  btn_flashlight_notification_ledpower_state
	{
		OFF    (R.drawable.img_notification_led_normal),
		ON (R.drawable.img_notification_led_pressed);
		
		private final int mDrawImgRes;
		btn_flashlight_notification_ledpower_state(int myDrawImgRes)         {  this.mDrawImgRes = myDrawImgRes; }
		public int getImgDrawable()   {  return this.mDrawImgRes;   }
	}
	
	/**
	 * Marks this provider component disabled in the package manager; DONT_KILL_APP keeps the
	 * running process alive while the state changes.
	 */
	public void disableWidget(Context context)
	{
		ComponentName mComponentName = new ComponentName(context, TorchWidgetProvider.class);
		context.getApplicationContext()
		    .getPackageManager()
		    .setComponentEnabledSetting(mComponentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
	}
	
	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public synchronized static TorchWidgetProvider getInstance()
	{
		if ( mInstance == null )
			mInstance = new TorchWidgetProvider();
		
		return mInstance;
	}
	    
	    
	    @Override
		public void onUpdate(final Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		        // Rebuilds each widget id the system asks for; updateAppWidget covers all ids
		        // instead.
		        for (int appWidgetId : appWidgetIds) {
		                updateState(context, appWidgetId);
		        }
		}

		private static PendingIntent getLaunchPendingIntent(Context context, int appWidgetId, int buttonId) {
		        PreferenceManager.getDefaultSharedPreferences(context);
		        Intent mLaunchIntent = new Intent();
		        mLaunchIntent.setClass(context, TorchWidgetProvider.class);
		        mLaunchIntent.addCategory(Intent.CATEGORY_ALTERNATIVE);
		        // The data URI makes each widget/button pair a distinct intent under
		        // Intent.filterEquals. Without it, getBroadcast with request code 0 would hand
		        // back one shared PendingIntent for all buttons. For example, widget 7's LED
		        // button yields custom:7/2.
		        mLaunchIntent.setData(Uri.parse("custom:" + appWidgetId + "/" + buttonId));
		        PendingIntent mPendingIntent = PendingIntent.getBroadcast(context, 0 /* no requestCode */, mLaunchIntent, 0 /* no flags */);
		        return mPendingIntent;
		}

		@Override
		public void onReceive(final Context context, Intent intent)
		{
			Log.d(TAG,"onReceive");
		        // The superclass routes standard widget actions such as APPWIDGET_UPDATE to
		        // onUpdate.
		        super.onReceive(context, intent);
		        if (intent.hasCategory(Intent.CATEGORY_ALTERNATIVE))
		        {
		                Uri mData = intent.getData();
		                // For custom:7/2 the scheme-specific part is "7/2", and index 1 of the
		                // split gives button 2; this relies on the format built in
		                // getLaunchPendingIntent.
		                int mButtonId = Integer.parseInt(mData.getSchemeSpecificPart().split("/")[1]);

		                // 1 is torch, 2 is LED and 3 is settings, matching the ids set in
		                // updateState; any other number skips straight to the redraw.
		                switch (mButtonId) {
			                case 1:
			                {
			                	MyApplicationHandler.getInstance().onRecieve_FlashLightNotification_Torch(context);
			                }
			                break;
			                
			                case 2:
			                {
			                	MyApplicationHandler.getInstance().onRecieve_FlashLightNotification_LED(context);
			                }
			                break;
			                               
			                case 3:
			                {
			                	MyApplicationHandler.getInstance().onRecieve_FlashLightNotification_Setting(context);
			                }
			                break;
		                }
		                
		                // Blocks the receiver thread for 50 ms before redrawing from the
		                // FlashLightHandler flags.
		                try{ Thread.sleep(50); } catch (InterruptedException e) { e.printStackTrace(); }
		                updateAppWidget(context);
		        } 
		        else if(intent.getAction().equals(KeysString.getInstance().TORCH_STATE_CHANGED))
		        {
		                // A state-change broadcast only redraws; no handler is called.
		                updateAppWidget(context);
		        }
		}
		
		
		/**
		 * This is like a helper function to update the widget display
		 * @param context
		 */
		public void updateAppWidget(Context context){
		        //update the widget display
		        AppWidgetManager mWidgetManager = AppWidgetManager.getInstance(context);
		        // Collects every placed instance of this provider, so all copies of the widget
		        // show the same state.
		        int[] appWidgetIds = mWidgetManager.getAppWidgetIds(new ComponentName(context, getClass()));
		        for (int appWidgetId : appWidgetIds) {
		                updateState(context, appWidgetId);
		        }
		}
		
		
		
		public void updateState(Context context, int appWidgetId)
		{
		        RemoteViews mViews = new RemoteViews(context.getPackageName(),R.layout.widget_flashlight);
		        // A null receiver registers nothing and just returns the current sticky
		        // TORCH_STATE_CHANGED intent, or null if none has been sent.
		        Intent mStateIntent = context.registerReceiver(null, new IntentFilter(KeysString.getInstance().TORCH_STATE_CHANGED));
		        
		        if (mStateIntent  != null && mStateIntent.getIntExtra(KeysString.getInstance().KEY_FLASH_LIGHT_STATE, 0) != 0) {
		        	
		        }
		        
		        
		        // Button 1 is the torch; its click intent is reset on every redraw.
		        mViews.setOnClickPendingIntent(R.id.btn_flashlight_notification_flashpower, getLaunchPendingIntent(context, appWidgetId, 1));
		        if ( FlashLightHandler.getInstance().IS_FLASH_TURN_ON == true ) {
		        	mViews.setImageViewResource(R.id.btn_flashlight_notification_flashpower, btn_flashlight_notification_flashpower_state.ON.getImgDrawable());
		        }
		        else { 
		        	mViews.setImageViewResource(R.id.btn_flashlight_notification_flashpower, btn_flashlight_notification_flashpower_state.OFF.getImgDrawable());
		        }
		        
		        
		        // Button 2 is the LED, with its image chosen from IS_FLASH_LED_ON.
		        mViews.setOnClickPendingIntent(R.id.btn_flashlight_notification_ledpower, getLaunchPendingIntent(context, appWidgetId, 2));
		        if ( FlashLightHandler.getInstance().IS_FLASH_LED_ON == true ) {
		        	mViews.setImageViewResource(R.id.btn_flashlight_notification_ledpower, btn_flashlight_notification_ledpower_state.ON.getImgDrawable());
		        }
		        else { 
		        	mViews.setImageViewResource(R.id.btn_flashlight_notification_ledpower, btn_flashlight_notification_ledpower_state.OFF.getImgDrawable());
		        }
		        
		        
		        // The settings button, button 3, gets only a click intent; its image stays as the
		        // layout defines it.
		        mViews.setOnClickPendingIntent(R.id.btn_flashlight_notification_setting, getLaunchPendingIntent(context, appWidgetId, 3));
		        AppWidgetManager mWidgetManager = AppWidgetManager.getInstance(context);
		        // Replaces this widget's whole view with the new RemoteViews, which is why every
		        // click intent and image is set again on each call.
		        mWidgetManager.updateAppWidget(appWidgetId, mViews);
		       
		} 
}
