/*
 * Singleton receiver for the system battery-changed broadcast that forwards battery level and
 * temperature to one IBatteryChangeListener, calling it only when a value differs from the last
 * one it passed on. registerBatteryReceiver keeps the sticky intent returned by registration, and
 * init later sets the listener and replays that intent so the new listener starts with the current
 * values. Errors, including a missing listener or intent, are swallowed silently.
 */
package com.obvavel.app.flashlight.minimalist.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obvavel.app.flashlight.minimalist.interfaces.IBatteryChangeListener;

public class DeviceBatteryReciever extends BroadcastReceiver{
	IBatteryChangeListener _IBatteryChangeListener;
	public boolean IS_TEMP_IS_CELCIUS=false;
	/**
	 * -1 marks that nothing has been delivered yet; a first reading of, say, level 80 then differs
	 * from it and is forwarded.
	 */
	public int current_battery_temp=-1;
	public int current_battery_level=-1;
	public Intent battery_intent;
	int temp_battery_level=-1;
	int temp_battery_temp=-1;
	
	public static DeviceBatteryReciever _instance;
	
	private DeviceBatteryReciever(){
		
	}
	public static DeviceBatteryReciever getInstance(){
		if(_instance==null){
			_instance=new DeviceBatteryReciever();
		}
		return _instance;
	}

	public void init(IBatteryChangeListener _iBatteryChangeListener) {
		_IBatteryChangeListener=_iBatteryChangeListener;
		// The screen registers (and gets the sticky battery state) before its setup sets the
		// listener: the new listener gets that state now.
		current_battery_level=-1;
		current_battery_temp=-1;
		// Passing a null Context is fine because onReceive reads only the intent; a null
		// battery_intent throws inside the try and is ignored.
		onReceive(null, battery_intent);
	}
	@Override
	public void onReceive(Context ctx, Intent i) {
		//notify the listener only when level or temperature actually changed
		try{
			// A missing extra reads as 0.
			temp_battery_temp=i.getIntExtra("temperature",0);
			temp_battery_level=i.getIntExtra("level",0);
			
			// Example: a level of 80 after 80 is not forwarded; 79 updates current_battery_level
			// and calls the listener.
			if(temp_battery_level!=current_battery_level){
				current_battery_level=temp_battery_level;
				_IBatteryChangeListener.onBatteryChange_Level(current_battery_level);
			}
			if(temp_battery_temp!=current_battery_temp){
				current_battery_temp=temp_battery_temp;
				_IBatteryChangeListener.onBatteryChange_Temp(current_battery_temp);
			}
		
		}catch (Exception e) {
		}
	}
	public void registerBatteryReceiver(final Context context){
		try {
			// Registering the singleton returns the current sticky battery intent, which is kept
			// for init to replay.
			battery_intent = context.registerReceiver(_instance,
					new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		} catch (Exception e) {
		}
		
	}

	public void unRegisterBatteryReceiver(final Context context) {
			try {
				// Unregistering a receiver that is not registered throws, and the catch ignores
				// it.
				context.unregisterReceiver(_instance);
			} catch (Exception e) {
			}
		}
}
