/*
 * Login payload holding only the Google id, fixed at construction.
 */
package com.mitevel.intensify.model.login;

public class GoogleLogin {
    private String google_id;

    public GoogleLogin(String google_id) {
        this.google_id = google_id;
    }
}
