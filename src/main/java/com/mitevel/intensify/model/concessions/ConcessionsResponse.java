/*
 * Answer carrying the list of concessions on offer in data, beside the base result fields.
 */
package com.mitevel.intensify.model.concessions;

import com.mitevel.intensify.model.BaseResponse;
import java.util.List;

public class ConcessionsResponse extends BaseResponse {
    private List<Concession> data;

    public List<Concession> getData() {
        return data;
    }
}
