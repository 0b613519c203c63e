/*
 * Caches the shop look and feel built by ConfigShopLookAndFeel in a static field. Its fonts,
 * colors and radii are computed once per process and then reused.
 */
package com.gc.lib.obvavel.shop.handler;

import android.content.Context;

import com.gc.lib.obvavel.shop.config.ConfigShopLookAndFeel;
import com.gc.lib.obvavel.shop.model.ShopLookAndFeel;

public class ShopLookAndFeelHandler {

    static ShopLookAndFeel appLookAndFeel;

    /**
     * Whichever call arrives first supplies the Context used for the build, and later contexts
     * have no effect.
     */
    public static void initShopLookAndFeelHandler(Context context)
    {
        if(appLookAndFeel == null)
            appLookAndFeel =  ConfigShopLookAndFeel.getLookAndFeel(context);
    }
    public static ShopLookAndFeel getShopLookAndFeelInstance(Context context)
    {
        if(appLookAndFeel == null)
            initShopLookAndFeelHandler(context);

        return appLookAndFeel;
    }

}
