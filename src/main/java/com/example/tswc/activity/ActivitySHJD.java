/*
 * Shows the review progress of an application from intent extras: the submit time, and for a
 * non-zero status also the audit time and a rejection reason chosen by the "type" extra. The
 * tv_cxtj button reopens an application form, ActivitySQDL for type "0" or "1" and ActivitySJRZ
 * otherwise. The title's back icon and the system back button both run main(), which may restart
 * ActivityLJRZ before closing this screen.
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

/**
 * 审核进度
 **/

public class ActivitySHJD extends ActivityBase {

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
    String type="";
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The back icon is routed to main() so it behaves like the system back button.
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main();
            }
        });
        String status=getIntent().getStringExtra("status");
        type=getIntent().getStringExtra("type");
        // A missing or empty status leaves the rows as laid out. A present status must parse as an
        // int: for example, "0" fills only the submit time and hides ll_shz.
        if (!RxDataTool.isEmpty(status)){
            this.status = Integer.parseInt(status);
            if (this.status == 0) {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                llShz.setVisibility(View.GONE);
            } else  {
                tvSubmit.setText(DateUtils.timedate(getIntent().getStringExtra("submit_time")));
                tvAudit.setText(DateUtils.timedate(getIntent().getStringExtra("audit_time")));
                llShz.setVisibility(View.VISIBLE);
                llShjj.setVisibility(View.VISIBLE);
                // Types "0" and "1" read the refuse_reason extra; any other type, null included,
                // reads merchant_refuse.
                if ("0".equals(type)){
                    tvJjyy.setText(getIntent().getStringExtra("refuse_reason"));
                }
                else if ("1".equals(type)){
                    tvJjyy.setText(getIntent().getStringExtra("refuse_reason"));
                }else{
                    tvJjyy.setText(getIntent().getStringExtra("merchant_refuse"));
                }

            }
        }


    }
    /**
     * Parsed from the status extra and only read in onCreate.
     */
    int status=0;

    @OnClick(R.id.tv_cxtj)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cxtj:
                if ("0".equals(type))
                 startActivity(new Intent(mContext, ActivitySQDL.class));
                else if ("1".equals(type))
                 startActivity(new Intent(mContext, ActivitySQDL.class));
                 else startActivity(new Intent(mContext,ActivitySJRZ.class));
                break;
        }
    }


    private void main() {
        // For type "0", or when ActivityLJRZ.instance is null, back only closes this screen.
        if ("0".equals(type)){
        }else{
            if (ActivityLJRZ.instance!=null){
                // The old ActivityLJRZ is finished before a fresh one starts.
                ActivityLJRZ.instance.finish();
                startActivity(new Intent(mContext,ActivityLJRZ.class));
            }
        }
        finish();
    }

    /**
     * Overrides the default back action so it goes through main() instead of only finishing.
     */
    @Override
    public void onBackPressed() {
        main();
    }
}
