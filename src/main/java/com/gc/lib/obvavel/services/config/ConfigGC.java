/*
 * Holds one app's service settings: API version numbers, feature flags, feedback prompt
 * thresholds, and the market place, developer and device types supplied through the constructor.
 * All fields are public and mutable, so other code can change them after construction.
 */
package com.gc.lib.obvavel.services.config;

import com.gc.lib.obvavel.services.enums.Developer;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;

import java.util.ArrayList;

public class ConfigGC {

    public int GC_API_VERSION_SHOP = 1;
    public int GC_API_VERSION_CONTACTUS_SUBMIT = 2;

    public int GC_CREDENTIAL_API_VERSION = 2;
    public int GC_API_VERSION_UPDATE_APP_DETAILS = 1;


    public Boolean HasPushNotificationSupport = true;
    public boolean IS_DEVELOPER_MODE = false;
    public int CLIENT_PLATEFORM = 1;
    /**
     * Feedback threshold and the step it moves by. With 8 and 5, raising the threshold once gives
     * 13.
     */
    public int MAX_COUNT_FOR_FEEDBACK = 8;
    public int EXTRA_COUNT_FOR_FEEDBACK = 5;
    public MarketPlace MARKET_PLACE;
    public Developer CURRENT_APP_DEVELOPER;
    public ArrayList<Integer> ClientDeviceTypes;
    public int EndUserDeviceType;

    public ConfigGC(boolean is_developer_mode, MarketPlace MARKET_PLACE, Developer CURRENT_APP_DEVELOPER, ArrayList<Integer> ClientDeviceTypes, int EndUserDeviceType) {
        this.IS_DEVELOPER_MODE = is_developer_mode;
        this.MARKET_PLACE = MARKET_PLACE;
        this.CURRENT_APP_DEVELOPER = CURRENT_APP_DEVELOPER;
        // The caller's list is stored as is, not copied, so later edits to that list show through
        // this field.
        this.ClientDeviceTypes = ClientDeviceTypes;
        this.EndUserDeviceType = EndUserDeviceType;
    }
}
