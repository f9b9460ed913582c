/*
 * Request body that asks for the stored cards of one app user.
 */
package com.mitevel.intensify.model.creditCards;

public class GetUserCreditCardsRequest {
    private int app_user_id;

    public void setApp_user_id(int app_user_id) {
        this.app_user_id = app_user_id;
    }
}
