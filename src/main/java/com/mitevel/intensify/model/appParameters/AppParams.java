/*
 * One app parameter: a code, a default value and a list of per-language values. Nothing here picks
 * a translation, so callers match language_code themselves.
 */
package com.mitevel.intensify.model.appParameters;

import java.util.List;

public class AppParams {
    private String app_param_code;
    private String param_value;
    private List<AppParamLangCollection> app_param_lang_collection;

    public String getApp_param_code() {
        return app_param_code;
    }

    public String getParam_value() {
        return param_value;
    }

    /**
     * Returns the stored list itself, or null when it was never filled.
     */
    public List<AppParamLangCollection> getApp_param_lang_collection() {
        return app_param_lang_collection;
    }

    /** One translation of the parameter's value. */
    public static class AppParamLangCollection {
        private String language_code;
        private String param_value;

        public String getLanguage_code() {
            return language_code;
        }

        public String getParam_value() {
            return param_value;
        }
    }
}
