/*
 * Answer to a publish request, carrying a points count as an int.
 */
package com.mitevel.intensify.model.repertoire;

import com.mitevel.intensify.model.BaseResponse;

public class PublishResponse extends BaseResponse {
    private int points;

    public int getPoints() {
        return points;
    }
}
