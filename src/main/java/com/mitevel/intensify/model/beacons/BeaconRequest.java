/*
 * Request carrying only a message-queue id, held as a string.
 */
package com.mitevel.intensify.model.beacons;

public class BeaconRequest {
    private String msg_queue_id;

    public void setMsg_queue_id(String msg_queue_id) {
        this.msg_queue_id = msg_queue_id;
    }
}
