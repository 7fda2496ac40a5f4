/*
 * Sets up the base activity, then hands the 发布视频 title to the base page helper; the class has no
 * layout or logic of its own.
 */
package com.example.tswc.activity.lecturer;

import android.os.Bundle;

import com.example.tswc.activity.ActivityBase;

/**
 * Publishes a video, opened from MainActivity's publish dialog.
 */
public class ActivityFBVideo extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("发布视频");
    }
}
