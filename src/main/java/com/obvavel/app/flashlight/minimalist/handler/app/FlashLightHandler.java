/*
 * Keeps one shared controller for a flashlight screen. Each on-screen control (screen brightness,
 * auto-off timer, strobe, screen light, power) is an index that a tap advances through a fixed
 * list of presets, wrapping to 0 past the end. init must run first, because it stores the
 * Activity, the view holder and three listeners, and it builds every preset list the other methods
 * index. Changes reach the app through the listeners, the auto-off timer manager and broadcasts.
 * The countdown reports back through the callbacks registered in initFlashCountDownTimer, and
 * powering off resets the timer and strobe selections through the same increment paths a tap uses.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.helper.app.FlashTurnOffTimerManager;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashPowerChangeListener;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashSTROBEChangeListener;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashTimerChangeListener;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashTimerUIChangeListener;
import com.obvavel.app.flashlight.minimalist.model.FlashBrightness;
import com.obvavel.app.flashlight.minimalist.model.FlashLED;
import com.obvavel.app.flashlight.minimalist.model.FlashPower;
import com.obvavel.app.flashlight.minimalist.model.FlashSTROBE;
import com.obvavel.app.flashlight.minimalist.model.FlashTimer;
import com.obvavel.app.flashlight.minimalist.resources.HomeResources;
import com.obvavel.app.flashlight.minimalist.sender.AppBroadcastSender;

import java.util.ArrayList;

public class FlashLightHandler {
/**
 * Created on the first getInstance call and then reused. All state below lives on it, so a later
 * init call replaces the Activity, views and listeners held here.
 */
private static FlashLightHandler _instance;
public boolean IS_FLASH_LIGHT_RUNNING = false;
public boolean IS_FLASH_LED_ON = false;
/**
 * Chooses between broadcast control of the hardware flash and the on-screen light in turnOn_Flash
 * and turnOFF_Flash; this class never assigns it.
 */
public boolean IS_DEVICE_HAS_FLASH = false;
public boolean IS_FLASH_TIMER_ENABLE = false;
public boolean IS_FLASH_TURN_ON = false;
public boolean FLASH_TURN_ON_TIMER_STATUS=false;
/**
 * Index into LIST_FLASH_BRIGHTNESS_INFO. Like the other FLASH_CURRENT_* and CURRENT_* ints below,
 * it selects a preset in its list, where 0 is the first entry.
 */
int FLASH_CURRENT_BRIGHTNESS = 0;
/**
 * Index into LIST_FLASH_TIMER_INFO, where 0 means no auto-off timer; it briefly holds -1 while
 * power off resets it.
 */
int FLASH_CURRENT_TIMER = 0;
public int CURRENT_FLASH_STROBE_PERIOD = 0;
public int FLASH_CURRENT_LED = 0;
public int FLASH_CURRENT_POWER_STATUS = 0;
public boolean IS_FLASH_STROBE_TURN_ON = false;
/**
 * Remaining time for the countdown label, set on each timer tick and rewritten from the selected
 * preset by updateTimerTextCounter.
 */
public int timer_hour, timer_min, timer_sec;
Activity context;
HomeResources _HomeResources;

private ArrayList<FlashBrightness> LIST_FLASH_BRIGHTNESS_INFO;
private ArrayList<FlashTimer> LIST_FLASH_TIMER_INFO;
private ArrayList<FlashPower> LIST_FLASH_POWER_INFO;
private ArrayList<FlashLED> LIST_FLASH_LED_INFO;
private ArrayList<FlashSTROBE> LIST_FLASH_STROBE_INFO;



IFlashTimerUIChangeListener _IFlashTimerChangeListener;
IFlashPowerChangeListener _IFlashPowerChangeListener;
IFlashSTROBEChangeListener _IFlashSTROBEChangeListener;
private FlashLightHandler() {
}

public static FlashLightHandler getInstance() {
    if (_instance == null) {
	_instance = new FlashLightHandler();
    }
    return _instance;
}

/**
 * Must be called before any other instance method, since every list read elsewhere is built only
 * here. The countdown callbacks are registered before initFlashTimer fills LIST_FLASH_TIMER_INFO,
 * and they read that list only when a tick arrives.
 */
