/*
 * Keeps the application context given to init and uses it for every toast, so init must run before
 * the first toast.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown from anywhere; App hands over its context at start.
 */
public class RxToast {

    private static Context context;

    public static void init(Context context) {
        // Stores the application context, which outlives every screen, so the static field holds
        // no activity.
        RxToast.context = context.getApplicationContext();
    }

    /**
     * A confirmation or a hint after a user action.
     */
    public static void success(String msg) {
        // success and info show the same short toast and differ only in name.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A message of the server or a note to the user.
     */
    public static void info(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
