package com.gc.lib.obvavel.utilityfunctions.utils.other;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.gc.lib.obvavel.utilityfunctions.interfaces.AudioFocusChangeListener;

/**
 * Holds one helper per process in a static field. Each init call replaces it, and the helper keeps
 * the activity it was built with.
 */
@TargetApi(Build.VERSION_CODES.FROYO)
public class UtilsAudioFocusHandler {

    public static AudioFocusHelper _AudioFocusHelper;

    /**
     * call this in activity oncreate function
     *
     * @param context
     * @param _AudioFocusChangeListener
     */
    public static void initAudioFocusHandler(Activity context, AudioFocusChangeListener _AudioFocusChangeListener) {
        // Below this level the instance stays null, so callers must null-check
        // getAudioFocusInstance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            _AudioFocusHelper = new AudioFocusHelper(context, _AudioFocusChangeListener);
        } else
            _AudioFocusHelper = null;
    }

    /**
     * Null until initAudioFocusHandler has run.
     */
    public static AudioFocusHelper getAudioFocusInstance() {
        return _AudioFocusHelper;
    }


    public static class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {
        Activity context;
        AudioManager _audioManager;
        AudioFocusChangeListener _AudioFocusChangeListener;

        public AudioFocusHelper(Activity context, AudioFocusChangeListener _AudioFocusChangeListener) {
            this.context = context;
            _audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            this._AudioFocusChangeListener = _AudioFocusChangeListener;
        }

        @Override
        public void onAudioFocusChange(int focusChange) {

            if (_AudioFocusChangeListener != null) {
                // Codes not listed below are not forwarded to the listener.
                switch (focusChange) {
                    // Regain focus
                    case AudioManager.AUDIOFOCUS_GAIN:
                        _AudioFocusChangeListener.onGainedAudioFocus();
                        break;
                    // Lost focus for an unbounded time, we have to stop playback
                    case AudioManager.AUDIOFOCUS_LOSS:
                    // Lost focus for a short time, but we have to stop playback
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        _AudioFocusChangeListener.onLostAudioFocus(false);
                        break;
                    // Lost focus for a short time, but it's ok to keep playing
                    // at an attenuated level
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        _AudioFocusChangeListener.onLostAudioFocus(true);
                        break;
                }
            }
        }

        public boolean requestFocus() {
            // Asks for full focus on the music stream with this helper as callback. Returns true
            // only when the request is granted at once.
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == _audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }

        public boolean abandonFocus() {
            // Releases by listener identity, so it has to be called on the same helper that
            // requested focus.
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == _audioManager.abandonAudioFocus(this);
        }
    }


}
