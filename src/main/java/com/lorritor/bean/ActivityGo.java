package com.lorritor.bean;

/**
 * Whether the user's company is certified and may publish positions: status "1".
 */
public class ActivityGo {
    private String status;

    public String getStatus() {
        return status;
    }
}
