/*
 * Server answer that adds a list of Prize entries to the common response fields; ApiServices
 * returns it for the winning-history call.
 */
package com.mitevel.intensify.model.winning;

import com.mitevel.intensify.model.BaseResponse;
import com.mitevel.intensify.model.profile.Prize;
import java.util.List;

public class WinningHistoryResponse extends BaseResponse {
    private List<Prize> winning_list;

    public List<Prize> getWinning_list() {
        return winning_list;
    }
}
