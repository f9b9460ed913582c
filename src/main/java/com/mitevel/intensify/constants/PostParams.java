package com.mitevel.intensify.constants;

/**
 * Names of the form fields every request posts, and the login types stored under
 * AppData.SP_KEY.LOGIN_TYPE (saved by name, read back with valueOf).
 */
public class PostParams {

    public enum POST_PARAMS {
        /**
         * The string, not the constant's name, is the field name posted.
         */
        LANG("lang"),
        VERSION("version"),
        DATA("data"),
        AUTH_DATA("auth_data"),
        PLATFORM("platform");

        private final String mValue;

        POST_PARAMS(String value) {
            mValue = value;
        }

        public String value() {
            return mValue;
        }
    }

    /**
     * Stored by name, so renaming a constant makes valueOf fail on logins saved before the rename.
     */
    public enum LOGIN_TYPE {
        INTENSIFY_LOGIN,
        FACEBOOK_LOGIN,
        GP_LOGIN
    }
}
