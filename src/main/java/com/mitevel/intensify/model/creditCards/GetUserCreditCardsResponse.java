/*
 * Answer listing the user's stored cards in data, one entry per card, beside the base result
 * fields.
 */
package com.mitevel.intensify.model.creditCards;

import com.mitevel.intensify.model.BaseResponse;
import java.util.List;

public class GetUserCreditCardsResponse extends BaseResponse {
    private List<GetUserCreditCardsData> data;

    public List<GetUserCreditCardsData> getData() {
        return data;
    }
}
