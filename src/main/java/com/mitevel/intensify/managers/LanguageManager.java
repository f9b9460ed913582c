/*
 * Works out which language the app uses and keeps the list of languages it offers. The shared list
 * and the fallback code come from cached app parameters in LocalCacheData when they exist, and
 * otherwise from string-array resources and AppData.DEFAULT_LANG. getLanguage, getLanguages and
 * setLanguageListFromAppData all fill or replace the shared list, so lookups by name or code only
 * see languages loaded by an earlier call. getCurrentLocale turns the signed-in user's code, or
 * the default code, into a Locale, with separate handling for the two Serbian scripts.
 */
package com.mitevel.intensify.managers;

import android.os.Build;

import com.mitevel.intensify.IntensifyApp;
import com.mitevel.intensify.R;
import com.mitevel.intensify.cache.LocalCacheData;
import com.mitevel.intensify.constants.AppData;
import com.mitevel.intensify.model.appParameters.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageManager {

    // debugging tag
    public static final String TAG = "LanguageManager";

    // singleton instance
    private static LanguageManager instance;

    /**
     * Returns LanguageManager singleton instance
     */
    public static LanguageManager getInstance() {
        // Created on the first call, and later calls return the same object, so the language list
        // and the fallback are shared across the app.
        if (instance == null) {
            instance = new LanguageManager();
        }

        return instance;
    }

    /**
     * The fallback code used when no better choice exists; updateLanguageList overwrites it with
     * the cached default-language parameter.
     */
    private String defaultLang = AppData.DEFAULT_LANG;
    private List<Language> languages = new ArrayList<>();

    public void saveLanguage(String code) {
        IntensifyApp.getInstance().setLocaleLangContext(code);
    }

    public String getLanguage() {
        String lang = defaultLang;
        String sysLang = LocaleManager.getLanguage(IntensifyApp.getInstance().getApplicationContext());
        if (LocalCacheData.getInstance().getAppParamsCollection() != null) {
            // This replaces the in-memory list, so later lookups by name or code see the cached
            // parameter languages; parameters without a language list keep the list as it is.
            if (LocalCacheData.getInstance().getAppParamsCollection().getLanguages() != null)
                languages = LocalCacheData.getInstance().getAppParamsCollection().getLanguages();
            // The system language is kept only if it matches a listed code, ignoring case. For
            // example, system "de" with codes "en" and "sr" falls through to the fallback. Without
            // cached parameters, any non-null system language is returned without checking it
            // against the list.
            for (Language l : languages) {
                if (l.getCode().equalsIgnoreCase(sysLang))
                    return sysLang;
            }
        } else
            if (sysLang != null)
                return sysLang;

        return lang;
    }

    public String getDefaultLanguage() {
        if (LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.DEFAULT_LANG.value()) != null)
            return LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.DEFAULT_LANG.value());
        else
            return defaultLang;
    }

    public String getDateFormattingLanguage() {
        String lang = LocaleManager.getLanguage(IntensifyApp.getInstance().getApplicationContext());
        // "rs" is turned into "sr" for date formatting, and all other codes pass through
        // unchanged.
        if (lang.equalsIgnoreCase("rs"))
            lang = "sr";
        return lang;
    }

    public void updateLanguageList() {
        // A missing parameter keeps the fallback as it is.
        if (LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.DEFAULT_LANG.value()) != null)
            defaultLang = LocalCacheData.getInstance().getAppParamValueByCode(AppData.APP_PARAM_NAMES.DEFAULT_LANG.value());
    }

    public void setLanguageListFromAppData() {
        if (LocalCacheData.getInstance().getAppParamsCollection() != null && LocalCacheData.getInstance().getAppParamsCollection().getLanguages() != null)
            languages = LocalCacheData.getInstance().getAppParamsCollection().getLanguages();
        else {
            // When there is no cached list, code i is paired with name i, so the two resource
            // arrays must be in the same order and the names array must be at least as long as the
            // codes array.
            List<String> langsCodes = Arrays.asList(IntensifyApp.getInstance().getContextLocal().getResources().getStringArray(R.array.lang_codes));
            List<String> langsNames = Arrays.asList(IntensifyApp.getInstance().getContextLocal().getResources().getStringArray(R.array.lang_names));
            for (int i = 0; i < langsCodes.size(); i++) {
                Language l = new Language(langsNames.get(i), langsCodes.get(i));
                l.setCode(langsCodes.get(i));
                l.setName(langsNames.get(i));
                languages.add(l);
            }
        }
    }

    public List<Language> getLanguages() {
        // The list is loaded on first use, so callers get at least the resource languages.
        if (languages.isEmpty())
            setLanguageListFromAppData();
        return languages;
    }

    public String getLangNameByCode(String langCode) {
        for (Language la : languages) {
            // This is an exact, case-sensitive match, and the method returns null when no language
            // has the code.
            if (la.getCode().equals(langCode)) {
                return la.getName();
            }
        }
        return null;
    }

    public String getLangCodeByName(String langName) {
        for (Language la : languages) {
            if (la.getName().equals(langName)) {
                return la.getCode();
            }
        }
        // An unknown name gives back the default language code instead of null.
        return getDefaultLanguage();
    }

    public static Locale getCurrentLocale() {
        // With no stored user the code stays empty, which ends in new Locale("") at the bottom.
        String currentLangCode = "";
        Locale locale = null;
        if (StorageManager.getInstance().getUserData() != null)
        {
            // Only a positive user id counts as signed in; otherwise the default language is used.
            if (StorageManager.getInstance().getUserData().getApp_user_id() > 0)
                currentLangCode = StorageManager.getInstance().getUserData().getLanguage_code();
            else
                currentLangCode = LanguageManager.getInstance().getDefaultLanguage();
        }

        // "rs" selects Serbian in Cyrillic script and "sr" below selects Serbian in Latin script,
        // both for region RS.
        if (currentLangCode.equalsIgnoreCase("rs")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Before Lollipop the available locales are scanned instead of using
                // Locale.Builder. The last match wins, and locale stays null if nothing matches.
                for (Locale l : Locale.getAvailableLocales()) {
                    if (l.getLanguage().equals("sr") && l.getCountry().equalsIgnoreCase("CYRL") && l.getVariant().equals(""))
                        locale = l;
                }
            } else {
                locale = new Locale.Builder().setLanguage("sr").setScript("Cyrl").setRegion("RS").build();
            }
        } else {
            if (currentLangCode.equalsIgnoreCase("sr")) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    for (Locale l : Locale.getAvailableLocales()) {
                        if (l.getLanguage().equals("sr") && l.getCountry().equalsIgnoreCase("LATN") && l.getVariant().equals(""))
                            locale = l;
                    }
                } else {
                    locale = new Locale.Builder().setLanguage("sr").setScript("Latn").setRegion("RS").build();
                }
            } else {
                locale = new Locale(currentLangCode);
            }
        }
        return locale;
    }

    public List<String> getLanguagesList() {
        // This goes through getLanguages so the list is filled first, and the names keep the
        // list's order.
        List<Language> langs = LanguageManager.getInstance().getLanguages();
        List<String> listLang = new ArrayList<>();
        for (int i = 0; i < langs.size(); i++) {
            listLang.add(langs.get(i).getName());
        }
        return listLang;
    }

}
