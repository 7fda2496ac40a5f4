/*
 * A static list of open screens: screens add and remove themselves, and finishAllActivityMain
 * finishes every one that is not a MainActivity.
 */
package com.example.tswc.tools;

import android.app.Activity;

import com.example.tswc.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, registered by ActivityBase, so that MainActivity can close the others.
 */
public class RxActivityTool {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Duplicates are kept, and each remove call drops only one entry.
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen except MainActivity.
     */
    public static void finishAllActivityMain() {
        // Loops over a copy, because a finishing screen may remove itself from the list while the
        // loop runs.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }
}
