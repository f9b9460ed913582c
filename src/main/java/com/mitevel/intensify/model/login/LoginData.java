/*
 * Login request wrapper: the app user id plus three login payloads, each left null unless its
 * setter is called. Nothing here stops more than one payload from being set.
 */
package com.mitevel.intensify.model.login;

public class LoginData {
    private String app_user_id;
    private IntensifyLogin intensify;
    private FacebookLogin facebook_login;
    private GoogleLogin google_login;

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setIntensify(IntensifyLogin intensify) {
        this.intensify = intensify;
    }

    public void setFacebookLogin(FacebookLogin facebook_login) {
        this.facebook_login = facebook_login;
    }

    public void setGoogleLogin(GoogleLogin google_login) {
        this.google_login = google_login;
    }
}
