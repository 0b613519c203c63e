/*
 * Callback pair for audio focus gain and loss, with a ducking flag.
 */
package com.gc.lib.obvavel.utilityfunctions.interfaces;

public interface AudioFocusChangeListener {

    void onGainedAudioFocus();

    void onLostAudioFocus(boolean canDuck);

}
