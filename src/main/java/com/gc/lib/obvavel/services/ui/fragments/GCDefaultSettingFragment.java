/*
 * Builds a settings screen by inflating an optional app-supplied preference resource and then the
 * library's default preference resource into one screen. It then attaches click and change
 * listeners to the default entries in the global, support, follow and application sections. Each
 * handler first calls the listener's onClickUI and then a callback for that entry. Some handlers
 * also redirect through RedirectHandlerGC or store a flag through GCPreferenceManagerHandler. The
 * activity, the setting object and the listener come only from the three-argument constructor, and
 * onCreate builds the screen only when the listener is set. Once the screen is built, the fragment
 * hands itself to the listener through onGeneralSettingHandling.
 */
package com.gc.lib.obvavel.services.ui.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.support.v7.preference.PreferenceManager;

import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.handler.GCPreferenceManagerHandler;
import com.gc.lib.obvavel.services.handler.RedirectHandlerGC;
import com.gc.lib.obvavel.services.interfaces.IGCDefaultSettingListener;
import com.gc.lib.obvavel.services.model.GCAppLanguage;
import com.gc.lib.obvavel.services.model.GCAppPreferenceSetting;
import com.gc.lib.obvavel.utilityfunctions.enums.SocialMedia;

import de.mrapp.android.preference.ColorPalettePreference;
import de.mrapp.android.preference.DialogPreference;
import de.mrapp.android.preference.DigitPickerPreference;
import de.mrapp.android.preference.EditTextPreference;
import de.mrapp.android.preference.ListPreference;
import de.mrapp.android.preference.MultiChoiceListPreference;
import de.mrapp.android.preference.NumberPickerPreference;
import de.mrapp.android.preference.ResolutionPreference;
import de.mrapp.android.preference.SeekBarPreference;
import de.mrapp.android.preference.SwitchPreference;

import java.util.ArrayList;

/**
 * Every handler here reads fields that only the three-argument constructor fills, so a usable
 * instance must be created through that constructor and then attached to its activity, which
 * triggers onCreate.
 */
public class GCDefaultSettingFragment extends PreferenceFragment {
    /**
     * Filled in init from the default shared preferences of the activity, and left null if that
     * lookup throws.
     */
    SharedPreferences sharedPreferences;
    /**
     * Stays null until the language entry is first clicked, then holds the listLanguage entry
     * whose name and image that entry shows.
     */
    GCAppLanguage CurrentLanguage;


    /**
     * The activity passed to the constructor, used to load resources, to get the
     * GCPreferenceManagerHandler instance and as the starting point for every redirect; it is null
     * on the no-argument path.
     */
    Activity context;
    /**
     * Its null state decides whether onCreate builds the screen, and each click or change handler
     * checks it again before calling back, so a null listener silences callbacks without stopping
     * redirects.
     */
    IGCDefaultSettingListener _IGCDefaultSettingListener;
    /**
     * Supplies the optional extra preference resource, the HAV_PRO_VERSION and
     * HAV_LANGUAGE_SUPPORT flags, and the DEVELOPER and MARKETPLACE values passed to redirects.
     * Only initPreferenceScreen checks it for null, so it must be non-null before the global
     * section is built.
     */
    GCAppPreferenceSetting _GCAppPreferenceSetting;

    /**
     * Six entries in a fixed order; the stored application language n maps to the entry at index n
     * - 1.
     */
    public ArrayList<GCAppLanguage> listLanguage;

    /**
     * The framework uses this constructor when it restores the fragment. It leaves every field
     * null, so onCreate returns before building anything.
     */
    public GCDefaultSettingFragment() {

    }

    /**
     * The language list is built at once from context resources, so the activity must be non-null
     * here, or getResources throws NullPointerException.
     */
    public GCDefaultSettingFragment(Activity context, GCAppPreferenceSetting _GCAppPreferenceSetting, IGCDefaultSettingListener _IGCDefaultSettingListener) {
        this.context = context;
        this._GCAppPreferenceSetting = _GCAppPreferenceSetting;
        this._IGCDefaultSettingListener = _IGCDefaultSettingListener;
        initGCDefaultSettingFragment();
    }

