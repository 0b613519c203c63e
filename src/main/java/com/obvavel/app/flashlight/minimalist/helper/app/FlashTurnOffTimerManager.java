/*
 * Runs the flash turn-off countdown through one lazily created instance. init stores the display
 * view and listener and builds the UtilsTimer, so it must run before the other methods. Start and
 * onTimerUpdate load the duration from FlashLightHandler's timer_hour, timer_min and timer_sec.
 * Each tick records the remaining time in the public fields, forwards it to the listener and
 * redraws the text; on finish the listener is told to act.
 */
package com.obvavel.app.flashlight.minimalist.helper.app;

import android.app.Activity;
import android.widget.TextView;

import com.gc.lib.obvavel.utilityfunctions.interfaces.UtilsTimerListener;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsTimer;
import com.obvavel.app.flashlight.minimalist.handler.app.FlashLightHandler;
import com.obvavel.app.flashlight.minimalist.interfaces.IFlashTimerChangeListener;

public class FlashTurnOffTimerManager {
	private static FlashTurnOffTimerManager _instance;
	public int current_timer_hours=0,current_timer_minuts=0,current_timer_sec=0;
	public boolean TIMER_HAS_STOP=false;
	Activity context;
	TextView txt_timer_status_display_view;
	IFlashTimerChangeListener _IFlashTimerChangeListener;
	public UtilsTimer FlashTurnOffTimer;
	private FlashTurnOffTimerManager(){}
	
	public static FlashTurnOffTimerManager getInstance(){
		if(_instance==null){
			_instance=new FlashTurnOffTimerManager();
		}
		return _instance;
	}
	
	
	public void init(Activity context,TextView txt_timer_status_display_view,IFlashTimerChangeListener _IFlashTimerChangeListener){
		this.txt_timer_status_display_view = txt_timer_status_display_view;
		this._IFlashTimerChangeListener=_IFlashTimerChangeListener;
		this.context=context;
		initTimer();
	}
	
	private void initTimer() {

		FlashTurnOffTimer=new UtilsTimer(
				txt_timer_status_display_view, 1, true,
				new UtilsTimerListener() {

					@Override
					public void onTimerUpdate(TextView timer_text_view,
							int timer_hour, int timer_min, int timer_sec,
							int timer_miliseconds, int timer_type) {
						// These fields keep the last tick, so stop_FlashTurnOffTimer can redraw
						// the time at which it paused.
						current_timer_hours=timer_hour;
						current_timer_minuts=timer_min;
						current_timer_sec=timer_sec;
						_IFlashTimerChangeListener.onFlashTimerChange(current_timer_hours, current_timer_minuts, current_timer_sec);
						// Each part is zero-padded to two digits, so 1 h 5 min 9 s shows as
						// "01:05:09".
						txt_timer_status_display_view
								.setText(String.format("%02d", timer_hour)
										+ ":"
										+ String.format("%02d", timer_min)
										+ ":"
										+ String.format("%02d", timer_sec));
					}

					@Override
					public void onTimerFinish(TextView timer_text_view,
							int timer_hour, int timer_min, int timer_sec,
							int timer_miliseconds, int timer_type) {
						_IFlashTimerChangeListener.onFlashTimerFinish();

					}
				});

	}

	public void start_FlashTurnOffTimer(){//For first time Start
		// Exceptions, including the one raised when init has not run, are swallowed, so a failed
		// start silently leaves the timer idle.
		try{
		FlashTurnOffTimer
		.initCountDownTimer(
				FlashLightHandler.getInstance().timer_hour,
				FlashLightHandler.getInstance().timer_min,
				FlashLightHandler
						.getInstance().timer_sec, false);
		FlashTurnOffTimer.startTimer();
		}catch(Exception e){
			
		}
	}
	
	public void onTimerUpdate(){//Re-initializes the countdown with the current timer values
		// Unlike start_FlashTurnOffTimer, this only loads the duration without calling startTimer,
		// and it has no try, so it throws if init has not run.
		FlashTurnOffTimer
		.initCountDownTimer(
				FlashLightHandler.getInstance().timer_hour,
				FlashLightHandler.getInstance().timer_min,
				FlashLightHandler.getInstance().timer_sec, false);
	}
	
	public void stop_FlashTurnOffTimer(){
		try{
		// The flag is set before pausing and is not cleared anywhere in this class.
		TIMER_HAS_STOP=true;
		if(FlashTurnOffTimer!=null){
			FlashTurnOffTimer.pauseTimer();
		}
		txt_timer_status_display_view
		.setText(String.format("%02d", current_timer_hours)
				+ ":"
				+ String.format("%02d", current_timer_minuts)
				+ ":"
				+ String.format("%02d", current_timer_sec));
		}catch(Exception e){
			
		}
	}
}
