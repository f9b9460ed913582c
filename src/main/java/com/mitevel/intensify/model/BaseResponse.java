package com.mitevel.intensify.model;

/** Fields every server answer carries: result 1 means success, msg is the server's message. */
public class BaseResponse {
    /**
     * Stays 0 when never set, which is not the success value 1.
     */
    private int result;
    private String msg;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
