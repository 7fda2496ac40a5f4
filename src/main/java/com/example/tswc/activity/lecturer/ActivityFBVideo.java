package com.example.tswc.activity.lecturer;

import android.os.Bundle;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.vondear.rxui.view.RxTitle;

/**
 * Publishes a video, opened from MainActivity's publish dialog.
 */
public class ActivityFBVideo extends ActivityBase {

    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbvideo);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("发布视频");
    }
}
