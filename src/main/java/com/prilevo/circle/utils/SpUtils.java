/*
 * Keeps string values under fixed keys in the private preferences file "circle", reached through a
 * singleton created on first use. Every typed getter falls back to an empty string for a key never
 * written, so callers test for emptiness rather than null.
 */
package com.prilevo.circle.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prilevo.circle.CircleApplication;

/**
 * The signed-in user's details and the device's last location, kept in SharedPreferences.
 */
public class SpUtils {
    public static final String USER_ID = "userId";
    public static final String TOKEN = "token";
    public static final String USER_NAME = "userName";
    public static final String LAT = "lat";
    public static final String LON = "lon";

    private static SpUtils instance;
    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        preferences = context.getSharedPreferences("circle", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            // Takes its context from CircleApplication, so getInstance needs no argument. It must
            // not be called before that context is available.
            instance = new SpUtils(CircleApplication.getContent());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply() makes the value visible to later reads at once and writes the file in the
        // background, reporting no failure to the caller.
        preferences.edit().putString(key, value).apply();
    }

    public String getUserId() {
        return getString(USER_ID, "");
    }

    public String getToken() {
        return getString(TOKEN, "");
    }

    public String getUserName() {
        return getString(USER_NAME, "");
    }

    public void setUserName(String userName) {
        putString(USER_NAME, userName);
    }

    /**
     * Latitude and longitude are stored as strings, written through putString with LAT and LON,
     * and read as empty until then.
     */
    public String getLat() {
        return getString(LAT, "");
    }

    public String getLon() {
        return getString(LON, "");
    }
}
