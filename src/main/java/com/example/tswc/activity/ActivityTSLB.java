/*
 * Shows a complaint page with one line naming the video. The id comes from shared settings rather
 * than the intent, so the last value stored is the one shown.
 */
package com.example.tswc.activity;

import android.os.Bundle;

import com.example.tswc.tools.PreferencesManager;

/**
 * Complaint about a video. The video arrives through the "complain_id" preference.
 */
public class ActivityTSLB extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written by the caller just before startActivity.
        String value = PreferencesManager.getInstance().getString("complain_id");
        page("投诉", "投诉视频编号：", value);
    }
}
