package com.example.tswc.activity;

import android.os.Bundle;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Verification entry. ActivitySHJD finishes the open one through {@link #instance} before
 * starting a fresh one.
 */
public class ActivityLJRZ extends ActivityBase {

    /**
     * The open screen, read by ActivitySHJD; set in onCreate.
     */
    public static ActivityLJRZ instance;

    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ljrz);
        instance = this;
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("立即认证");
    }
}
