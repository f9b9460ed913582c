/*
 * Server answer with result and msg plus three numeric ids. Each id is 0 when never filled, since
 * all three are primitive ints.
 */
package com.mitevel.intensify.model.beacons;

import com.mitevel.intensify.model.BaseResponse;

public class BeaconResponse extends BaseResponse {
    private int repertoire_id;
    private int contest_id;
    private int item_spec_offer_id;

    public int getRepertoire_id() {
        return repertoire_id;
    }

    public int getContest_id() {
        return contest_id;
    }

    public int getItem_spec_offer_id() {
        return item_spec_offer_id;
    }
}