    /**
     * Order is significant because the language handler indexes this list by stored value minus
     * one. For example, stored 1 gives "English" at index 0 and stored 6 gives "Indian" at index
     * 5. All six entries share the same drawable resource.
     */
    private void initGCDefaultSettingFragment() {
        listLanguage = new ArrayList<>();
        listLanguage.add(new GCAppLanguage("English", context.getResources().getDrawable(R.drawable.img_gc_setting_default_aboutus)));
        listLanguage.add(new GCAppLanguage("Chinese", context.getResources().getDrawable(R.drawable.img_gc_setting_default_aboutus)));
        listLanguage.add(new GCAppLanguage("Spanish", context.getResources().getDrawable(R.drawable.img_gc_setting_default_aboutus)));
        listLanguage.add(new GCAppLanguage("German", context.getResources().getDrawable(R.drawable.img_gc_setting_default_aboutus)));
        listLanguage.add(new GCAppLanguage("Portaga", context.getResources().getDrawable(R.drawable.img_gc_setting_default_aboutus)));
        listLanguage.add(new GCAppLanguage("Indian", context.getResources().getDrawable(R.drawable.img_gc_setting_default_aboutus)));
    }



    /**
     * The preference, which allows to show a dialog, which does not have a dialog message.
     */
    private DialogPreference dialogPreference;

    /**
     * The preference, which allows to edit a string.
     */
    private EditTextPreference editTextPreference;

    /**
     * The preference, which allows to select a single choice from a list.
     */
    private ListPreference listPreference;

    /**
     * The preference, which allows to select multiple choices from a list.
     */
    private MultiChoiceListPreference multiChoiceListPreference;

    /**
     * The seek bar preference, which allows to select a value from a specific value range.
     */
    private SeekBarPreference seekBarPreference;

    /**
     * The number picker preference, which allows to select a value from a specific value range.
     */
    private NumberPickerPreference numberPickerPreference;

    /**
     * The digit picker preference, which allows to select an integer value.
     */
    private DigitPickerPreference digitPickerPreference;

    /**
     * The preference, which allows to select a resolution.
     */
    private ResolutionPreference resolutionPreference;

    /**
     * The preference, which allows to show a color picker dialog.
     */
    private ColorPalettePreference colorPalettePreference;

    /**
     * The switch preference.
     */
    private SwitchPreference switchPreference;

    private void initializeThemePreference() {
    }

