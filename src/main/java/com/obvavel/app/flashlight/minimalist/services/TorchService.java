package com.obvavel.app.flashlight.minimalist.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.obvavel.app.flashlight.minimalist.handler.app.LocalNotificationHandler;
import com.obvavel.app.flashlight.minimalist.keys.KeysString;
import com.obvavel.app.flashlight.minimalist.sender.AppBroadcastSender;
import com.obvavel.app.flashlight.minimalist.ui.activities.FlashLightActivity;

/**
 * Drives the camera torch while it runs: steady, flashing at the strobe period, or SOS, as
 * TorchSwitchBroadcastReciever starts it (extras sos, strobe, period). Each torch change is sent
 * as TORCH_STATE_CHANGED; the ongoing notification's action sends TOGGLE_CANCEL_FROM_NOTIFICATION.
 * On destroy the torch goes off, the camera is released and TORCH_SERVICE_DESTROY is sent.
 */
public class TorchService extends Service {

    private static final String TAG = "TorchService";

    /** Strobe period n keeps the torch on for n steps, then off for n steps. */
    public static final int STROBE_STEP_MS = 100;
    /** One Morse unit of the SOS signal. */
    public static final int SOS_UNIT_MS = 200;
    /** S O S as alternating on/off lengths in Morse units, the last one the gap before the repeat. */
    private static final int[] SOS_PATTERN = {1, 1, 1, 1, 1, 3, 3, 1, 3, 1, 3, 3, 1, 1, 1, 1, 1, 7};
    /** Apart from the status-bar notification's id (R.integer.key_flashlight_notification_id). */
    private static final int NOTIFICATION_ID_TORCH = 2017;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Camera mCamera;
    private boolean mTorchOn = false;
    private int mStrobePeriodMs;
    private int mSosStep;

    private final Runnable mStrobeRunnable = new Runnable() {
        @Override
        public void run() {
            setTorch(!mTorchOn);
            mHandler.postDelayed(this, mStrobePeriodMs);
        }
    };

    private final Runnable mSosRunnable = new Runnable() {
        @Override
        public void run() {
            setTorch(mSosStep % 2 == 0);
            mHandler.postDelayed(this, SOS_PATTERN[mSosStep] * SOS_UNIT_MS);
            mSosStep = (mSosStep + 1) % SOS_PATTERN.length;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mHandler.removeCallbacksAndMessages(null);
        boolean sos = false;
        boolean strobe = false;
        int period = 0;
        if (intent != null) {
            sos = intent.getBooleanExtra(KeysString.getInstance().KEY_FLASH_SOS, false);
            strobe = intent.getBooleanExtra(KeysString.getInstance().KEY_FLASH_STROBE, false);
            period = intent.getIntExtra(KeysString.getInstance().KEY_FLASH_STROBE_PERIOD, 0);
        }
        if (mCamera == null) {
            try {
                mCamera = Camera.open();
                mCamera.startPreview();
            } catch (Exception e) {
                // No usable back camera: nothing to drive.
                Log.e(TAG, "" + e);
                if (mCamera != null) {
                    mCamera.release();
                }
                mCamera = null;
                stopSelf();
                return START_NOT_STICKY;
            }
        }
        startForeground(NOTIFICATION_ID_TORCH, LocalNotificationHandler.getInstance().getTorchLightTurnOnNotification(this,
                PendingIntent.getActivity(this, 0, new Intent(this, FlashLightActivity.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE),
                PendingIntent.getBroadcast(this, 0, new Intent(KeysString.getInstance().TOGGLE_CANCEL_FROM_NOTIFICATION),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)));

        if (sos) {
            mSosStep = 0;
            mSosRunnable.run();
        } else if (strobe && period > 0) {
            mStrobePeriodMs = period * STROBE_STEP_MS;
            setTorch(false);
            mStrobeRunnable.run();
        } else {
            // Period 0 is the strobe switched off: a steady light.
            setTorch(true);
        }
        return START_NOT_STICKY;
    }

    private void setTorch(boolean on) {
        Camera.Parameters mParameters = mCamera.getParameters();
        mParameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(mParameters);
        if (on != mTorchOn) {
            mTorchOn = on;
            AppBroadcastSender.getInstance().sendBroadcastTo_updateFlashLightStatus(this, on);
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        if (mCamera != null) {
            try {
                setTorch(false);
                mCamera.stopPreview();
            } catch (Exception e) {
                Log.e(TAG, "" + e);
            }
            mCamera.release();
            mCamera = null;
        }
        stopForeground(true);
        AppBroadcastSender.getInstance().sendBroadcastTo_TorchServiceDestroyBroadcastReciever(this);
        super.onDestroy();
    }
}
