/*
 * Shows how far a submitted review has progressed, filling the submit time, audit time and refusal
 * reason from Intent extras in onCreate. The status extra decides which panels are visible. When
 * tv_cxtj is tapped, the type extra decides whether to reopen ActivityXYRZ with the school extras
 * or to open ActivityXSRZ. The back key and the title's left icon both just finish.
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
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivityXYSHJD extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_shjg)
    TextView tvShjg;
    @BindView(R.id.tv_cxtj)
    TextView tvCxtj;
    @BindView(R.id.ll_shjj)
    FrameLayout llShjj;
    @BindView(R.id.ll_shz)
    FrameLayout llShz;
    @BindView(R.id.tv_jjyy)
    TextView tvJjyy;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    int status = 0;//待审核
    int type = 0;//1是校园绑定

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // Gives the title's left icon the same path as the back key, main().
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main();
            }
        });

        // status arrives as a String extra; when it is missing or empty, status keeps its default
        // 0 and the layout's own visibility is left as is, while a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        String s_status = getIntent().getStringExtra("status");
        type = getIntent().getIntExtra("type", 0);
        if (!RxDataTool.isEmpty(s_status)) {
            status = Integer.parseInt(s_status);
            // Status 0 shows only the submit time and hides llShz; any other value, such as 1 or
            // 2, shows the submit and audit times plus the refusal reason and makes both llShz and
            // llShjj visible.
            if (status==0){
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                llShz.setVisibility(View.GONE);
            }else {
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
            case R.id.tv_cxtj:
                // finish() only schedules this screen's removal, so the startActivity below still
                // runs and this screen does not stay in the back stack.
                finish();
                if (type == 1) {
                    Intent intent = new Intent(mContext, ActivityXYRZ.class);
                    // The school extras this screen received are passed on to ActivityXYRZ after
                    // going through DataUtils.dataIsEmpty.
                    intent.putExtra("verify_school", DataUtils.dataIsEmpty(getIntent().getStringExtra("verify_school")));
                    intent.putExtra("verify_school_id", DataUtils.dataIsEmpty(getIntent().getStringExtra("verify_school_id")));
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, ActivityXSRZ.class));
                }
                break;
        }
    }

    /**
     * 销毁返回上一页
     */
    private void main() {
        finish();
    }

    @Override
    public void onBackPressed() {
        main();
    }
}
