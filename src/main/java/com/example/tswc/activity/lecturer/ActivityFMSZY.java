package com.example.tswc.activity.lecturer;

import android.os.Bundle;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.vondear.rxui.view.RxTitle;

/**
 * Home page of a user who is not a verified teacher yet, opened with the "user_id" extra.
 */
public class ActivityFMSZY extends ActivityBase {

    RxTitle rxTitle;
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fmszy);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("名师主页");
        tvInfo = findViewById(R.id.tv_info);
        // The caller always puts this extra; its type follows the caller's bean.
        Object value = getIntent().getExtras().get("user_id");
        tvInfo.setText("用户编号：" + (value == null ? "" : value));
    }
}
