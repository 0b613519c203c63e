/*
 * Hosts the settings screen. onCreate forces a fixed theme, builds a GCAppPreferenceSetting from
 * app config, and hands it with a listener to GCDefaultSettingFragment. Through that listener the
 * fragment calls back to wire preference listeners, hide entries, save global toggles, and route
 * clicks to MyApplicationGeneralHandler or analytics. An IAPurchaseHandler is created during
 * onCreate, and this activity forwards resume, pause, destroy and activity results to it. The
 * remove-ads flow uses the handler too: a successful or already-owned purchase saves the status
 * and hides the entry. The setup order is content view, then fragment, then IAP handler, then the
 * update check.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ui.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.support.v7.app.AppCompatActivity;

import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.KeysStringHandler_GC;
import com.gc.lib.obvavel.services.interfaces.IGCDefaultSettingListener;
import com.gc.lib.obvavel.services.model.GCAppPreferenceSetting;
import com.gc.lib.obvavel.services.ui.fragments.GCDefaultSettingFragment;
import com.gc.lib.obvavel.shop.analytics.firebase.handler.FirebaseAnalyticsHandler;
import com.gc.lib.startapp.sdk.handler.StartAppSDKHandler;
import com.obvavel.app.R;
import com.obvavel.app.flashlight.minimalist.config.ads.ConfigAds;
import com.obvavel.app.flashlight.minimalist.config.app.ConfigApp;
import com.obvavel.app.flashlight.minimalist.config.iap.ConfigAppIAP;
import com.obvavel.app.flashlight.minimalist.handler.app.AppSoundHandler;
import com.obvavel.app.flashlight.minimalist.handler.app.LocalNotificationHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.ads.interfaces.IIAPPurchaseTransactionListener;
import com.obvavel.app.flashlight.minimalist.sdk.app.general.handler.MyApplicationGeneralHandler;
import com.obvavel.app.flashlight.minimalist.sdk.app.iap.handler.IAPurchaseHandler;

public class GCDefaultSettingActivity extends AppCompatActivity {

    /**
     * Set in initIAP during onCreate; the later lifecycle methods still null-check it before
     * forwarding.
     */
    IAPurchaseHandler _IAPurchaseHandler;

    /**
     * Ignores the requested resource id and always applies the settings theme; final so subclasses
     * cannot change it.
     */
    @Override
    public final void setTheme(int resid) {
        super.setTheme(R.style.GC_Default_Setting_LightTheme);
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gc_default_setting);
        // init commits the fragment and creates the IAP handler before initSetting runs the update
        // check.
        init();
        initSetting();
    }

    private void init() {
        initGCAppPreferences();
        initIAP();
    }

    //region IAP

    private void initIAP() {
        _IAPurchaseHandler = new IAPurchaseHandler();
        _IAPurchaseHandler.init(this, null);
    }

    //endregion

    private void initGCAppPreferences() {
        // Carries the preference XML resource and three ConfigApp values that the fragment uses to
        // build its screen.
        GCAppPreferenceSetting _GCAppPreferenceSetting = new GCAppPreferenceSetting();
        _GCAppPreferenceSetting.preferences_app_setting = R.xml.preferences_app_setting;
        _GCAppPreferenceSetting.DEVELOPER = ConfigApp.getInstance(this).CONFIG_APP_DEVELOPER;
        _GCAppPreferenceSetting.MARKETPLACE = ConfigApp.getInstance(this).CONFIG_APP_MARKETPLACE;
        _GCAppPreferenceSetting.HAV_PRO_VERSION = ConfigApp.getInstance(this).CONFIG_APP_IS_APP_HAVE_PRO_VERSION;
        // Built fresh on every onCreate, so a recreated activity replaces any earlier fragment in
        // the container.
        _GCDefaultSettingFragment = new GCDefaultSettingFragment(this, _GCAppPreferenceSetting, new IGCDefaultSettingListener() {

            @Override
            public void onGeneralSettingHandling(GCDefaultSettingFragment _GCDefaultSettingFragment, PreferenceFragment _PreferenceFragment) {
                setOnPreferenceChangeListener_UI_Items(_GCDefaultSettingFragment, _PreferenceFragment);
                setOnPreferenceClickListener_UI_Items(_GCDefaultSettingFragment, _PreferenceFragment);
                handleAskOnExit_VisibilitySetting(_PreferenceFragment);
                handleRemoveAds_VisibilitySetting(_PreferenceFragment);
            }

            @Override
            public void onGlobalSetting_Language_Change() {

            }

            @Override
            public void onGlobalSetting_ShareApp_Click() {
                MyApplicationGeneralHandler.getInstance().onShareApplicationClick(GCDefaultSettingActivity.this);
            }

            @Override
            public void onGlobalSetting_RateApplication_Click() {
                MyApplicationGeneralHandler.getInstance().onGiveAppFeedbackClick(GCDefaultSettingActivity.this, true, true, true);
            }

            @Override
            public void onGlobalSetting_MoreApps_Click() {
                MyApplicationGeneralHandler.getInstance().onGCShopClick(GCDefaultSettingActivity.this);
            }

            @Override
            public void onGlobalSetting_AppSound_Change(boolean enable) {
                // The global toggles are saved straight to GCPreferenceManagerHandler; the
                // fragment only reports the new value.
                GCPreferenceManagerHandler.getInstance(getBaseContext()).setApplicationVolumeStatus(enable);
            }

            @Override
            public void onGlobalSetting_AskOnExit_Change(boolean enable) {
                GCPreferenceManagerHandler.getInstance(getBaseContext()).setApplicationAskOnExitStatus(enable);
            }

            @Override
            public void onGlobalSetting_PushNotification_Change(Boolean enable) {
                GCPreferenceManagerHandler.getInstance(getBaseContext()).setPushNotificationStatus(enable);
            }

            @Override
            public void onSupportSetting_ContactUs_Click() {
                MyApplicationGeneralHandler.getInstance().onGCSupportClick(GCDefaultSettingActivity.this);
            }

            @Override
            public void onSupportSetting_FAQ_Click() {
                MyApplicationGeneralHandler.getInstance().onGCFAQsClick(GCDefaultSettingActivity.this);
            }

            @Override
            public void onSupportSetting_VisitWeb_Click() {

            }

            @Override
            public void onGlobalSetting_RemoveAds_Click(final PreferenceFragment _PreferenceFragment) {
                // The purchase result comes back through this listener; a locked result is
                // ignored.
                MyApplicationGeneralHandler.getInstance().onRemoveAdsClick(_IAPurchaseHandler, new IIAPPurchaseTransactionListener() {
                    @Override
                    public void onIAP_Feature_Locked(String sku) {

                    }

                    @Override
                    public void onIAP_Feature_Unlocked(String sku) {
                        // Only the remove-ads SKU, compared case-insensitively, counts. Setting
                        // the status first matters: handleRemoveAds_VisibilitySetting then reads
                        // status true and removes the entry from the open screen.
                        if (sku.equalsIgnoreCase(ConfigAppIAP.getInstance().SKU_IAP_REMOVEADS.sku)) {
                            GCPreferenceManagerHandler.getInstance(GCDefaultSettingActivity.this).setRemoveAdsStatus(true);
                            handleRemoveAds_VisibilitySetting(_PreferenceFragment);
                        }
                    }

                    @Override
                    public void onIAP_Feature_AlreadyOwned(String sku) {
                        // An already-owned purchase, for example on reinstall, gets the same
                        // handling as a new one, so the entry is hidden either way.
                        onIAP_Feature_Unlocked(sku);
                    }
                });
            }

            @Override
            public void onGlobalSetting_ProVersion_Click() {

            }

            @Override
            public void onGlobalApplicationSetting_PrivacyPolicy_Click() {

            }

            @Override
            public void onGlobalApplicationSetting_CheckUpdate_Click() {

            }

            @Override
            public void onGlobalApplicationSetting_AboutUs_Click() {

            }

            @Override
            public void onGlobalApplicationSetting_AppVersion_Click() {

            }

            @Override
            public void onClickUI() {
                onClickUI_Items();
            }

            @Override
            public void onSocialMedial_Facebook_Click() {
                FirebaseAnalyticsHandler.getInstance(GCDefaultSettingActivity.this).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_FB);
            }

            @Override
            public void onSocialMedial_Twitter_Click() {
                FirebaseAnalyticsHandler.getInstance(GCDefaultSettingActivity.this).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_TWITTER);
            }

            @Override
            public void onSocialMedial_Instagram_Click() {
                FirebaseAnalyticsHandler.getInstance(GCDefaultSettingActivity.this).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_INSTAGRAM);
            }

            @Override
            public void onSocialMedial_GooglePlus_Click() {
                FirebaseAnalyticsHandler.getInstance(GCDefaultSettingActivity.this).sendEvent_UICLICK(KeysStringHandler_GC.getInstance().ACTION_FEATURE_CLICK_FOLLOW_GPLUS);
            }
        });
        if (_GCDefaultSettingFragment == null) {
            _GCDefaultSettingFragment = (GCDefaultSettingFragment) Fragment.instantiate(this, GCDefaultSettingFragment.class.getName());
        }

        // Swaps whatever sits in R.id.fragment for this fragment.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, _GCDefaultSettingFragment);
        transaction.commit();
    }

    private void onClickUI_Items() {
        AppSoundHandler.getInstance().playSound_Click(this);
    }

    private void setOnPreferenceClickListener_UI_Items(GCDefaultSettingFragment _GCDefaultSettingFragment, PreferenceFragment _PreferenceFragment) {
        // Each click listener returns false, so the preference's own click handling (toggling the
        // switch) still runs; these listeners only add the click sound.
        _PreferenceFragment.findPreference(getString(R.string.txt_app_setting_section_general_switch_showstatusbar)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                onClickUI_Items();
                return false;
            }
        });
        _PreferenceFragment.findPreference(getString(R.string.txt_app_setting_section_general_switch_sound)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                onClickUI_Items();
                return false;
            }
        });
        _PreferenceFragment.findPreference(getString(R.string.txt_app_setting_section_general_switch_turnonstartup)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                onClickUI_Items();
                return false;
            }
        });
    }

    private void setOnPreferenceChangeListener_UI_Items(GCDefaultSettingFragment _GCDefaultSettingFragment, PreferenceFragment _PreferenceFragment) {
        // Returning true accepts and saves the new value. The value must be a Boolean, since it is
        // unboxed directly: true posts the flashlight notification and false removes it.
        _PreferenceFragment.findPreference(getString(R.string.txt_app_setting_section_general_switch_showstatusbar)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                if ((boolean) newValue) {
                    LocalNotificationHandler.getInstance().addFlashLightNotification(GCDefaultSettingActivity.this);
                } else {
                    LocalNotificationHandler.getInstance().removeFlashLightNotification(GCDefaultSettingActivity.this);
                }
                return true;
            }
        });
        // Accepts the change with no extra action; saving is left to the preference itself.
        _PreferenceFragment.findPreference(getString(R.string.txt_app_setting_section_general_switch_sound)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                return true;
            }
        });
        // Same as the sound switch: accepts the change with no extra action.
        _PreferenceFragment.findPreference(getString(R.string.txt_app_setting_section_general_switch_turnonstartup)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                return true;
            }
        });
    }

    GCDefaultSettingFragment _GCDefaultSettingFragment;

    private void handleAskOnExit_VisibilitySetting(PreferenceFragment _PreferenceFragment) {
        // When config says the app has no ask-on-exit, the switch is removed from the global
        // category, so users never see it.
        if (!ConfigApp.getInstance(this).CONFIG_APP_IS_APPLICATION_HAVE_ASK_ON_EXIT_FOR_CLOSE) {
            PreferenceCategory categoryGlobalPreference = (PreferenceCategory) _PreferenceFragment.findPreference(getString(R.string.txt_gc_default_setting_section_global));
            Preference askOnExitPreference = _PreferenceFragment.findPreference(getString(R.string.txt_gc_default_setting_section_global_switch_askonexit));
            categoryGlobalPreference.removePreference(askOnExitPreference);
        }
    }

    private void handleRemoveAds_VisibilitySetting(PreferenceFragment _PreferenceFragment) {
        // Removes the remove-ads entry when the app has no disturbing ads or removal was already
        // bought. Example: config true and status false keeps the entry; after a purchase the
        // status is true and the entry goes.
        if (!ConfigAds.getInstance(this).CONFIG_AD_IS_APPLICATION_HAVE_DISTURBING_ADS || GCPreferenceManagerHandler.getInstance(this).getRemoveAdsStatus()) {
            PreferenceCategory categoryGlobalPreference = (PreferenceCategory) _PreferenceFragment.findPreference(getString(R.string.txt_gc_default_setting_section_global));
            Preference removeAdPreference = _PreferenceFragment.findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_removead));
            categoryGlobalPreference.removePreference(removeAdPreference);
        }
    }

    private void initSetting() {
        initSettingAppPreferences();
        MyApplicationGeneralHandler.getInstance().checkAppUpdateAvailable(this);
    }

    private void initSettingAppPreferences() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (_IAPurchaseHandler != null) {
            _IAPurchaseHandler.onResume();
        }
        try {
            // Reapplies the stored disturbing-ads flag to the StartApp SDK on every resume, so
            // changes made while away take effect on return; any exception here is swallowed
            // without a report.
            StartAppSDKHandler.getInstance().setDisturbingAdEnable(GCPreferenceManagerHandler.getInstance(this).getApp_DisturbingAds_ShowingStatus());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (_IAPurchaseHandler != null) {
            _IAPurchaseHandler.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (_IAPurchaseHandler != null) {
            _IAPurchaseHandler.onDestroy();
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        try {
            if (_IAPurchaseHandler != null) {
                _IAPurchaseHandler.onActivityResult(requestCode, resultCode, data, new IAPurchaseHandler.IAPActivityResultListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailiure() {
                        // The qualified call reaches AppCompatActivity's implementation from
                        // inside the anonymous listener.
                        GCDefaultSettingActivity.super.onActivityResult(requestCode, resultCode, data);
                    }
                });
            }

        } catch (Exception e) {

        }
    }


}
