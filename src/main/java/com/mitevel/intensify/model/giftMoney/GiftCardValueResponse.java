/*
 * Answer giving a gift card's value as the amount string.
 */
package com.mitevel.intensify.model.giftMoney;

import com.mitevel.intensify.model.BaseResponse;

public class GiftCardValueResponse extends BaseResponse {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
