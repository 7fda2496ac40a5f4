/*
 * Lets the user pick a start and an end date through year-month-day wheel dialogs and, on query,
 * reopens the record list screen ActivityYSJL with that range. The date fields also serve as the
 * inputs: DataUtils writes the chosen date into the tapped TextView, and the query branch reads
 * that text back. Validation runs in order: start chosen, end chosen, then end not before start.
 * The first check that fails shows a toast and nothing else happens.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxui.view.RxTitle;

public class ActivityYSJLSX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_query)
    TextView tvQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjlsx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

    }

    @OnClick({R.id.tv_start, R.id.tv_end, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvStart);
                break;
            case R.id.tv_end:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvEnd);
                break;
            case R.id.tv_query:
                // Both dates are converted with DateUtils.timesTwo and compared as integers, so an
                // end earlier than the start is rejected.
                String start = DateUtils.timesTwo(tvStart.getText().toString());
                String end = DateUtils.timesTwo(tvEnd.getText().toString());
                if ("选择开始时间".equals(tvStart.getText().toString())) {
                    RxToast.info("请选择开始时间");
                } else if ("选择结束时间".equals(tvEnd.getText().toString())) {
                    RxToast.info("请选择结束时间");
                } else if (Integer.parseInt(end) < Integer.parseInt(start)) {
                    RxToast.info("结束时间不能小于开始时间");
                } else {
                    // The list screen is restarted only when a live ActivityYSJL exists. It
                    // receives the displayed date text as start_time and end_time, not the
                    // converted values. Either way, this screen then closes.
                    if (ActivityYSJL.instance != null) {
                        ActivityYSJL.instance.finish();
                        Intent intent = new Intent(mContext, ActivityYSJL.class);
                        intent.putExtra("start_time", tvStart.getText().toString());
                        intent.putExtra("end_time", tvEnd.getText().toString());
                        startActivity(intent);
                    }
                    finish();
                }

                break;
        }
    }

}