public void init(Activity context_, HomeResources _HomeResources_,IFlashTimerUIChangeListener _IFlashTimerChangeListener_,
	IFlashPowerChangeListener _IFlashPowerChangeListener_,IFlashSTROBEChangeListener _IFlashSTROBEChangeListener_) {
    context = context_;
    _HomeResources = _HomeResources_;
    _IFlashTimerChangeListener=_IFlashTimerChangeListener_;
    _IFlashPowerChangeListener=_IFlashPowerChangeListener_;
    _IFlashSTROBEChangeListener=_IFlashSTROBEChangeListener_;
    initFlashCountDownTimer();
    initFlashBrightnesss();
    initFlashTimer();
    initFlashSTROBE();
    initFlashLED();
    initFlashPowerInfo();    
}

private void initFlashCountDownTimer()
{
    
    FlashTurnOffTimerManager.getInstance().init(context, _HomeResources.txt_flash_timer_count, new IFlashTimerChangeListener() {
	
	
	@Override
	public void onFlashTimerFinish() {
	    	// The timer ran out, so the flash counts as off and the timer is cleared. When
	    	// TIMER_HAS_STOP is false, updateFlashTimerUI takes the index-0 path (disable
	    	// listener, stop, IS_FLASH_TIMER_ENABLE false) while IS_FLASH_TURN_ON is still true.
	    	// Then updateFlashPowerButtonUI sees status 0 and calls onFlashTurnOff.
	    	FLASH_CURRENT_POWER_STATUS =0;
		FLASH_CURRENT_TIMER = 0;
		
		if (!FlashTurnOffTimerManager.getInstance().TIMER_HAS_STOP)
		{
			updateFlashTimerUI();
			updateFlashPowerButtonUI();	
		}
		
	}

	@Override
	public void onFlashTimerChange(int hour, int min, int second) {
	    timer_hour = hour;
	    timer_min = min;
	    timer_sec = second;

	    // Step the timer selection down once the remaining minutes fall below the previous preset
		if (FLASH_CURRENT_TIMER > 0)
		{
		    // Example: preset index 3 is 10 minutes. When the remaining minutes reach 4, 4 < 5
		    // (the index 2 value), so the index drops to 2 and updateFlashTimerUI redraws that
		    // preset and resets the counter fields from it. At index 1 the previous value is 0, so
		    // no further step happens before the finish callback.
		    if (timer_min < LIST_FLASH_TIMER_INFO.get((FLASH_CURRENT_TIMER) - 1).value )
		    {

				FLASH_CURRENT_TIMER--;
				
				updateFlashTimerUI();	
				
		    }
		}	    
	}

	@Override
	public void onFlashTimerCancel() {
	    
	}
	
    });
}

/**
 * Index 0 is the released look and 1 the pressed look; FLASH_CURRENT_POWER_STATUS cycles over
 * these two entries.
 */
private void initFlashPowerInfo() {
    LIST_FLASH_POWER_INFO = new ArrayList<FlashPower>();
    LIST_FLASH_POWER_INFO.add(new FlashPower(0, 0, context.getResources().getDrawable(R.drawable.btn_flash_power_normal)));
    LIST_FLASH_POWER_INFO.add(new FlashPower(1, 1, context.getResources().getDrawable(R.drawable.btn_flash_power_pressed)));
}

private void initFlashLED() {    
    LIST_FLASH_LED_INFO = new ArrayList<FlashLED>();
    LIST_FLASH_LED_INFO.add(new FlashLED(1, 0, context.getResources().getDrawable(R.drawable.img_flash_led_off)));
    LIST_FLASH_LED_INFO.add(new FlashLED(0, 1, context.getResources().getDrawable(R.drawable.img_flash_led_on)));
}

/**
 * Ten strobe presets: index 0 is off, and indexes 1 to 9 are passed whole to onFlashStrobeUpdate.
 */
