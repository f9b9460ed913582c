package com.mitevel.intensify.model.notification;

import java.io.Serializable;

/** A push message as delivered in the launch intent; id is the item the message points to. */
public class PushNotification implements Serializable {

    /** MainActivity acts on the ordinal: 0-1 open a repertoire, 3 a contest, 5 the next_url, 9 the purchases. */
    public enum MESSAGE_TYPE {
        /**
         * Order matters: callers switch on the ordinal, so add new types only at the end and never
         * reorder.
         */
        repertoire,
        event,
        points,
        contest,
        money,
        url,
        promotion,
        special_offer,
        prize,
        purchase
    }

    /**
     * id is the item the message points to; message_id identifies the message itself.
     */
    private int id;
    private int message_id;
    private String message;
    private MESSAGE_TYPE message_type;
    private String next_url;

    public int getId() {
        return id;
    }

    public int getMessage_id() {
        return message_id;
    }

    public String getMessage() {
        return message;
    }

    public MESSAGE_TYPE getMessage_type() {
        return message_type;
    }

    public String getNext_url() {
        return next_url;
    }
}
