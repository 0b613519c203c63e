/*
 * Holds one shared instance that builds and drives the main screen's popup options menu and
 * handles the flashlight notification actions and screen brightness writes. init stores the
 * activity and sets up the general handler; initOptionsMenu then reads the anchor button from that
 * activity and builds a list of five or six rows, whose positions the click switch maps to
 * actions. updateRemoveAdButton_VisibilityInOptionsMenu later adds or drops the sixth row in the
 * same list the adapter reads. The notification and brightness methods use the context passed in,
 * not the stored activity.
 */
package com.obvavel.app.flashlight.minimalist.handler.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.gc.lib.obvavel.services.handler.AlertDialogHandler_GC;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.interfaces.IDialogPermissionGrantListener;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.keys.KeysString;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.IIAPPurchaseTransactionListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.MyApplicationGeneralHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler.IAPurchaseHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.ui.activities.GCDefaultSettingActivity;
import com.obvavel.app.flashlight.minimalist.ui.activities.FlashLightActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplicationHandler {

    /**
     * Created on the first getInstance call and then returned to every later caller, so all
     * screens share the same menu state.
     */
    private static MyApplicationHandler _instance;
    public ListPopupWindow optionsMenuPopup;
    /**
     * Set by init; initOptionsMenu and the sound, resource and button calls read it, so init must
     * run before initOptionsMenu.
     */
    Activity context;
    /**
     * Purchase handler given to initOptionsMenu and passed on when the Remove Ads row is tapped.
     */
    IAPurchaseHandler _IAPurchaseHandler;

    private MyApplicationHandler() {

    }

    public static MyApplicationHandler getInstance() {
        if (MyApplicationHandler._instance == null) {
            MyApplicationHandler._instance = new MyApplicationHandler();
        }
        return MyApplicationHandler._instance;
    }


    /**
     * Also initialises the general handler with the same activity, since every menu action calls
     * into it.
     */
    public void init(Activity context) {
        this.context = context;
        MyApplicationGeneralHandler.getInstance().init(context);
    }


    Button btn_home_options_menu;
    /**
     * Read by onRecieve_FlashLightNotification_Torch to choose between switching the flash off and
     * opening the screen; starts as true.
     */
    public boolean IS_FLASHLIGHT_ACTIVITY_START = true;
    /**
     * TITLE and ICON are the keys every row map uses, and they must match the adapter's
     * from-array, which binds them to the title text and icon views.
     */
    String TITLE = "TITLE";
    String ICON = "ICON";
    /**
     * Row list shared by the adapter and the update method; its order fixes the positions the
     * click switch reads, so rows 0 to 4 stay in the order they are added here and Remove Ads is
     * only ever index 5.
     */
    List<HashMap<String, Object>> data;
    private SimpleAdapter optionsMenuAdapter;
    /**
     * Reused field, but each row gets a new map before it is added, so earlier rows are not
     * overwritten.
     */
    HashMap<String, Object> map;
    /**
     * The anchor button is looked up in the activity's current layout, so the content view must
     * already be set. The rows are built before the adapter so the first show already lists them.
     */
    public void initOptionsMenu(IAPurchaseHandler _IAPurchaseHandler) {
        this._IAPurchaseHandler = _IAPurchaseHandler;
        btn_home_options_menu = (Button) context.findViewById(R.id.btn_home_options_menu);
        data = new ArrayList<HashMap<String, Object>>();

        map = new HashMap<String, Object>();
        map.put(TITLE, context.getResources().getString(R.string.btn_menu_action_settings));
        map.put(ICON, R.drawable.img_app_optionmenu_setting);
        data.add(map);

        map = new HashMap<String, Object>();
        map.put(TITLE, context.getResources().getString(R.string.btn_menu_action_rateus));
        map.put(ICON, R.drawable.img_gc_setting_default_send_love);
        data.add(map);

        map = new HashMap<String, Object>();
        map.put(TITLE, context.getResources().getString(R.string.btn_menu_action_shareapp));
        map.put(ICON, R.drawable.img_gc_setting_default_share);
        data.add(map);

        map = new HashMap<String, Object>();
        map.put(TITLE, context.getResources().getString(R.string.btn_menu_action_moreapps));
        map.put(ICON, R.drawable.img_app_optionmenu_moreapps);
        data.add(map);

        map = new HashMap<String, Object>();
        map.put(TITLE, context.getResources().getString(R.string.btn_menu_action_contactus));
        map.put(ICON, R.drawable.img_gc_setting_default_contactus);
        data.add(map);

        // Appends a sixth row only when the ad conditions hold, so the list has 5 or 6 rows.
        addRemoveAdButtonToOptionsMenu();


        optionsMenuPopup = new ListPopupWindow(context);
        // The horizontal offset and the width are in pixels, not dp: the popup is 400 px wide and
        // shifted 360 px left of the anchor.
        optionsMenuPopup.setHorizontalOffset(-360);
        ListAdapter adapter = new SimpleAdapter(context
                , data,
                R.layout.listitem_menu_options, new String[] { TITLE , ICON },
                new int[] { R.id.txt_menuoptions_title, R.id.img_menuoptions_icon }) {
            // Every row reports itself enabled so each position reaches the click listener.
            @Override
            public boolean areAllItemsEnabled() {
                return true;
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }
        };
        optionsMenuPopup.setAnchorView(btn_home_options_menu);
        optionsMenuPopup.setAdapter(adapter);
        // Kept so the update method can notify the adapter after it changes the row list.
        optionsMenuAdapter = (SimpleAdapter) adapter;
        optionsMenuPopup.setWidth(400);
        optionsMenuPopup.setListSelector(context.getResources().getDrawable(R.drawable.listitem_options_menu_selector));
        optionsMenuPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppSoundHandler.getInstance().playSound_Click(context);
                // Position is the index into the row list; case 5 can only occur when the Remove
                // Ads row was appended.
                switch (position) {
                    case 0: // Settings
                        MyApplicationGeneralHandler.getInstance().onAppSettingClick(context);
                        break;
                    case 1: // Give feedback
                        MyApplicationGeneralHandler.getInstance().onGiveAppFeedbackClick(context, true, true, true);
                        break;
                    case 2: // Share App
                        MyApplicationGeneralHandler.getInstance().onShareApplicationClick(context);
                        break;
                    case 3: // More Apps
                        MyApplicationGeneralHandler.getInstance().onGCShopClick(context);
                        break;
                    case 4: // GC Support
                        MyApplicationGeneralHandler.getInstance().onGCSupportClick(context);
                        break;
                    case 5: // Remove Ads
                        onRemoveAdsClick_OptionsMenu();
                        break;
                }
                // The menu closes after any row is tapped, including a position with no matching
                // case.
                hideOptionsMenu();
            }
        });
        optionsMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideOptionsMenu();
            }
        });
    }



    public void onRemoveAdsClick_OptionsMenu() {

        // The listener only logs, so nothing here removes the Remove Ads row after a purchase.
        MyApplicationGeneralHandler.getInstance().onRemoveAdsClick(_IAPurchaseHandler, new IIAPPurchaseTransactionListener() {
            @Override
            public void onIAP_Feature_Unlocked(String product_sku) {
                Log.d("onIAP_Feature_Unlocked", "onIAP_Feature_Unlocked");
            }

            @Override
            public void onIAP_Feature_Locked(String product_sku) {
                Log.d("onIAP_Feature_Unlocked", "onIAP_Feature_Unlocked");
            }

            @Override
            public void onIAP_Feature_AlreadyOwned(String product_sku) {
                Log.d("onIAP_Feature_Unlocked", "onIAP_Feature_Unlocked");
            }
        });
    }



    /**
     * Adds the row only when both the ads config flag and the stored showing status are true;
     * otherwise the list is unchanged. The list already holds five rows when this runs, so the new
     * row lands at index 5. It writes into the row list, which only initOptionsMenu creates.
     */
    public void addRemoveAdButtonToOptionsMenu() {
        // Check if present disturbing ads then only add this button
        if(ConfigAds.getInstance(context).CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS == true && GCPreferenceManagerHandler.getInstance(context).getApp_DisturbingAds_ShowingStatus() == true) {
            map = new HashMap<String, Object>();
            map.put(TITLE, context.getResources().getString(R.string.btn_menu_action_removeads));
            map.put(ICON, R.drawable.img_gc_setting_default_removeads);
            data.add(map);
        }
    }
    /**
     * Uses the list size as the marker: if ads are bought and there are 6 rows, index 5 is
     * dropped; if not bought and there are 5 rows, it tries to append, which still depends on the
     * ad conditions. Other sizes are left alone, so repeated calls never add a second row. For
     * example, after a purchase 6 rows become 5 and the popup shows Settings to Contact us. The
     * adapter is then notified so an open popup redraws; any exception is ignored.
     */
    public void updateRemoveAdButton_VisibilityInOptionsMenu() {
        try {
            if(GCPreferenceManagerHandler.getInstance(context).getRemoveAdsStatus() == true) { // Remove Ads is already bought
                if(data != null) {
                    if (data.size() == 6) { // Return to previous size
                        data.remove(5);    // Remove ads button from options menu
                    }
                }
            } else { // Remove Ads is not bought
                if(data != null) {
                    if (data.size() == 5) {
                        addRemoveAdButtonToOptionsMenu();
                    }
                }
            }
            if (optionsMenuAdapter != null) {
                optionsMenuAdapter.notifyDataSetChanged();
            }
        } catch(Exception e) { }
    }


    /**
     * Matches the options button background to the torch state; does nothing until initOptionsMenu
     * has found the button.
     */
    public void onTorchLight_On() {
        if(btn_home_options_menu != null)
            btn_home_options_menu.setBackground(context.getResources().getDrawable(R.drawable.img_optionsmenu_selected));
    }
    public void onTorchLight_Off() {
        if(btn_home_options_menu != null)
            btn_home_options_menu.setBackground(context.getResources().getDrawable(R.drawable.img_optionsmenu_normal));
    }
    public void showOptionsMenu() {
        if(optionsMenuPopup != null)
            optionsMenuPopup.show();
    }

    public void hideOptionsMenu() {
        if(optionsMenuPopup != null)
            optionsMenuPopup.dismiss();
    }

    /**
     * Toggles the popup; the click sound plays even when the menu has not been built.
     */
    public void onOptionsMenuClick() {
        AppSoundHandler.getInstance().playSound_Click(context);

        if(optionsMenuPopup != null) {
            if(optionsMenuPopup.isShowing() == true) {
                hideOptionsMenu();
            } else {
                showOptionsMenu();
            }
        }
    }

    /**
     * Returns false when it closed an open menu, and true when the caller should handle back
     * itself.
     */
    public boolean onBackPressed() {
        if(optionsMenuPopup != null) {
            if(optionsMenuPopup.isShowing() == true) {
                hideOptionsMenu();
                return false; // Back press consumed by closing the menu
            }
        }
        return true;
    }

    /**
     * Rotates the given button only when the app config enables it; otherwise nothing happens.
     */
    public void initOptionsMenuClick(Button btn){
        if(ConfigApp.getInstance(context).CONFIG_APP_IS_SETTING_BUTTON_ROTATION_ANIM == true) {
            Animation myRotation = AnimationUtils.loadAnimation(context, R.anim.anim_optionsmenu_rotate);
            btn.startAnimation(myRotation);
        }
    }

    /**
     * If the flash is on and the flashlight screen is not started, it cancels the torch
     * notification, switches the flash off and posts the notification again. Otherwise it opens
     * the flashlight screen with extra value 1. FLAG_ACTIVITY_NEW_TASK is needed because the
     * context passed in need not be an activity. Exceptions are caught and dropped.
     */
    public void onRecieve_FlashLightNotification_Torch(Context context){
        try {
            if(FlashLightHandler.getInstance().IS_FLASH_TURN_ON == true && MyApplicationHandler.getInstance().IS_FLASHLIGHT_ACTIVITY_START == false) {
                FlashLightHandler.getInstance().onCancelTorchNotification_Torch();
                FlashLightHandler.getInstance().turnOFF_Flash(context);
                LocalNotificationHandler.getInstance().addFlashLightNotification(context);
            } else {
                Bundle extras = new Bundle();
                extras.putInt(KeysString.getInstance().KEY_TORCH_FROM_NOTIFICATION, 1); // Torch on notification
                Intent intent = new Intent(context, FlashLightActivity.class);
                intent.putExtras(extras);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.toString();
        }
    }


    /**
     * Same flow for the LED action: if the LED is on it is toggled off and the notification
     * reposted; otherwise the screen opens with extra value 2.
     */
    public void onRecieve_FlashLightNotification_LED(Context context){
        try {
            if(FlashLightHandler.getInstance().IS_FLASH_LED_ON == true) {
                // The LED is on only while the screen is started: it is switched off there (screen,
                // button and state); the notification is then posted again.
                FlashLightHandler.getInstance().onFlashLedChange();
                LocalNotificationHandler.getInstance().addFlashLightNotification(context);
            } else {
                Bundle extras = new Bundle();
                extras.putInt(KeysString.getInstance().KEY_TORCH_FROM_NOTIFICATION, 2); // LED on notification
                Intent intent = new Intent(context, FlashLightActivity.class);
                intent.putExtras(extras);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) { }
    }


    /**
     * Opens the settings screen in a new task, for the same reason as the other notification
     * actions.
     */
    public void onRecieve_FlashLightNotification_Setting(Context context){
        try {
            Intent intent = new Intent(context, GCDefaultSettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) { }
    }

    /**
     * On Android 6.0 and later, writing system settings needs the WRITE_SETTINGS grant checked by
     * canWrite. Without it, a permission dialog is shown and this value is not written, since both
     * dialog callbacks are empty, so the caller must call again after the grant. Below 6.0 the
     * value is written directly.
     */
    public void onScreenBrightnessChange(Activity context, int value) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Check if HIGHER OR EQUAL ANDROID 6.0
                if (Settings.System.canWrite(context)) {
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
                } else {
                    // Permission not yet granted
                    AlertDialogHandler_GC.getInstance().showPermissionDialog_CHANGE_SETTING(context, new IDialogPermissionGrantListener() {
                        @Override
                        public void onPermissionGrant_Allow() { }

                        @Override
                        public void onPermissionGrant_NotAllow() { }
                    });
                }
            } else {
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, value);
            }
        } catch (Exception e) { }
    }

    /**
     * Mode 0 is manual brightness, so that later SCREEN_BRIGHTNESS writes are not overridden by
     * automatic adjustment. Without the grant it does nothing and leaves the check to the
     * brightness change path.
     */
    public void onScreenBrightnessInit(Activity context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Check if HIGHER OR EQUAL ANDROID 6.0
                if (Settings.System.canWrite(context)) {
                    Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
                } else {
                    // Permission not yet granted
                    // Do nothing on start; will check in onclick event
                }
            } else {
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
            }
        } catch (Exception e) { }
    }
}
