package com.gc.lib.obvavel.utilityfunctions.keys;

/**
 * Renaming a preference name or key leaves values saved under the old name unread. The script path
 * is relative to the assets root.
 */
public class UtilsKeysString {

    /**
     * Saving the Application Preferences
     */
    public static final String APPLICATION_PREF = "app_pref";

    /**
     * Current Version Application String
     */
    public static final String APP_CURRENT_VERSION_NAME = "app_vn";

    /**
     * Version Pref Code
     */
    public static final String APP_CURRENT_VERSION_CODE = "app_vc";

    /**
     * Asset Folder Name
     */
    public static final String ASSET_CUSTOM_SCRIPT = "script/JSCUSTOM";
}
