/*
 * Answer listing contests in contest_collection, beside the base result fields.
 */
package com.mitevel.intensify.model.gift;

import com.mitevel.intensify.model.BaseResponse;
import java.util.List;

public class GiftResponse extends BaseResponse {
    private List<Contest> contest_collection;

    public List<Contest> getContest_collection() {
        return contest_collection;
    }
}
