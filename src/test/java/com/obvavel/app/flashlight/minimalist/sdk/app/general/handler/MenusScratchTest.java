package com.obvavel.app.flashlight.minimalist.sdk.app.general.handler;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.AppSoundHandler;
import com.obvavel.app.host.RobolectricHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenusScratchTest {
    @Test
    public void probe() throws Exception {
        ShadowLog.stream = System.out;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        RobolectricHost host = new RobolectricHost();
        HomeUser user = new HomeUser(host);
        try {
            AssetFileDescriptor fd = host.app.getResources().openRawResourceFd(R.raw.single);
            System.out.println("PROBE fd " + fd);
        } catch (Throwable t) {
            System.out.println("PROBE fd failed " + t);
        }
        AppSoundHandler.getInstance().playSound_Click(user.home);
        MediaPlayer player = ReflectionHelpers.getField(AppSoundHandler.getInstance(), "mp");
        System.out.println("PROBE state " + shadowOf(player).getState());
        host.stop();
    }
}
