/*
 * Layout answer, carrying one Hall with its drawing data.
 */
package com.mitevel.intensify.model.hall;

import com.mitevel.intensify.model.BaseResponse;

public class HallLayoutResponse extends BaseResponse {
    private Hall hall;

    public Hall getHall() {
        return hall;
    }
}
