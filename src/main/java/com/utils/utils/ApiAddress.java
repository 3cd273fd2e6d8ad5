/*
 * Holds one public constant, a base web address ending in a slash.
 */
package com.utils.utils;

public class ApiAddress {
    public static final String mainApi = "https://www.service-host.example/";
}
