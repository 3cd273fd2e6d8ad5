package com.lorritor.bean;

/**
 * Whether the user has a resume: status "1", otherwise "0".
 */
public class ResumeExist {
    private String status;

    public String getStatus() {
        return status;
    }
}
