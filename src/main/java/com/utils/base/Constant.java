package com.utils.base;

/**
 * The signed-in user's profile as the mine page last loaded it.
 */
public class Constant {
    public static String headUrl = "";
    public static String userName = "";
    public static int inviteCount;
    public static int houseCount;
    public static int businessTransferCount;
    public static int carsCount;
    public static int localServerCount;
}
