/*
 * Fetches the default preferences once, at construction; each setPrefString then writes through
 * apply(), which updates memory at once and disk in the background and reports no failure.
 */
package com.pellavik.mobilenumbertracker.tokandata;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Writes values into the app's default SharedPreferences.
 */
public class MntPreferencesUtils {

    private SharedPreferences preferences;

    public MntPreferencesUtils(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setPrefString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
