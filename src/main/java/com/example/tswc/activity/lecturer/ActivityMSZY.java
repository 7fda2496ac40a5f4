/*
 * Reads the teacher key from the teacher_index preference instead of an intent extra. It passes
 * the key, with the 名师主页 title and a 名师编号 label, to the base page helper.
 */
package com.example.tswc.activity.lecturer;

import android.os.Bundle;

import com.example.tswc.activity.ActivityBase;
import com.example.tswc.tools.PreferencesManager;

/**
 * Home page of a famous teacher. The teacher arrives through the "teacher_index" preference.
 */
public class ActivityMSZY extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written by the caller just before startActivity.
        String value = PreferencesManager.getInstance().getString("teacher_index");
        page("名师主页", "名师编号：", value);
    }
}
