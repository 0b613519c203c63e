/*
 * Launches GCShopActivity from a Context and can pass ad settings to it as extras; setShopAdInfo
 * must be called before openGCShop for those settings to be included.
 */
package com.gc.lib.obvavel.shop.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gc.lib.obvavel.shop.handler.KeysStringHandler_Shop;
import com.gc.lib.obvavel.shop.model.ShopAdInfo;
import com.gc.lib.obvavel.shop.ui.GCShopActivity;

public class GCShopManager {

    Context context;
    ShopAdInfo _ShopAdInfo;
    public GCShopManager(Context context)
    {
        this.context=context;
    }

    /**
     * Does nothing if context is null, and sends no extras when no ad info is set.
     * FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
     */
    public void openGCShop()
    {
        if(context!=null) {
            Bundle b=null;
            if(_ShopAdInfo!=null)
            {
                b=new Bundle();
                // APP_KEY_AMAZON is not forwarded; only the type and the two ad ids go into the
                // Bundle.
                b.putInt(KeysStringHandler_Shop.getInstance().KEY_SHOP_ADTYPE,_ShopAdInfo.adType);
                b.putString(KeysStringHandler_Shop.getInstance().KEY_SHOP_BANNERAD_ID,_ShopAdInfo.bannerAdId);
                b.putString(KeysStringHandler_Shop.getInstance().KEY_SHOP_INTERSTITIALAD_ID,_ShopAdInfo.interstitialAdId);
            }
            Intent i = new Intent(context, GCShopActivity.class);
            if(b!=null)
            {
                i.putExtras(b);
            }
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }

    public void setShopAdInfo(ShopAdInfo ShopAdInfo)
    {
        _ShopAdInfo=ShopAdInfo;
    }
}
