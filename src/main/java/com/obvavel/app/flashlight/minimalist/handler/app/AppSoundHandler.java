/*
 * Plays short interface sounds through a single MediaPlayer. The player is created on first use
 * and then shared by all three methods. Torch switch sounds depend on the sound preference read
 * through AppPreferenceManagerHandler, while the click sound depends on the library-wide volume
 * status from GCPreferenceManagerHandler. Each sound is played by passing the shared player and a
 * raw resource to UtilsMedia.playMediaFile.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import android.app.Activity;
import android.media.MediaPlayer;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.utilityfunctions.utils.UtilsMedia;
import com.obvavel.app.R;

public class AppSoundHandler {
  private static AppSoundHandler _instance;
  MediaPlayer mp;

  private AppSoundHandler() {
  }

  public static AppSoundHandler getInstance() {
    if (_instance == null) {
      _instance = new AppSoundHandler();
    }
    return _instance;
  }

  public void playTorchSwitchSound_OFF(final Activity context) {
    if (AppPreferenceManagerHandler.getInstance(context).getTorch_SwitchSound_Enable()) {
      // The player is created here only when switch sounds are enabled, whereas
      // playTorchSwitchSound_ON creates it before checking the preference.
      if (mp == null) {
        mp = new MediaPlayer();
      }
      if (AppPreferenceManagerHandler.getInstance(context).getTorch_SwitchSound_Enable()) {
        UtilsMedia.playMediaFile(context, mp, R.raw.light_switch_off, 1, 1, false);
      }
    }
  }

  public void playTorchSwitchSound_ON(final Activity context) {
    if (mp == null) {
      mp = new MediaPlayer();
    }
    if (AppPreferenceManagerHandler.getInstance(context).getTorch_SwitchSound_Enable()) {
      UtilsMedia.playMediaFile(context, mp, R.raw.light_switch_on, 1, 1, false);
    }
  }

  public void playSound_Click(final Activity context) {
    if (GCPreferenceManagerHandler.getInstance(context).getApplicationVolumeStatus()) {
      if (mp == null) {
        mp = new MediaPlayer();
      }
      // Passes .4f in the two positions where the switch sounds pass 1.
      UtilsMedia.playMediaFile(context, mp, R.raw.single, .4f, .4f, false);
    }
  }
}
