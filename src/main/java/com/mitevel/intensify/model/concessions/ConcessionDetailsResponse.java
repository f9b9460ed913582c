/*
 * Server answer with result and msg wrapping one ConcessionDetailsData, which is null when absent.
 */
package com.mitevel.intensify.model.concessions;

import com.mitevel.intensify.model.BaseResponse;

public class ConcessionDetailsResponse extends BaseResponse {
    private ConcessionDetailsData data;

    public ConcessionDetailsData getData() {
        return data;
    }
}
