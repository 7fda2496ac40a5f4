package com.example.tswc.activity;

import android.os.Bundle;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Sign-in screen, opened by MainActivity when no token is stored.
 */
public class ActivityHYHL extends ActivityBase {

    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyhl);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("登录");
    }
}
