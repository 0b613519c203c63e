/*
 * Callback contract for a preference-based settings screen, grouped into social media, support,
 * global and application settings events. Toggle events pass the new boolean value, and the
 * remove-ads click and the general handling hook also receive a PreferenceFragment.
 */
package com.gc.lib.obvavel.services.interfaces;

import android.preference.PreferenceFragment;

import com.gc.lib.obvavel.services.ui.fragments.GCDefaultSettingFragment;

public interface IGCDefaultSettingListener {

    //region Events
    void onSocialMedial_Facebook_Click();
    void onSocialMedial_Twitter_Click();
    void onSocialMedial_Instagram_Click();
    void onSocialMedial_GooglePlus_Click();

    void onSupportSetting_FAQ_Click();
    void onSupportSetting_ContactUs_Click();
    void onSupportSetting_VisitWeb_Click();

    void onGlobalSetting_ProVersion_Click();
    void onGlobalSetting_RemoveAds_Click(PreferenceFragment preferenceFragment);
    void onGlobalSetting_RateApplication_Click();
    void onGlobalSetting_ShareApp_Click();
    void onGlobalSetting_AskOnExit_Change(boolean newValue);
    void onGlobalSetting_AppSound_Change(boolean newValue);
    void onGlobalSetting_Language_Change();
    void onGlobalSetting_MoreApps_Click();
    /**
     * Takes a boxed Boolean, unlike the other toggles, so a null argument is possible and unboxing
     * it would throw NullPointerException.
     */
    void onGlobalSetting_PushNotification_Change(Boolean newValue);

    void onGlobalApplicationSetting_AppVersion_Click();
    void onGlobalApplicationSetting_CheckUpdate_Click();
    void onGlobalApplicationSetting_AboutUs_Click();
    void onGlobalApplicationSetting_PrivacyPolicy_Click();


    void onClickUI();

    /**
     * Receives the settings fragment and a PreferenceFragment together.
     */
    void onGeneralSettingHandling(GCDefaultSettingFragment fragment, PreferenceFragment prefrence);
    //endregion
}
