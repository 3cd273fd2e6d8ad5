package com.lorritor.bean;

/**
 * An EventBus message between the job screens: "Send_QZ", "Collect_QZ", "UnCollect_QZ", the "_JZ"
 * ones, and "ADD_ZW" when a position was published.
 */
public class FirstEvent {
    private final String msg;

    public FirstEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
