package com.gc.lib.obvavel.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.handler.app.MyApplicationHandler;
import com.obvavel.app.host.RobolectricHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopScratchTest {
    @Test
    public void scratch() throws Exception {
        RobolectricHost host = new RobolectricHost();
        Activity home = host.launch().get();
        System.out.println("SCRATCH home " + home);
        home.findViewById(R.id.btn_home_options_menu).performClick();
        host.settle();
        System.out.println("SCRATCH popup showing " + MyApplicationHandler.getInstance().optionsMenuPopup.isShowing());
        MyApplicationHandler.getInstance().optionsMenuPopup.performItemClick(3);
        host.settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        System.out.println("SCRATCH started " + next);
        Activity shop = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        host.settle();
        System.out.println("SCRATCH shop " + shop);
        MyApplicationHandler.getInstance().optionsMenuPopup.performItemClick(4);
        host.settle();
        next = shadowOf(home).getNextStartedActivity();
        System.out.println("SCRATCH started " + next);
        Activity sup = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        host.settle();
        System.out.println("SCRATCH support " + sup);
        host.stop();
    }
}