private void initFlashSTROBE() {
    LIST_FLASH_STROBE_INFO = new ArrayList<FlashSTROBE>();
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(0, 0, context.getResources().getDrawable(R.drawable.img_flash_strobe_0)));
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(1, 1, context.getResources().getDrawable(R.drawable.img_flash_strobe_1)));
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(2, 2, context.getResources().getDrawable(R.drawable.img_flash_strobe_2)));
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(3, 3, context.getResources().getDrawable(R.drawable.img_flash_strobe_3)));
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(4, 4, context.getResources().getDrawable(R.drawable.img_flash_strobe_4)));
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(5, 5, context.getResources().getDrawable(R.drawable.img_flash_strobe_5)));
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(6, 6, context.getResources().getDrawable(R.drawable.img_flash_strobe_6)));
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(7, 7, context.getResources().getDrawable(R.drawable.img_flash_strobe_7)));
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(8, 8, context.getResources().getDrawable(R.drawable.img_flash_strobe_8)));    
    LIST_FLASH_STROBE_INFO.add(new FlashSTROBE(9, 9, context.getResources().getDrawable(R.drawable.img_flash_strobe_9)));

}
/**
 * Values are minutes. Index 0 (value 0) means off, and updateTimerTextCounter shows the value 60
 * as one hour.
 */
private void initFlashTimer()
{
    
    LIST_FLASH_TIMER_INFO = new ArrayList<FlashTimer>();
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(0, 0, context.getResources().getDrawable(R.drawable.img_flash_timer_off)));
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(1, 1, context.getResources().getDrawable(R.drawable.img_flash_timer_1)));
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(5, 5, context.getResources().getDrawable(R.drawable.img_flash_timer_5)));
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(10, 10, context.getResources().getDrawable(R.drawable.img_flash_timer_10)));    
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(15, 15, context.getResources().getDrawable(R.drawable.img_flash_timer_15)));
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(20, 20, context.getResources().getDrawable(R.drawable.img_flash_timer_20)));
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(30, 30, context.getResources().getDrawable(R.drawable.img_flash_timer_30)));
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(40, 40, context.getResources().getDrawable(R.drawable.img_flash_timer_40)));
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(50, 50, context.getResources().getDrawable(R.drawable.img_flash_timer_50)));
    LIST_FLASH_TIMER_INFO.add(new FlashTimer(60, 60, context.getResources().getDrawable(R.drawable.img_flash_timer_60)));

}

private void initFlashBrightnesss()
{
    // Any exception while building the list or initialising brightness is swallowed, which can
    // leave the list missing or partial for onFlashBrightnessChange.
    try{
	
	LIST_FLASH_BRIGHTNESS_INFO = new ArrayList<FlashBrightness>();
	// The second argument is the value later sent to onScreenBrightnessChange. Indexes 0 and 4
	// both send 255, and indexes 1 to 3 send 51, 102 and 204, all inside the 0..255 range accepted
	// there.
	LIST_FLASH_BRIGHTNESS_INFO.add(new FlashBrightness(0, 255, context.getResources().getDrawable(R.drawable.img_screen_brightness_off)));
	LIST_FLASH_BRIGHTNESS_INFO.add(new FlashBrightness(1, 51, context.getResources().getDrawable(R.drawable.img_screen_brightness_25)));
	LIST_FLASH_BRIGHTNESS_INFO.add(new FlashBrightness(2, 102, context.getResources().getDrawable(R.drawable.img_screen_brightness_50)));
	LIST_FLASH_BRIGHTNESS_INFO.add(new FlashBrightness(3, 204, context.getResources().getDrawable(R.drawable.img_screen_brightness_75)));
	LIST_FLASH_BRIGHTNESS_INFO.add(new FlashBrightness(4, 255, context.getResources().getDrawable(R.drawable.img_screen_brightness_100)));
	MyApplicationHandler.getInstance().onScreenBrightnessInit(context);
	
    }
    catch(Exception e)
    {
	
    }
    
	
}

