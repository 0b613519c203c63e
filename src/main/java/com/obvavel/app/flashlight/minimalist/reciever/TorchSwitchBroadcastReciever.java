/*
 * Handles the toggle-flashlight broadcast by reading the on/off, SOS, strobe and strobe-period
 * extras, then starting or stopping TorchService to match. Turning on first stops any running
 * instance, then starts the service with the three mode extras; turning off stops the service only
 * when it is found running. Whether the service runs is judged from the ActivityManager's
 * running-service list by class-name suffix. Broadcasts with any other action are ignored.
 */
package com.obvavel.app.flashlight.minimalist.reciever;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.obvavel.app.flashlight.minimalist.keys.KeysString;
import com.obvavel.app.flashlight.minimalist.services.TorchService;

import java.util.List;

public class TorchSwitchBroadcastReciever extends BroadcastReceiver {

    private SharedPreferences mPreferences;
    private static final String TAG = "TorchSwitchBroadcastReciever";

    @Override
    public void onReceive(Context context, Intent intent) {
    	Log.d(TAG, "onReceive");
        if(intent.getAction().equals(KeysString.getInstance().TOGGLE_FLASHLIGHT)){
            Boolean is_on=false;
            // Each extra is read in its own try, so a missing extras bundle leaves that value at
            // its default instead of aborting; getBoolean returns false when the key is absent.
            try{
                is_on=intent.getExtras().getBoolean(KeysString.getInstance().KEY_TORCH_SWITCH_ON_STATUS);
            }catch(Exception e){

            }
            boolean sos=false;
            try{
                sos=intent.getExtras().getBoolean(KeysString.getInstance().KEY_FLASH_SOS);
            }catch(Exception e){

            }
            boolean strobe=false;
            try{
                strobe=intent.getExtras().getBoolean(KeysString.getInstance().KEY_FLASH_STROBE);
            }catch(Exception e){

            }

            // The period stays 1 only if the read throws, as when there is no extras bundle; with
            // a bundle that lacks the key, getInt yields 0.
            int strobe_period=1;
            try{
                strobe_period=intent.getExtras().getInt(KeysString.getInstance().KEY_FLASH_STROBE_PERIOD);
            }catch(Exception e){

            }

            Intent mIntent = new Intent(context, TorchService.class);
            if(is_on){
                //restart the service so the new settings take effect
                if(isTorchServiceRunning(context)){
                    context.stopService(mIntent);
                }
                mIntent.putExtra(KeysString.getInstance().KEY_FLASH_SOS, sos);
                mIntent.putExtra(KeysString.getInstance().KEY_FLASH_STROBE, strobe);
                mIntent.putExtra(KeysString.getInstance().KEY_FLASH_STROBE_PERIOD, strobe_period);
                context.startService(mIntent);
            }else{
                if(isTorchServiceRunning(context)){
                    context.stopService(mIntent);
                }

            }
        }
    }

    private boolean isTorchServiceRunning(final Context context) {
        boolean is_service_running=false;
        ActivityManager mActivityManager =
                (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 running services are listed, so a torch service beyond that count would not
        // be found.
        List<ActivityManager.RunningServiceInfo> mServiceList =
                mActivityManager.getRunningServices(100);

        if(mServiceList.size()>0){
            for(ActivityManager.RunningServiceInfo mServiceInfo:mServiceList){
                ComponentName mServiceName = mServiceInfo.service;
                // The suffix match means a TorchService or RootTorchService from any package
                // counts as running.
                if (mServiceName.getClassName().endsWith(".TorchService") ||
                        mServiceName.getClassName().endsWith(".RootTorchService") ){
                    is_service_running = true;
                    break;
                }
            }
        }
        // Returns false when the list is empty or no entry matches.
        return is_service_running;
    }

}
