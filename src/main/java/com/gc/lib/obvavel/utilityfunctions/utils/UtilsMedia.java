package com.gc.lib.obvavel.utilityfunctions.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Sound playback.
 */
public class UtilsMedia {

    /**
     * Plays a raw resource on the given player. The player is reset first, so one player can be
     * reused for every sound; a sound still playing is cut off. A sound that cannot be played is
     * logged and skipped.
     *
     * @param context
     * @param mediaPlayer  the shared player
     * @param raw_id       R.raw id of the sound
     * @param left_volume  0 to 1
     * @param right_volume 0 to 1
     * @param is_looping   repeat until the player is reset or stopped
     */
    public static void playMediaFile(Context context, MediaPlayer mediaPlayer, int raw_id, float left_volume, float right_volume, boolean is_looping) {
        try {
            mediaPlayer.reset();
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(raw_id);
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mediaPlayer.setVolume(left_volume, right_volume);
            mediaPlayer.setLooping(is_looping);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.w("UtilsMedia", "cannot play sound " + raw_id, e);
        }
    }
}
