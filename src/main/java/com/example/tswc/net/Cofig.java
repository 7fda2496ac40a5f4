/*
 * Holds the preference keys the screens share and builds request URLs from a base URL that can be
 * overridden in the preferences. url() only concatenates, so the base has to end with the
 * separator and endpoints are given without one.
 */
package com.example.tswc.net;

import com.example.tswc.App;
import com.example.tswc.R;
import com.example.tswc.tools.PreferencesManager;

/**
 * Server addresses and the preference keys shared by the screens.
 */
public class Cofig {
    /**
     * Preference key of the signed-in session's token.
     */
    public static final String TOKEN = "token";
    /**
     * Preference key of the picked location, stored as "lng,lat".
     */
    public static final String LOCATION = "location";
    /**
     * Preference key of the picked address text.
     */
    public static final String ADDRESS = "address";
    /**
     * Preference key of the server base URL; unset means the R.string.DOMAIN default.
     */
    public static final String DOMAIN = "DOMAIN";

    /**
     * The full URL of an endpoint, e.g. url("android") = "http://127.0.0.1:8080/android".
     */
    public static String url(String endpoint) {
        return cdn() + endpoint;
    }

    /**
     * Base URL of the server, also the base of stored image paths such as "upload/x.png".
     */
    public static String cdn() {
        // The override is read on every call, so a new DOMAIN takes effect on the next request
        // without a restart.
        String domain = PreferencesManager.getInstance().getString(DOMAIN);
        if (domain.length() == 0) {
            domain = App.getInstance().getString(R.string.DOMAIN);
        }
        return domain;
    }
}
