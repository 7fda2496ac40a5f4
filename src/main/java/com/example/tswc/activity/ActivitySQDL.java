package com.example.tswc.activity;

import android.os.Bundle;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Agent application, opened by ActivitySHJD to resubmit types "0" and "1".
 */
public class ActivitySQDL extends ActivityBase {

    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqdl);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("申请代理");
    }
}
