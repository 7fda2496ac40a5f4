package com.example.tswc.activity.lecturer;

import android.os.Bundle;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.vondear.rxui.view.RxTitle;

/**
 * Publishes a photo post, opened from MainActivity's publish dialog.
 */
public class ActivityFBPhoto extends ActivityBase {

    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbphoto);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("发布图文");
    }
}