public void onFlashBrightnessChange()
{
	
	 // Advances the preset and wraps past the last one: from index 4, 5 >= 5 gives 0. The button
	 // image is swapped with setBackground on API 16 and later and setBackgroundDrawable before
	 // that, then the preset value is applied.
	 FLASH_CURRENT_BRIGHTNESS++;
	    if (FLASH_CURRENT_BRIGHTNESS >= LIST_FLASH_BRIGHTNESS_INFO.size())
	    {
		FLASH_CURRENT_BRIGHTNESS = 0;
	    }
	    if (android.os.Build.VERSION.SDK_INT >= 16) {
		_HomeResources.btn_flash_brightness.setBackground(LIST_FLASH_BRIGHTNESS_INFO.get(FLASH_CURRENT_BRIGHTNESS).image);
	    } else {
		_HomeResources.btn_flash_brightness.setBackgroundDrawable(LIST_FLASH_BRIGHTNESS_INFO.get(FLASH_CURRENT_BRIGHTNESS).image);
	    }
	    onScreenBrightnessChange(LIST_FLASH_BRIGHTNESS_INFO.get(FLASH_CURRENT_BRIGHTNESS).value);		
}

public void onScreenBrightnessChange(int value)
{
    // Values outside 0..255 are dropped without notice.
    if (value >= 0 && value <= 255)
    {			 
	MyApplicationHandler.getInstance().onScreenBrightnessChange(context, value);
    }
    
}

public void onFlashTimerChange()
{
    // Each tap moves to the next preset; updateFlashTimerUI wraps the index past the 60-minute
    // entry back to 0 (off).
    FLASH_CURRENT_TIMER++;
    updateFlashTimerUI();	
}

private void updateFlashTimerUI()
{
    // A negative index skips all work. Otherwise exactly one of the two branches below runs, since
    // index 0 and an out-of-range index both end at 0.
    if (FLASH_CURRENT_TIMER >=0)
    {
		
	    if (FLASH_CURRENT_TIMER >= LIST_FLASH_TIMER_INFO.size() || FLASH_CURRENT_TIMER==0)
	    {
		FLASH_CURRENT_TIMER = 0;
		_IFlashTimerChangeListener.onFlashTimerDisable();	
		
		if (IS_FLASH_TURN_ON)
		{
			FlashTurnOffTimerManager.getInstance().stop_FlashTurnOffTimer();
					
		}				
		IS_FLASH_TIMER_ENABLE = false;
		
	    }
	    // Clearing TIMER_HAS_STOP lets a later finish callback redraw the UI. The countdown starts
	    // here only if the flash is already on; otherwise updateFlashPowerButtonUI starts it at
	    // power on.
	    if (FLASH_CURRENT_TIMER > 0 && FLASH_CURRENT_TIMER < LIST_FLASH_TIMER_INFO.size())
	    {
		FlashTurnOffTimerManager.getInstance().TIMER_HAS_STOP = false;
		_IFlashTimerChangeListener.onFlashTimerEnable();
		IS_FLASH_TIMER_ENABLE = true;
		
		if (IS_FLASH_TURN_ON)
		{
			FlashTurnOffTimerManager.getInstance().start_FlashTurnOffTimer();
					
		}	
	    }
		
	    
	    if (android.os.Build.VERSION.SDK_INT >= 16) {
		_HomeResources.btn_flash_timer.setBackground(LIST_FLASH_TIMER_INFO.get(FLASH_CURRENT_TIMER).image);
	    } else {
		_HomeResources.btn_flash_timer.setBackgroundDrawable(LIST_FLASH_TIMER_INFO.get(FLASH_CURRENT_TIMER).image);
	    }
	    updateTimerTextCounter();
    }
}

private void updateTimerTextCounter()
{
    // Example: value 30 shows 00:30:00 and value 60 shows 01:00:00. The timer manager is told of
    // the new fields before the label is drawn.
    if (LIST_FLASH_TIMER_INFO.get(FLASH_CURRENT_TIMER).value==60)
    {
	timer_hour=1;
	timer_min=0;
	timer_sec=0;
    }
    else{
	timer_hour=0;
	timer_min=LIST_FLASH_TIMER_INFO.get(FLASH_CURRENT_TIMER).value;
	timer_sec=0;
    }
    FlashTurnOffTimerManager.getInstance().onTimerUpdate();
    
    _HomeResources.txt_flash_timer_count.setText( String.format("%02d", timer_hour) + ":"+ String.format("%02d", timer_min) + ":"+ String.format("%02d", timer_sec) );
    
}


