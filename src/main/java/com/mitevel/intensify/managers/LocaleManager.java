/*
 * Stores the chosen language code in private shared preferences and wraps contexts so that their
 * resources use it. setNewLocale saves and applies a new code, and setLocale reapplies the stored
 * one; both also reset the JVM's default locale.
 */
package com.mitevel.intensify.managers;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the chosen language code and builds contexts whose resources use it.
 */
public class LocaleManager {

    public static final String TAG = "LocaleManager";
    private static final String PREFS_NAME = "locale_manager";
    private static final String LANGUAGE_KEY = "language_key";

    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public static Context setNewLocale(Context context, String language) {
        // Null or empty input leaves the stored choice untouched and reapplies it.
        if (language == null || language.isEmpty()) {
            return setLocale(context);
        }
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(LANGUAGE_KEY, language).apply();
        return updateResources(context, language);
    }

    /**
     * The stored language code, or the device language when none was chosen.
     */
    public static String getLanguage(Context context) {
        // Locale.getDefault is overwritten by updateResources, so once any locale has been applied
        // in this process, this fallback reports that applied language.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(LANGUAGE_KEY, Locale.getDefault().getLanguage());
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Works on a copy so the source context's configuration is left unchanged; callers must
        // use the returned context.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
