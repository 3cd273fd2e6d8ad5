package com.talredor.bean;

/**
 * A plain reply: status "1" for yes or done, anything else with a message.
 */
public class CommonEntry1 {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