public void onFlashSTROBEChange()
{
    CURRENT_FLASH_STROBE_PERIOD++;
    updateFlashSTROBEButtonUI();
}

private void updateFlashSTROBEButtonUI()
{
    // Wraps past preset 9 back to 0. The period listener is told first, then the enable or disable
    // listener.
    if (CURRENT_FLASH_STROBE_PERIOD >= LIST_FLASH_STROBE_INFO.size())
    {
	CURRENT_FLASH_STROBE_PERIOD = 0;		
    }
    _IFlashSTROBEChangeListener.onStrobePeriodChange(CURRENT_FLASH_STROBE_PERIOD);
    if (CURRENT_FLASH_STROBE_PERIOD==0)
    {
	IS_FLASH_STROBE_TURN_ON = false;
	_IFlashTimerChangeListener.onFlashStrobeDisable();
    }
    else{
	IS_FLASH_STROBE_TURN_ON = true;    	
    }
    
    
    // Only index 1 fires onFlashStrobeEnable, and a tap reaches it from 0. Higher indexes only
    // send onFlashStrobeUpdate with their preset.
    if (CURRENT_FLASH_STROBE_PERIOD==1)
    {
	_IFlashTimerChangeListener.onFlashStrobeEnable();  
    }
    if (CURRENT_FLASH_STROBE_PERIOD>0  )
    {
	_IFlashTimerChangeListener.onFlashStrobeUpdate(LIST_FLASH_STROBE_INFO.get(CURRENT_FLASH_STROBE_PERIOD));	
	IS_FLASH_STROBE_TURN_ON = true;
    }
    if (android.os.Build.VERSION.SDK_INT >= 16) {
	
  _HomeResources.btn_flash_strobe.setBackground(LIST_FLASH_STROBE_INFO.get(CURRENT_FLASH_STROBE_PERIOD).image);
      } else {
  _HomeResources.btn_flash_strobe.setBackgroundDrawable(LIST_FLASH_STROBE_INFO.get(CURRENT_FLASH_STROBE_PERIOD).image);
      }
  }

public void onFlashPowerButtonChange()
{	
	// Status goes from 0 to 1 (on), and from 1 to 2, which updateFlashPowerButtonUI wraps to 0
	// (off).
	FLASH_CURRENT_POWER_STATUS++;
	updateFlashPowerButtonUI();
}

private void updateFlashPowerButtonUI()
{
	// Any exception in these steps is swallowed, so a listener failure can leave the flags updated
	// while displayFlashPowerButtonUI never runs.
	try{
		
		
	    if (FLASH_CURRENT_POWER_STATUS >= LIST_FLASH_POWER_INFO.size())
	    {
		FLASH_CURRENT_POWER_STATUS = 0;
		
		// IS_FLASH_TURN_ON is cleared before the timer reset, so updateFlashTimerUI does not stop
		// the countdown itself. The stop call below does that, and onFlashTimerDisable is sent a
		// second time.
		IS_FLASH_TURN_ON = false;		
		// Setting -1 makes the following increment reset the timer / strobe selection to 0
		if (IS_FLASH_TIMER_ENABLE)
		{
			FLASH_CURRENT_TIMER=-1;
			onFlashTimerChange();
			_IFlashTimerChangeListener.onFlashTimerDisable();	
			FlashTurnOffTimerManager.getInstance().stop_FlashTurnOffTimer();					
		}
		// The strobe reset uses the same -1 step, which sends period 0 and onFlashStrobeDisable.
		if (IS_FLASH_STROBE_TURN_ON)
		{
			CURRENT_FLASH_STROBE_PERIOD=-1;
			onFlashSTROBEChange();
		}
	    }
	    
	    if (FLASH_CURRENT_POWER_STATUS == 0)
	    {
	    	IS_FLASH_TURN_ON = false;
	    	_IFlashPowerChangeListener.onFlashTurnOff();
	    }
	    // At power on, a previously selected timer starts counting only now.
	    if (FLASH_CURRENT_POWER_STATUS == 1)
	    {
	    	IS_FLASH_TURN_ON = true;			
	    	_IFlashPowerChangeListener.onFlashTurnOn();
			if (IS_FLASH_TIMER_ENABLE)
			{
				FlashTurnOffTimerManager.getInstance().start_FlashTurnOffTimer();
						
			}
	    	
	    	
	    }
	    displayFlashPowerButtonUI();
	}
	catch (Exception e)
	{}		
}

