/*
 * Job-intention form that onCreate loads with jobIntention("0"). FormUtils.post gets no load
 * callback because all four fields are plain text views. Industry and salary are typed into input
 * dialogs. The work city comes from the ActivityDDXZ picker and is read back from preferences in
 * onResume once flog is set. Saving requires only the position and the city before
 * jobIntention("1") runs.
 */
package com.example.tswc.activity.zgz;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.map.ActivityDDXZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.FormUtils;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;

/**
 * 求职意向. Loads with jobIntention type "0" and saves with jobIntention type "1".
 */
public class ActivityQZYX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_hylx)
    TextView tvHylx;
    @BindView(R.id.fl_hylx)
    FrameLayout flHylx;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.fl_xz)
    FrameLayout flXz;
    @BindView(R.id.tv_dd)
    TextView tvDd;
    @BindView(R.id.fl_dd)
    FrameLayout flDd;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Becomes true when the address picker is opened, so onResume reads the stored address only
     * after a visit to the picker.
     */
    Boolean flog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qzyx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("求职意向");
        jobIntention("0");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first resume after onCreate, so the loaded city is not replaced by the
        // stored address.
        if (flog) {
            tvDd.setText(PreferencesManager.getInstance().getString(Cofig.ADDRESS));
        }
    }

    /**
     * 求职意向 type 0刷新信息 1 保存提交信息
     */
    private void jobIntention(String type) {
        // A null callback is enough because no field needs more than its text; the same four views
        // are sent for both types.
        FormUtils.post(this, "jobIntention", type, null,
                "job_name", etName,//期望职位
                "industry", tvHylx,//行业类型
                "salary", tvXz,//期望薪资
                "city", tvDd);//工作地点
    }

    @OnClick({R.id.fl_hylx, R.id.fl_xz, R.id.fl_dd, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_hylx:
                // Both free-text choices use the text keyboard and differ only in the TextView
                // they fill.
                DataUtils.initInputDialog(mContext, tvHylx, InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.fl_xz:
                DataUtils.initInputDialog(mContext, tvXz, InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.fl_dd:
                // Set before starting the picker so the following onResume shows the chosen
                // address.
                flog = true;
                startActivity(new Intent(mContext, ActivityDDXZ.class));
                break;
            case R.id.tv_save:
                // Only the fields this screen can set are required.
                if (FormUtils.filled(etName, "请输入期望职位", tvDd, "请选择工作地点")) {
                    // Industry and salary may still be empty when this saves.
                    jobIntention("1");
                }
                break;
        }
    }
}
