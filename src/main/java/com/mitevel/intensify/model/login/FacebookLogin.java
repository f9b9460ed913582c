/*
 * Login payload holding only the Facebook id, fixed at construction.
 */
package com.mitevel.intensify.model.login;

public class FacebookLogin {
    private String facebook_id;

    public FacebookLogin(String facebook_id) {
        this.facebook_id = facebook_id;
    }
}
