package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.ImageUpload;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 实名认证: name, ID number and the two ID-card photos (each uploaded with uploadCheckImage first),
 * submitted to realNameVerify.
 */
public class ActivitySMRZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_sfzzm)
    ImageView ivSfzzm;
    @BindView(R.id.et_zjhm)
    EditText etZjhm;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_zm)
    LinearLayout llZm;
    @BindView(R.id.iv_sfzfm)
    ImageView ivSfzfm;
    @BindView(R.id.et_yxq)
    EditText etYxq;
    @BindView(R.id.ll_fm)
    LinearLayout llFm;
    @BindView(R.id.iv_sfzzm_xj)
    ImageView ivSfzzmXj;
    @BindView(R.id.tv_zmms)
    TextView tvZmms;
    @BindView(R.id.iv_sfzfm_xj)
    ImageView ivSfzfmXj;
    @BindView(R.id.tv_fmms)
    TextView tvFmms;

    /**
     * Image slot the next gallery result belongs to: 1 the front of the ID card, 2 the back.
     */
    int icon = 0;
    /**
     * Uploaded image path per slot, as uploadCheckImage returned it; this is what is submitted.
     */
    Map<String, String> mapicons = new HashMap<>();
    /**
     * The two image slots: the slot that asked shows the upload and keeps its path.
     */
    ImageUpload imageUpload = new ImageUpload(this, new ImageUpload.OnUploaded() {
        @Override
        public void uploaded(String local, String path) {
            DataUtils.MyGlide(mContext, icon == 1 ? ivSfzzm : ivSfzfm, local, 0);
            mapicons.put(icon + "", path);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("实名认证");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imageUpload.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_next, R.id.iv_sfzzm, R.id.iv_sfzfm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sfzzm:
                icon = 1;
                imageUpload.picture(16, 10);
                break;
            case R.id.iv_sfzfm:
                icon = 2;
                imageUpload.picture(16, 10);
                break;
            case R.id.tv_next:
                // Checks run in order; only the first missing field is reported.
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.info("请输入真实姓名");
                } else if (RxDataTool.isEmpty(etZjhm.getText().toString())) {
                    RxToast.info("请输入证件号码");
                } else if (RxDataTool.isEmpty(mapicons.get("1"))) {
                    RxToast.info("请上传身份证正面照片");
                } else if (RxDataTool.isEmpty(mapicons.get("2"))) {
                    RxToast.info("请上传身份证反面照片");
                } else {
                    realNameVerify();
                }
                break;
        }
    }

    /**
     * 提交实名认证; on success shows the server's message and closes.
     */
    private void realNameVerify() {
        OkHttpUtils.post().url(Cofig.url("realNameVerify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("real_name", etName.getText().toString())//真实姓名
                .addParams("id_card", etZjhm.getText().toString())//证件号码
                .addParams("id_card_valid", etYxq.getText().toString())//有效期
                .addParams("id_card_front", mapicons.get("1"))//身份证正面
                .addParams("id_card_back", mapicons.get("2"))//身份证反面
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                RxToast.success(bean.getMsg());
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
