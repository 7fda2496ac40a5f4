package com.example.tswc.activity.zgz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.map.ActivityDDXZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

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
        if (flog) {
            tvDd.setText(PreferencesManager.getInstance().getString(Cofig.ADDRESS));
        }
    }

    /**
     * 求职意向 type 0刷新信息 1 保存提交信息
     */
    private void jobIntention(String type) {
        OkHttpUtils.post().url(Cofig.url("jobIntention"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", type)
                .addParams("job_name", etName.getText().toString())//期望职位
                .addParams("industry", tvHylx.getText().toString())//行业类型
                .addParams("salary", tvXz.getText().toString())//期望薪资
                .addParams("city", tvDd.getText().toString())//工作地点
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if ("0".equals(type)) {
                    JSONObject jb = JSON.parseObject(bean.getData());
                    etName.setText(jb.getString("job_name"));
                    tvHylx.setText(jb.getString("industry"));
                    tvXz.setText(jb.getString("salary"));
                    tvDd.setText(jb.getString("city"));
                } else {
                    RxToast.success(bean.getMsg());
                    finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    @OnClick({R.id.fl_hylx, R.id.fl_xz, R.id.fl_dd, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_dd:
                // Set before starting the picker so the following onResume shows the chosen
                // address.
                flog = true;
                startActivity(new Intent(mContext, ActivityDDXZ.class));
                break;
            case R.id.tv_save:
                // Only the fields this screen can set are required; checks run in order and only
                // the first missing field is reported.
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.info("请输入期望职位");
                } else if (RxDataTool.isEmpty(tvDd.getText().toString())) {
                    RxToast.info("请选择工作地点");
                } else {
                    jobIntention("1");
                }
                break;
        }
    }
}