/**
 * Redraws the big button from FLASH_CURRENT_POWER_STATUS without changing any state; onResume uses
 * it to restore the look.
 */
public void displayFlashPowerButtonUI()
{
	try{
		
	    if (android.os.Build.VERSION.SDK_INT >= 16) {
		_HomeResources.btn_flash_bigbutton_background.setBackground(LIST_FLASH_POWER_INFO.get(FLASH_CURRENT_POWER_STATUS).image);
	    } else {
		_HomeResources.btn_flash_bigbutton_background.setBackgroundDrawable(LIST_FLASH_POWER_INFO.get(FLASH_CURRENT_POWER_STATUS).image);
	    }    	
	}
	catch (Exception e)
	{}		
}

public void onFlashLedChange()
{
    try{
	// There are only two presets: going from 0 to 1 lights the screen, and going from 1 to 2 wraps
	// to 0 and darkens it. Exceptions are swallowed as in the power path.
	FLASH_CURRENT_LED++;
	if (FLASH_CURRENT_LED >= LIST_FLASH_LED_INFO.size())
	{		
	    FLASH_CURRENT_LED = 0;		
	    onLEDFlashScreenOFF();
	}
	
	if (FLASH_CURRENT_LED == 1)
	{		
	    onLEDFlashScreenON();
	    
	}
	if (android.os.Build.VERSION.SDK_INT >= 16) {
	    _HomeResources.btn_flash_led.setBackground(LIST_FLASH_LED_INFO.get(FLASH_CURRENT_LED).image);
	} else {
	    _HomeResources.btn_flash_led.setBackgroundDrawable(LIST_FLASH_LED_INFO.get(FLASH_CURRENT_LED).image);
	}	
    }
    catch(Exception e)
    {}
    
}

public void onLEDFlashScreenON()
{
    
    // Sets the flag on the shared instance, which is this object whenever it came from
    // getInstance.
    FlashLightHandler.getInstance().IS_FLASH_LED_ON = true;
    onLEDFlashScreenON_UI();
}

public void onLEDFlashScreenON_UI()
{
    // Shows the light overlay and paints each surrounding view with the full light color so the
    // screen is lit; onLEDFlashScreenOFF_UI restores these same views.
    _HomeResources.img_flash_led_background.setVisibility(View.VISIBLE);												
    int cl_white=context.getResources().getColor(R.color.cl_img_flash_led_background_full);
    _HomeResources.container_flash_torch_body.setBackgroundColor(cl_white);
    _HomeResources.full_txt_flash_timer_count.setBackgroundColor(cl_white);
    _HomeResources.txt_flash_timer_count.setBackgroundColor(cl_white);
    _HomeResources.full_container_flash_battery_percentage.setBackgroundColor(cl_white);
    _HomeResources.container_flash_battery_percentage.setBackgroundColor(cl_white);
    _HomeResources.full_container_flash_battery_temp.setBackgroundColor(cl_white);
    _HomeResources.container_flash_battery_temp.setBackgroundColor(cl_white);
    _HomeResources.container_btn_flash_brightness.setBackgroundColor(cl_white);
    _HomeResources.container_btn_flash_timer.setBackgroundColor(cl_white);
    _HomeResources.container_btn_flash_strobe.setBackgroundColor(cl_white);
    _HomeResources.container_btn_flash_led.setBackgroundColor(cl_white);
    _HomeResources.container_btn_flash_minimize.setBackgroundColor(cl_white);
    _HomeResources.img_flash_bigbutton_background.setBackgroundColor(cl_white);
    // Posts the status bar notification only when the user preference allows it.
    if (AppPreferenceManagerHandler.getInstance(context).getTorch_StatusBar_Enable())
    {
	LocalNotificationHandler.getInstance().addFlashLightNotification(context);
    }
}

public void onLEDFlashScreenOFF()
{
    getInstance().IS_FLASH_LED_ON = false;	    
    onLEDFlashScreenOFF_UI();
}

