/*
 * Answer listing prizes in prize_list, read through getPrizeList, beside the base result fields.
 */
package com.mitevel.intensify.model.profile;

import com.mitevel.intensify.model.BaseResponse;
import java.util.List;

public class PrizesResponse extends BaseResponse {
    private List<Prize> prize_list;

    public List<Prize> getPrizeList() {
        return prize_list;
    }
}
