/*
 * Shows the review progress of a submission from intent extras and offers to resubmit. A "status"
 * of "0" fills only the submit time and hides llShz. Any other number also fills the audit time
 * and refusal reason and shows both llShz and llShjj. A missing or empty status leaves the layout
 * as inflated.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivityXXSHJD extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.ll_shz)
    FrameLayout llShz;
    @BindView(R.id.ll_shjj)
    FrameLayout llShjj;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.tv_shjg)
    TextView tvShjg;
    @BindView(R.id.tv_cxtj)
    TextView tvCxtj;

    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        String status_str = getIntent().getStringExtra("status");
        if (!RxDataTool.isEmpty(status_str)) {
            // A non-numeric status makes Integer.parseInt throw NumberFormatException.
            status = Integer.parseInt(status_str);
            if (status == 0) {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                llShz.setVisibility(View.GONE);
            } else {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                tvAudit.setText(DateUtils.timedate(getIntent().getStringExtra("audit_time")));
                tvJjyy.setText(getIntent().getStringExtra("refuse_reason"));
                llShz.setVisibility(View.VISIBLE);
                llShjj.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.tv_cxtj)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // finish() only schedules this screen to close, so the startActivity call still runs
            // and ActivityXXSQRZ takes its place.
            case R.id.tv_cxtj:
                finish();
                startActivity(new Intent(mContext, ActivityXXSQRZ.class));
                break;
        }
    }
}
