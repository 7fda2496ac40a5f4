/*
 * A single holder around the "config" SharedPreferences, made by init and fetched with
 * getInstance. getInstance gives null until init has run. Reads fall back to "" or 0 when a key
 * was never written.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (token, USER, SJXX, index, DOMAIN ...) in the "config" preferences,
 * the same file MainActivity writes its "First" flag to. App calls init before any screen starts.
 */
public class PreferencesManager {

    private static PreferencesManager instance;
    private SharedPreferences preferences;

    private PreferencesManager(Context context) {
        // MODE_PRIVATE keeps the file readable by this app only.
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Built on the application context, so the holder keeps no screen alive; a second init
        // replaces the holder but opens the same file.
        instance = new PreferencesManager(context.getApplicationContext());
    }

    public static PreferencesManager getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but updates the in-memory values at once, so a
        // getString right after sees the new text.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The stored text, "" when nothing is stored under the key.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * The stored number, 0 when nothing is stored under the key.
     */
    public int getInteger(String key) {
        return preferences.getInt(key, 0);
    }
}