    /**
     * Creates and returns a listener, which allows to adapt the activity's theme when the theme of the corresponding
     * preference has been changed.
     *
     * @return The listener, which has been created, as an instance of the type {@link Preference.OnPreferenceChangeListener}
     */
    private Preference.OnPreferenceChangeListener createThemeChangeListener() {
        // Recreating the activity runs its lifecycle again so a new theme can apply, and returning
        // true lets the preference store the new value.
        return new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                getActivity().recreate();
                return true;
            }
        };
    }

    /**
     * Adapts the summary of the switch preference.
     *
     * @param showValueAsSummary True, if the value of the preferences should be shown as summary, false otherwise
     */
    private void adaptSwitchPreferenceSummary(final boolean showValueAsSummary) {
        // When the flag is true nothing changes, so any summaries already set on the switch stay.
        // When it is false, both the on and off summaries are cleared, so the switch shows no
        // state text in either position.
        if (!showValueAsSummary) {
            switchPreference.setSummaryOn(null);
            switchPreference.setSummaryOff(null);
        }
    }

    /**
     * Creates and returns a listener, which allows to show/hide the values of the preferences as summaries.
     *
     * @return The listener, which has been created, as an instance of the type {@link Preference.OnPreferenceChangeListener}
     */
    private Preference.OnPreferenceChangeListener createShowValueAsSummaryListener() {
        // The listener pushes one boolean to eight value preferences and then to the switch
        // through adaptSwitchPreferenceSummary. It relies on all of those fields having been
        // assigned, and returning true lets the new value be stored.
        return new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                // The unboxing cast throws ClassCastException if the preference this listener is
                // attached to reports anything other than a Boolean, so it belongs on a two-state
                // preference only.
                boolean showValueAsSummary = (boolean) newValue;
                editTextPreference.showValueAsSummary(showValueAsSummary);
                listPreference.showValueAsSummary(showValueAsSummary);
                multiChoiceListPreference.showValueAsSummary(showValueAsSummary);
                seekBarPreference.showValueAsSummary(showValueAsSummary);
                numberPickerPreference.showValueAsSummary(showValueAsSummary);
                digitPickerPreference.showValueAsSummary(showValueAsSummary);
                resolutionPreference.showValueAsSummary(showValueAsSummary);
                colorPalettePreference.showValueAsSummary(showValueAsSummary);
                adaptSwitchPreferenceSummary(showValueAsSummary);

                return true;
            }
        };
    }

    /**
     * Creates and returns a listener, which allows to show/hide the dialog preferences' headers.
     *
     * @return The listener, which has been created, as an instance of the type {@link Preference.OnPreferenceChangeListener}
     */
    private Preference.OnPreferenceChangeListener createShowDialogHeaderListener() {
        // Unlike the summary listener, this one also reaches dialogPreference, so all nine
        // dialog-style fields must be assigned before it fires.
        return new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                boolean showDialogHeader = (boolean) newValue;
                dialogPreference.showDialogHeader(showDialogHeader);
                editTextPreference.showDialogHeader(showDialogHeader);
                listPreference.showDialogHeader(showDialogHeader);
                multiChoiceListPreference.showDialogHeader(showDialogHeader);
                seekBarPreference.showDialogHeader(showDialogHeader);
                numberPickerPreference.showDialogHeader(showDialogHeader);
                digitPickerPreference.showDialogHeader(showDialogHeader);
                resolutionPreference.showDialogHeader(showDialogHeader);
                colorPalettePreference.showDialogHeader(showDialogHeader);
                return true;
            }
        };
    }

    /**
     * Creates and returns a listener, which allows to show/hide the button bar dividers of dialog preferences.
     *
     * @return The listener, which has been created, as an instance of the type {@link Preference.OnPreferenceChangeListener}
     */
    private Preference.OnPreferenceChangeListener createShowDialogButtonBarDividerListener() {
        // Applies the same boolean to the button bar divider of the same nine preferences as the
        // header listener, and returns true so the value is stored.
        return new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                boolean showDialogButtonBarDivider = (boolean) newValue;
                dialogPreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                editTextPreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                listPreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                multiChoiceListPreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                seekBarPreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                numberPickerPreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                digitPickerPreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                resolutionPreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                colorPalettePreference.showDialogButtonBarDivider(showDialogButtonBarDivider);
                return true;
            }
        };
    }

    /**
     * Creates and returns a listener, which allows to react on the user's decision to close the previously opened
     * dialog preference.
     *
     * @return The listener, which has been created, as an instance of the type {@link DialogInterface.OnClickListener}
     */
    private DialogInterface.OnClickListener createDialogPreferenceClickListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // The positive button maps to the "ok" string; every other button, such as
                // negative or neutral, maps to the "cancel" string.
                int messageId = which == DialogInterface.BUTTON_POSITIVE ? android.R.string.ok : android.R.string.cancel;
                getString(messageId);
            }
        };
    }

    /**
     * Creates and returns a click listener, which consumes clicks on the corresponding preference.
     *
     * @return The click listener, which has been created, as an instance of the type {@link
     * Preference.OnPreferenceClickListener}
     */
    private Preference.OnPreferenceClickListener createActionPreferenceClickListener() {
        // Returning true tells the framework the click is handled, so the preference does not go
        // on to its default click handling.
        return new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(final Preference preference) {
                return true;
            }
        };
    }
    /**
     * These public category fields are each assigned while their section is built, by looking up a
     * key held in a string resource. Only the global category is used in this class, as the parent
     * from which optional entries are removed.
     */
    public PreferenceCategory txt_gc_default_setting_section_follow;
    public PreferenceCategory txt_gc_default_setting_section_global;
    public PreferenceCategory txt_gc_default_setting_section_support;
    public PreferenceCategory txt_gc_default_setting_section_application;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // The superclass onCreate must run first, because the preference manager that
        // addPreferencesFromResource uses is set up there.
        super.onCreate(savedInstanceState);
        // Re-created by the framework (no-argument constructor) after a restart of its activity:
        // it has no settings or listener, and the activity puts a fully built fragment in its place.
        if (_IGCDefaultSettingListener == null) return;
        // init runs before initSetting, so the listener receives a fragment whose preferences are
        // already inflated and wired.
        init();
        initSetting();
    }

    private void init() {
        // A failure here is swallowed. It leaves sharedPreferences null and lets the screen build
        // anyway.
        try {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        } catch (Exception ex) {

        }
        initPreferenceScreen();
    }

    /**
     * The app-specific resource is added first, so its preferences sit above the default sections
     * on the same root screen. Every later findPreference call depends on keys defined in
     * preferences_gc_default_setting.
     */
    private void initPreferenceScreen() {
        if (_GCAppPreferenceSetting != null) {
            addPreferencesFromResource(_GCAppPreferenceSetting.preferences_app_setting);
        }
        addPreferencesFromResource(R.xml.preferences_gc_default_setting);
        initGCDefaultSetting();
    }

    /**
     * Sections are wired in a fixed order: global, support, follow, then application. If the
     * default resource lacks any looked-up key, findPreference returns null, and the following
     * setOn...Listener call throws NullPointerException during onCreate.
     */
    private void initGCDefaultSetting() {
        initGCDefaultSetting_Global();
        initGCDefaultSetting_Support();
        initGCDefaultSetting_SocialMedia();
        initGCDefaultSetting_Application();
    }

    private void initGCDefaultSetting_Global() {
        // The category is fetched before any entry is wired, because the pro version and language
        // steps remove their entries from it.
        txt_gc_default_setting_section_global = (PreferenceCategory) findPreference(getString(R.string.txt_gc_default_setting_section_global));
        onClick_GCDefaultSetting_Global_Language();
        onClick_GCDefaultSetting_Global_AppSound();
        onClick_GCDefaultSetting_Global_AskOnExit();
        onClick_GCDefaultSetting_Global_PushNotification();
        onClick_GCDefaultSetting_Global_RemoveAds();
        onClick_GCDefaultSetting_Global_ProVersion();
        onClick_GCDefaultSetting_Global_ShareApp();
        onClick_GCDefaultSetting_Global_RateApplication();
        onClick_GCDefaultSetting_Global_MoreApps();
    }

    private void onClick_GCDefaultSetting_Global_MoreApps() {
        // Returning false from this handler, as from every click handler here, lets the framework
        // continue with the preference's default click handling, such as starting an intent
        // defined for it.
        Preference btn_moreapps = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_moreapps));
        btn_moreapps.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                // onClickUI is always called before the entry-specific callback, so the listener
                // sees a generic click first in each handler of this class.
                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onGlobalSetting_MoreApps_Click();
                }
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Global_RateApplication() {
        Preference btn_rate = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_sendlove));
        btn_rate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onGlobalSetting_RateApplication_Click();
                }
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Global_ShareApp() {
        Preference btn_shareapp = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_shareapp));
        btn_shareapp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onGlobalSetting_ShareApp_Click();
                }
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Global_ProVersion() {
        // When the app has no pro version, the entry is removed instead of wired.
        // PreferenceGroup.removePreference searches only the group's direct children, so the entry
        // must sit directly in the global category.
        if (!_GCAppPreferenceSetting.HAV_PRO_VERSION) {
            txt_gc_default_setting_section_global.removePreference(findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_proversion)));
        } else {
            Preference btn_proversion = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_proversion));
            btn_proversion.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {

                    if (_IGCDefaultSettingListener != null) {
                        _IGCDefaultSettingListener.onClickUI();
                        _IGCDefaultSettingListener.onGlobalSetting_ProVersion_Click();
                    }
                    return false;
                }
            });
        }
    }

    private void onClick_GCDefaultSetting_Global_RemoveAds() {
        Preference btn_removead = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_removead));
        btn_removead.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    // This callback is the only one that receives the fragment itself, so the
                    // listener can act on the settings screen when ads are removed.
                    _IGCDefaultSettingListener.onGlobalSetting_RemoveAds_Click(GCDefaultSettingFragment.this);
                }
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Global_PushNotification() {
        Preference switch_pushnotification = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_global_switch_pushnotification));
        // The change listener runs before the new value is stored. Returning true accepts it, so
        // the switch keeps the new state after the listener has been told.
        switch_pushnotification.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {

                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {

                        if (_IGCDefaultSettingListener != null) {
                            _IGCDefaultSettingListener.onGlobalSetting_PushNotification_Change((boolean) newValue);
                        }
                        return true;
                    }
                });
        // For a two-state preference, the framework toggles the value, and so runs the change
        // listener, before this click listener. onClickUI therefore follows the change callback.
        switch_pushnotification.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                }
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Global_AppSound() {
        Preference switch_appsound = findPreference(getString(R.string.txt_gc_default_setting_section_global_switch_appsound));
        // Returning true accepts and stores the new sound setting after the listener hears about
        // it. A false return would have left the switch in its old position.
        switch_appsound.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {

                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        if (_IGCDefaultSettingListener != null) {
                            _IGCDefaultSettingListener.onGlobalSetting_AppSound_Change((boolean) newValue);
                        }
                        return true;
                    }
                });
        switch_appsound.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                }
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Global_AskOnExit() {
        Preference switch_askonexit = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_global_switch_askonexit));
        // Same pattern as the sound and notification switches: the change callback receives the
        // new boolean, and the click callback only signals onClickUI.
        switch_askonexit.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {

                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {

                        if (_IGCDefaultSettingListener != null) {
                            _IGCDefaultSettingListener.onGlobalSetting_AskOnExit_Change((boolean) newValue);
                        }
                        return true;
                    }
                });
        switch_askonexit.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                }
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Global_Language() {
        // When language support is off, the entry is removed from the global category instead of
        // wired, so no language cycling is reachable.
        if (!_GCAppPreferenceSetting.HAV_LANGUAGE_SUPPORT) {
            txt_gc_default_setting_section_global.removePreference(findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_language)));
        } else {
            Preference btn_language = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_global_btn_language));
            btn_language.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The stored language counts from 1 (1 = English, entry 0 of listLanguage), as
                    // AppUILanguage and GCLanguageTranslatorHandler read it. Each click moves it one
                    // step forward, going back to 1 past the end.
                    int language = GCPreferenceManagerHandler.getInstance(context).getCurrentApplicationLanguage();
                    language++;
                    // Examples: stored 2 becomes 3 and shows "Spanish" at index 2; stored 6
                    // becomes 7, which exceeds the size of 6, so it wraps to 1 and shows
                    // "English". Stored 0 becomes 1. The stored value must be at least 0, or
                    // get(language - 1) below throws IndexOutOfBoundsException.
                    if (language > listLanguage.size()) {
                        language = 1;
                    }
                    // The new value is written back before the summary changes, so the stored
                    // language and what the screen shows always agree after a click.
                    GCPreferenceManagerHandler.getInstance(context).setCurrentApplicationLanguage(language);
                    CurrentLanguage = listLanguage.get(language - 1);
                    // Summary and icon change only on a click; until then the entry shows whatever
                    // the preference resource defines.
                    preference.setSummary(CurrentLanguage.name);
                    preference.setIcon(CurrentLanguage.image);
                    if (_IGCDefaultSettingListener != null) {
                        _IGCDefaultSettingListener.onClickUI();
                        _IGCDefaultSettingListener.onGlobalSetting_Language_Change();
                    }
                    onLanguageChange();
                    return false;
                }


            });
        }
    }

    private void onLanguageChange() {
    }

    /**
     * The support category is stored like the others, but its three entries are only looked up and
     * given click handlers, never removed.
     */
    private void initGCDefaultSetting_Support() {
        txt_gc_default_setting_section_support = (PreferenceCategory) findPreference(getString(R.string.txt_gc_default_setting_section_support));
        onClick_GCDefaultSetting_Support_ContactUs();
        onClick_GCDefaultSetting_Support_FAQ();
        onClick_GCDefaultSetting_Support_VisitWebsite();
    }

    private void onClick_GCDefaultSetting_Support_VisitWebsite() {
        Preference btn_visitweb = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_support_btn_visitweb));
        btn_visitweb.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onSupportSetting_VisitWeb_Click();
                }
                // The website redirect happens after the callbacks and runs even when the listener
                // is null.
                followCompanyWeb();
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Support_FAQ() {
        Preference btn_faq = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_support_btn_faq));
        btn_faq.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onSupportSetting_FAQ_Click();
                }
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Support_ContactUs() {
        Preference btn_contacus = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_support_btn_contactus));
        btn_contacus.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onSupportSetting_ContactUs_Click();
                }
                return false;
            }
        });
    }

    /**
     * Wires privacy policy, about us, version and update entries, in that order; only the version
     * entry has no redirect of its own.
     */
    private void initGCDefaultSetting_Application() {
        txt_gc_default_setting_section_application = (PreferenceCategory) findPreference(getString(R.string.txt_gc_default_setting_section_application));
        onClick_GCDefaultSetting_Application_PrivacyPolicy();
        onClick_GCDefaultSetting_Application_AboutUs();
        onClick_GCDefaultSetting_Application_CurrentVersion();
        onClick_GCDefaultSetting_Application_CheckForUpdates();
    }

    private void onClick_GCDefaultSetting_Application_AboutUs() {
        Preference btn_aboutus = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_application_btn_aboutus));
        btn_aboutus.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onGlobalApplicationSetting_AboutUs_Click();
                }
                // The about-us redirect follows the callbacks regardless of whether a listener is
                // set.
                redirectToAboutUs();
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Application_CurrentVersion() {
        Preference btn_appversion = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_application_btn_appversion));
        btn_appversion.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onGlobalApplicationSetting_AppVersion_Click();
                }
                // The version entry only reports the click; any action is left to the listener or
                // to default click handling.
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Application_CheckForUpdates() {
        Preference btn_checkupdate = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_application_btn_checkupdate));
        btn_checkupdate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onGlobalApplicationSetting_CheckUpdate_Click();
                }
                // Opens the app's store page through MARKETPLACE after notifying the listener.
                redirectToMarketPlace();
                return false;
            }
        });
    }

    private void onClick_GCDefaultSetting_Application_PrivacyPolicy() {
        Preference pre_btn_privacypolicy_setting = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_application_btn_privacypolicy));
        pre_btn_privacypolicy_setting.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onGlobalApplicationSetting_PrivacyPolicy_Click();
                }
                // The privacy policy redirect follows the callbacks regardless of whether a
                // listener is set.
                redirectToPrivacyPolicy();
                return false;
            }
        });
    }

    /**
     * All four follow entries share one shape: notify onClickUI and a network-specific callback,
     * then call the matching follow method, which stores a flag and redirects.
     */
    private void initGCDefaultSetting_SocialMedia() {
        txt_gc_default_setting_section_follow = (PreferenceCategory) findPreference(getString(R.string.txt_gc_default_setting_section_follow));
        // The cast is a no-op because findPreference already returns Preference; a missing key
        // gives null and fails on the next call.
        Preference btn_followfb = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_follow_btn_followfb));
        btn_followfb.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onSocialMedial_Facebook_Click();
                }
                followFacebook();
                return false;
            }
        });

        Preference btn_followtwitter = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_follow_btn_followtwitter));
        btn_followtwitter.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onSocialMedial_Twitter_Click();
                }
                followTwitter();
                return false;
            }
        });

        Preference btn_followinstagram = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_follow_btn_followinstagram));
        btn_followinstagram.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {

                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onSocialMedial_Instagram_Click();
                }
                followInstagram();
                return false;
            }
        });

        Preference btn_followgplus = (Preference) findPreference(getString(R.string.txt_gc_default_setting_section_follow_btn_followgplus));
        btn_followgplus.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                if (_IGCDefaultSettingListener != null) {
                    _IGCDefaultSettingListener.onClickUI();
                    _IGCDefaultSettingListener.onSocialMedial_GooglePlus_Click();
                }
                followGPlus();
                return false;
            }
        });
    }

    /**
     * The follow flag is stored as true before the redirect is requested, so it is set whatever
     * the redirect then does.
     */
    private void followGPlus() {
        GCPreferenceManagerHandler.getInstance(context).setFollowIGooglePlusStatus(true);
        RedirectHandlerGC.getInstance().redirectDeveloperSocialPage(context, _GCAppPreferenceSetting.DEVELOPER, SocialMedia.GOOGLEPLUS);
    }

    /**
     * Stores the Instagram follow flag, then asks RedirectHandlerGC to open the developer's page
     * for that network.
     */
    private void followInstagram() {
        GCPreferenceManagerHandler.getInstance(context).setFollowInstagramStatus(true);
        RedirectHandlerGC.getInstance().redirectDeveloperSocialPage(context, _GCAppPreferenceSetting.DEVELOPER, SocialMedia.INSTAGRAM);
    }

    /**
     * Stores the Twitter follow flag, then redirects to the developer's Twitter page through the
     * shared redirect handler.
     */
    private void followTwitter() {
        GCPreferenceManagerHandler.getInstance(context).setFollowTwitterStatus(true);
        RedirectHandlerGC.getInstance().redirectDeveloperSocialPage(context, _GCAppPreferenceSetting.DEVELOPER, SocialMedia.TWITTER);
    }

    /**
     * Stores the Facebook follow flag, then redirects to the developer's Facebook page through the
     * shared redirect handler.
     */
    private void followFacebook() {
        GCPreferenceManagerHandler.getInstance(context).setFollowFacebookStatus(true);
        RedirectHandlerGC.getInstance().redirectDeveloperSocialPage(context, _GCAppPreferenceSetting.DEVELOPER, SocialMedia.FACEBOOK);
    }

    /**
     * Unlike the social follow methods, this stores no flag and only requests the redirect to the
     * developer website.
     */
    private void followCompanyWeb() {
        RedirectHandlerGC.getInstance().redirectToDeveloperWebsite(context, _GCAppPreferenceSetting.DEVELOPER, false, null);
    }


    private void redirectToAboutUs() {
        // Passes the developer, the marketplace, true and the About Us label string to the
        // redirect handler; the meaning of each argument is set by RedirectHandlerGC.
        RedirectHandlerGC.getInstance().redirectToAboutUs(context,
                _GCAppPreferenceSetting.DEVELOPER,
                _GCAppPreferenceSetting.MARKETPLACE,
                true,
                context.getResources().getString(R.string.txt_gc_default_setting_section_application_btn_aboutus));
    }

    private void redirectToPrivacyPolicy() {
        // Uses the same argument pattern as the about-us redirect, with the privacy policy label
        // string as the last argument.
        RedirectHandlerGC.getInstance().redirectToPrivacyPolicy(context,
                _GCAppPreferenceSetting.DEVELOPER,
                _GCAppPreferenceSetting.MARKETPLACE,
                true,
                context.getResources().getString(R.string.txt_gc_default_setting_section_application_btn_privacypolicy));
    }

    private void redirectToMarketPlace() {
        // Needs only the marketplace value; the developer is not passed here.
        RedirectHandlerGC.getInstance().openClientAppInMarket(context, _GCAppPreferenceSetting.MARKETPLACE);
    }

    private void initSetting() {
        // The listener is known to be non-null here because onCreate returns early otherwise. The
        // fragment is passed for both parameters.
        _IGCDefaultSettingListener.onGeneralSettingHandling(this,
                this
        );
    }
}