public void onLEDFlashScreenOFF_UI()
{
    // Restores gray colors on the labels and the circle shape drawable on the button containers
    // painted by onLEDFlashScreenON_UI.
    _HomeResources.img_flash_led_background.setVisibility(View.GONE);
    int cl_app_gray_light=context.getResources().getColor(R.color.cl_app_gray_light);
    int cl_app_normal_gray=context.getResources().getColor(R.color.cl_app_normal_gray);
    _HomeResources.container_flash_torch_body.setBackgroundColor(cl_app_gray_light);
    _HomeResources.container_flash_torch_body.setBackgroundColor(cl_app_gray_light);
    _HomeResources.full_txt_flash_timer_count.setBackgroundColor(cl_app_normal_gray);
    _HomeResources.txt_flash_timer_count.setBackgroundColor(cl_app_gray_light);
    _HomeResources.full_container_flash_battery_percentage.setBackgroundColor(cl_app_normal_gray);
    _HomeResources.container_flash_battery_percentage.setBackgroundColor(cl_app_gray_light);
    _HomeResources.full_container_flash_battery_temp.setBackgroundColor(cl_app_normal_gray);
    _HomeResources.container_flash_battery_temp.setBackgroundColor(cl_app_gray_light);
    _HomeResources.container_btn_flash_brightness.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_circle));
    _HomeResources.container_btn_flash_timer.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_circle));
    _HomeResources.container_btn_flash_strobe.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_circle));
    _HomeResources.container_btn_flash_led.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_circle));
    _HomeResources.container_btn_flash_minimize.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_circle));
    _HomeResources.img_flash_bigbutton_background.setBackground(context.getResources().getDrawable(R.drawable.bg_shape_circle));
    // The same notification call as in the ON path runs here when the preference is set.
    if (AppPreferenceManagerHandler.getInstance(context).getTorch_StatusBar_Enable())
    {
	LocalNotificationHandler.getInstance().addFlashLightNotification(context);
    }
}

/**
 * With a hardware flash, the request goes out as a broadcast carrying the current strobe flag and
 * period; without one, the screen light is used instead. turnOn_Flash does the same.
 */
public void turnOn_Flash_From_Notification(Context context)
{
	
    if (IS_DEVICE_HAS_FLASH)
    {		    	    
    	AppBroadcastSender.getInstance().sendBroadcastTo_flashLightControl(context, true,false,IS_FLASH_STROBE_TURN_ON, CURRENT_FLASH_STROBE_PERIOD);
    }				    	
    else{
    	onLEDFlashScreenON();						    	
    }
    
}

public void turnOn_Flash(Context context)
{
	
    if (IS_DEVICE_HAS_FLASH)
    {		    	    
    	AppBroadcastSender.getInstance().sendBroadcastTo_flashLightControl(context, true,false,IS_FLASH_STROBE_TURN_ON, CURRENT_FLASH_STROBE_PERIOD);
    }				    	
    else{
    	onLEDFlashScreenON();						    	
    }
    
}

public void turnOFF_Flash(Context context)
{
	    if (IS_DEVICE_HAS_FLASH)
	    {		    	    
	    	// The off broadcast always sends strobe off with period 0 and leaves
	    	// CURRENT_FLASH_STROBE_PERIOD here unchanged.
	    	AppBroadcastSender.getInstance().sendBroadcastTo_flashLightControl(context, false,false,false,0);
	    }				    	
	    else{
	    	onLEDFlashScreenOFF();						    				    		
	    }		
}

public void onCancelTorchNotification_All()
{
	// Resets only the flags and the power status; no listener or view is touched, so the button
	// keeps its look until displayFlashPowerButtonUI or onResume runs.
	IS_FLASH_LED_ON=false;
	IS_FLASH_TURN_ON=false;
	FLASH_CURRENT_POWER_STATUS=0;	
}

public void onCancelTorchNotification_Torch()
{
	// Works like onCancelTorchNotification_All but keeps IS_FLASH_LED_ON, so the screen light
	// state stays as it is.
	IS_FLASH_TURN_ON=false;
	FLASH_CURRENT_POWER_STATUS=0;
}
public void onResume()
{
	displayFlashPowerButtonUI();		
}
}
