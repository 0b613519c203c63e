package com.gc.lib.obvavel.services.ui.fragments;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.preference.PreferenceManager;

import com.gc.lib.obvavel.services.R;
import com.gc.lib.obvavel.services.model.GCAppPreferenceSetting;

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

/**
 * Preference screen that shows the app's own preferences, when given, above the library's default
 * preferences.
 */
public class GCDefaultSettingFragment2 extends PreferenceFragment {
	SharedPreferences sharedPreferences;
	GCAppPreferenceSetting _GCAppPreferenceSetting;
	 /**
	  * The preference fields are held so the listeners below can apply one setting to all of them
	  * at once. Each must be assigned before its listener fires, or the first change throws
	  * NullPointerException.
	  */
	 private ListPreference listPreference;

    /**
     * The {@link EditTextPreference} of the preference fragment.
     */
    private EditTextPreference editTextPreference;

    /**
     * The {@link MultiChoiceListPreference} of the preference
     * fragment.
     */
    private MultiChoiceListPreference multiChoiceListPreference;

    /**
     * The {@link SeekBarPreference} of the preference fragment.
     */
    private SeekBarPreference seekBarPreference;

    /**
     * The {@link NumberPickerPreference} of the preference fragment.
     */
    private NumberPickerPreference numberPickerPreference;

    /**
     * The {@link DigitPickerPreference} of the preference fragment.
     */
    private DigitPickerPreference digitPickerPreference;

    /**
     * The {@link ResolutionPreference} of the preference fragment.
     */
    private ResolutionPreference resolutionPreference;

    /**
     * The {@link ColorPalettePreference} of the preference fragment.
     */
    private ColorPalettePreference colorPalettePreference;

    /**
     * The {@link DialogPreference} of the preference fragment.
     */
    private DialogPreference dialogPreference;

    /**
     * The {@link SwitchPreference} of the preference fragment.
     */
    private SwitchPreference switchPreference;

    /**
     * This runs last in onCreate, after all preference XML has been added, so any lookup made here
     * would find those preferences.
     */
    private void initializeThemePreference() {
    }

    /**
     * Creates and returns a listener, which allows to recreate the activity, when the theme
     * preference has been changed.
     *
     * @return The listener, which has been created, as an instance of the type {@link
     * Preference.OnPreferenceChangeListener}
     */
    private Preference.OnPreferenceChangeListener createThemeChangeListener() {
        return new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                // A theme is only applied when an activity is created, so the activity is
                // recreated. getActivity() is null if the fragment is detached.
                getActivity().recreate();
                // Returning true lets the new value be persisted.
                return true;
            }

        };
    }

    /**
     * Removes the summaries of the switch preference, if the values of the preferences should
     * not be shown as summary.
     *
     * @param showValueAsSummary True, if the values of the preferences should be shown as
     *                           summary, false otherwise
     */
    private void adaptSwitchPreferenceSummary(final boolean showValueAsSummary) {
        // This only clears the summaries. Passing true later does not restore them, so once hidden
        // they stay null.
        if (!showValueAsSummary) {
            switchPreference.setSummaryOn(null);
            switchPreference.setSummaryOff(null);
        }
    }

    /**
     * Creates and returns a listener, which allows to adapt the preferences, when the setting
     * to show the values as summary has been changed.
     *
     * @return The listener, which has been created, as an instance of the type {@link
     * Preference.OnPreferenceChangeListener}
     */
    private Preference.OnPreferenceChangeListener createShowValueAsSummaryListener() {
        return new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                // The bound preference must store a Boolean: another type throws
                // ClassCastException, and null throws on unboxing.
                boolean showValueAsSummary = (Boolean) newValue;
                editTextPreference.showValueAsSummary(showValueAsSummary);
                listPreference.showValueAsSummary(showValueAsSummary);
                multiChoiceListPreference.showValueAsSummary(showValueAsSummary);
                seekBarPreference.showValueAsSummary(showValueAsSummary);
                numberPickerPreference.showValueAsSummary(showValueAsSummary);
                digitPickerPreference.showValueAsSummary(showValueAsSummary);
                resolutionPreference.showValueAsSummary(showValueAsSummary);
                colorPalettePreference.showValueAsSummary(showValueAsSummary);
                // The switch preference is handled through its on/off summaries instead of
                // showValueAsSummary.
                adaptSwitchPreferenceSummary(showValueAsSummary);
                return true;
            }

        };
    }

    /**
     * Creates and returns a listener, which allows to adapt the preferences, when the setting
     * to show the dialog header has been changed.
     *
     * @return The listener, which has been created, as an instance of the type {@link
     * Preference.OnPreferenceChangeListener}
     */
    private Preference.OnPreferenceChangeListener createShowDialogHeaderListener() {
        return new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                boolean showDialogHeader = (Boolean) newValue;
                // dialogPreference appears here and in the divider listener, but not in the
                // summary listener.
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
     * Creates and returns a listener, which allows to adapt the preferences, when the setting
     * to show the dialog button bar divider has been changed.
     *
     * @return The listener, which has been created, as an instance of the type {@link
     * Preference.OnPreferenceChangeListener}
     */
    private Preference.OnPreferenceChangeListener createShowDialogButtonBarDividerListener() {
        return new Preference.OnPreferenceChangeListener() {

            @Override
            public boolean onPreferenceChange(final Preference preference, final Object newValue) {
                boolean showDialogButtonBarDivider = (Boolean) newValue;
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
     * Creates and returns a listener, which allows to handle click events of the preferences.
     *
     * @return The listener, which has been created, as an instance of the type {@link
     * DialogInterface.OnClickListener}
     */
    private DialogInterface.OnClickListener createDialogPreferenceClickListener() {
        return new DialogInterface.OnClickListener() {

            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Only BUTTON_POSITIVE maps to ok; the negative and neutral buttons both map to
                // cancel.
                getString(which == DialogInterface.BUTTON_POSITIVE ? android.R.string.ok : android.R.string.cancel);
            }

        };
    }

    /**
     * Creates and returns a listener, which allows to handle click events of the action
     * preferences.
     *
     * @return The listener, which has been created, as an instance of the type {@link
     * Preference.OnPreferenceClickListener}
     */
    private Preference.OnPreferenceClickListener createActionPreferenceClickListener() {
        return new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(final Preference preference) {
                // Returning true marks the click as handled.
                return true;
            }

        };
    }
    /**
     * The framework re-instantiates fragments through this constructor. An instance made this way
     * has no app setting, so only the default preferences load.
     */
    public GCDefaultSettingFragment2(){
    }

    /**
     * The setting is kept only in a field, not in the arguments bundle, so it is lost when the
     * fragment is recreated.
     */
    public GCDefaultSettingFragment2(GCAppPreferenceSetting _GCAppPreferenceSetting) {
        this._GCAppPreferenceSetting = _GCAppPreferenceSetting;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initSetting();
        initializeThemePreference();
    }

    private void init() {

        // This runs after attach, so getActivity() is non-null here.
        sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(getActivity());
        initPreferenceScreen();
    }

    private void initPreferenceScreen() {
        // App preferences are added first; addPreferencesFromResource appends to the same screen,
        // so they appear above the defaults.
        if (_GCAppPreferenceSetting != null)
            addPreferencesFromResource(_GCAppPreferenceSetting.preferences_app_setting);

        // The defaults are always added, with or without app settings.
        addPreferencesFromResource(R.xml.preferences_gc_default_setting);
        initGCDefaultSetting();
    }

    private void initGCDefaultSetting() {
    }

    private void initSetting() {
    }
}
