/*
 * Keeps the request values in one place: the token, read from the preferences on each call, and a
 * fixed device string.
 */
package com.example.tswc.net;

import com.example.tswc.tools.PreferencesManager;

/**
 * Values every request sends: the session token and the device type.
 */
public class MovieUtils {

    /**
     * The stored token of the signed-in session, "" when signed out.
     */
    public static String gettk() {
        // Read afresh each time, so signing in or out is seen at once.
        return PreferencesManager.getInstance().getString(Cofig.TOKEN);
    }

    /**
     * The device type the server expects from this app.
     */
    public static String getDevice() {
        return "android";
    }
}
