package com.example.tswc.activity;

import android.os.Bundle;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Merchant verification, opened by ActivitySHJD to resubmit other types.
 */
public class ActivitySJRZ extends ActivityBase {

    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sjrz);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("商家认证");
    }
}
