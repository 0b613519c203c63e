/*
 * Holds app-level settings: an integer preference value, the MarketPlace and Developer enum
 * values, and two boolean capability flags.
 */
package com.gc.lib.obvavel.services.model;

import com.gc.lib.obvavel.services.enums.Developer;
import com.gc.lib.obvavel.utilityfunctions.enums.MarketPlace;

public class GCAppPreferenceSetting {
    public int preferences_app_setting;
    public MarketPlace MARKETPLACE;
    public Developer DEVELOPER;
    public boolean HAV_PRO_VERSION, HAV_LANGUAGE_SUPPORT;

}
