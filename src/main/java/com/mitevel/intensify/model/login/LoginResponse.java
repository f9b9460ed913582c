/*
 * Login answer carrying the signed-in user's profile in user_data.
 */
package com.mitevel.intensify.model.login;

import com.mitevel.intensify.model.BaseResponse;

public class LoginResponse extends BaseResponse {
    private User user_data;

    public User getUser_data() {
        return user_data;
    }
}
