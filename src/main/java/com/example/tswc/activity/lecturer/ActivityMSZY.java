package com.example.tswc.activity.lecturer;

import android.os.Bundle;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;

/**
 * Home page of a famous teacher. The teacher arrives through the "teacher_index" preference.
 */
public class ActivityMSZY extends ActivityBase {

    RxTitle rxTitle;
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mszy);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("名师主页");
        tvInfo = findViewById(R.id.tv_info);
        // Written by the caller just before startActivity.
        String value = PreferencesManager.getInstance().getString("teacher_index");
        tvInfo.setText("名师编号：" + (value == null ? "" : value));
    }
}
