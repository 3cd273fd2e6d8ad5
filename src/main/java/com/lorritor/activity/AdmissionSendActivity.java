package com.lorritor.activity;

/**
 * The first certification of a company: the same form as {@link AdmissionSendActivityChange}.
 */
public class AdmissionSendActivity extends AdmissionSendActivityChange {
}
