/*
 * Details answer, carrying the section groups of a hall as a list of Hall.
 */
package com.mitevel.intensify.model.hall;

import com.mitevel.intensify.model.BaseResponse;
import java.util.List;

public class HallDetailsResponse extends BaseResponse {
    private List<Hall> hall;

    public List<Hall> getHall() {
        return hall;
    }
}
