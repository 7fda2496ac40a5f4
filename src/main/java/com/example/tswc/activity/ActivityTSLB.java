package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;

/**
 * Complaint about a video. The video arrives through the "complain_id" preference.
 */
public class ActivityTSLB extends ActivityBase {

    RxTitle rxTitle;
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tslb);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("投诉");
        tvInfo = findViewById(R.id.tv_info);
        // Written by the caller just before startActivity.
        String value = PreferencesManager.getInstance().getString("complain_id");
        tvInfo.setText("投诉视频编号：" + (value == null ? "" : value));
    }
}
