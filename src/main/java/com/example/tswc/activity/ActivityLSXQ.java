package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Teacher details, opened by FragmentWEB with the "course_teacher_id" extra.
 */
public class ActivityLSXQ extends ActivityBase {

    RxTitle rxTitle;
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lsxq);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("老师详情");
        tvInfo = findViewById(R.id.tv_info);
        // The caller always puts this extra; its type follows the caller's bean.
        Object value = getIntent().getExtras().get("course_teacher_id");
        tvInfo.setText("老师编号：" + (value == null ? "" : value));
    }
}
