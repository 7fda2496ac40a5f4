/*
 * Shows the state of a submitted review from values carried by the launching intent and lets the
 * user open ActivitySMRZ to submit again. A status extra of 0 fills only the submission time and
 * hides the ll_shz frame. Any other number also fills the audit time and refuse reason and shows
 * both frames. Back and the title's left icon both go through main(), which restarts MainActivity
 * when an instance exists before closing this screen.
 */
package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

public class ActivityMSSHJD extends ActivityBase {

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

    /**
     * Stays 0 when the status extra is null or empty; then no text is set and both frames keep the
     * visibility they have in the layout.
     */
    int status = 0;
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shjd);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        rxTitle.setLeftIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                main();
            }
        });
        String statusExtra = getIntent().getStringExtra("status");
        type = getIntent().getIntExtra("type", 0);
        if (!RxDataTool.isEmpty(statusExtra)) {
            // The status extra arrives as a string, and a non-numeric value makes parseInt throw.
            // For example, "2" parses to 2 and takes the else branch.
            status = Integer.parseInt(statusExtra);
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

    @OnClick({R.id.tv_cxtj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cxtj:
                startActivity(new Intent(mContext, ActivitySMRZ.class));
                break;
        }
    }

    private void main() {
        // When MainActivity.instance is null, back and the title icon only close this screen.
        if (MainActivity.instance != null) {
            // The old MainActivity is finished before a new one is started with main set to 1.
            MainActivity.instance.finish();
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("main", 1);
            startActivity(intent);
        }
        // Runs whether or not MainActivity was restarted.
        finish();
    }

    @Override
    public void onBackPressed() {
        main();
    }
}
