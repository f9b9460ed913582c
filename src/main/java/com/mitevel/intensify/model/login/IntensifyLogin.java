/*
 * Username-and-password login payload with the app user id; all three are strings, set through
 * setters and never read back here.
 */
package com.mitevel.intensify.model.login;

public class IntensifyLogin {
    private String app_user_id;
    private String username;
    private String password;

    public void setApp_user_id(String app_user_id) {
        this.app_user_id = app_user_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
