package com.example.tswc.activity.lecturer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
 * 名师认证. With the "famous_teacher_id" extra the last submission is loaded (teacherVerify type
 * "0"); saving submits the form with teacherVerify type "1".
 */
public class ActivityMSRZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.fl_tx)
    FrameLayout flTx;
    @BindView(R.id.fl_name)
    FrameLayout flName;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.fl_age)
    FrameLayout flAge;
    @BindView(R.id.fl_ch)
    FrameLayout flCh;
    @BindView(R.id.et_grjj)
    EditText etGrjj;
    @BindView(R.id.fl_grjj)
    FrameLayout flGrjj;
    @BindView(R.id.et_zycj)
    EditText etZycj;
    @BindView(R.id.fl_zycj)
    FrameLayout flZycj;
    @BindView(R.id.iv_bjtp)
    ImageView ivBjtp;
    @BindView(R.id.fl_bjtp)
    FrameLayout flBjtp;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_ch)
    EditText etCh;
    @BindView(R.id.fl_xb)
    FrameLayout flXb;
    @BindView(R.id.tv_jjzs)
    TextView tvJjzs;
    @BindView(R.id.tv_zycjzs)
    TextView tvZycjzs;
    @BindView(R.id.iv_jd)
    ImageView ivJd;

    String famous_teacher_id = "";//为空是首次认证

    /**
     * Image slot the next gallery result belongs to: 1 the photo, 2 the background image.
     */
    int icon = 0;
    /**
     * Uploaded image path per slot; the load prefills it, and this is what is submitted.
     */
    Map<String, String> mapicons = new HashMap<>();
    /**
     * The two image slots: the slot that asked shows the upload and keeps its path.
     */
    ImageUpload imageUpload = new ImageUpload(this, new ImageUpload.OnUploaded() {
        @Override
        public void uploaded(String local, String path) {
            DataUtils.MyGlide(mContext, icon == 1 ? ivPhoto : ivBjtp, local, 0);
            mapicons.put(icon + "", path);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("名师认证");
        famous_teacher_id = getIntent().getStringExtra("famous_teacher_id");
        if (!RxDataTool.isEmpty(famous_teacher_id)) {
            teacherVerify("0");
        }
    }

    /**
     * 名师认证 type 0 读取上次提交的信息 1 提交
     */
    private void teacherVerify(String type) {
        OkHttpUtils.post().url(Cofig.url("teacherVerify"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("type", type)
                .addParams("famous_teacher_id", DataUtils.dataIsEmpty(famous_teacher_id))
                .addParams("teacher_photo", DataUtils.dataIsEmpty(mapicons.get("1")))//头像
                .addParams("teacher_name", etName.getText().toString())//姓名
                .addParams("teacher_sex", sex())//性别 1男 2女
                .addParams("teacher_age", etAge.getText().toString())//年龄
                .addParams("teacher_title", etCh.getText().toString())//称号
                .addParams("teacher_desc", etGrjj.getText().toString())//个人简介
                .addParams("teacher_achievement", etZycj.getText().toString())//主要成就
                .addParams("teacher_image", DataUtils.dataIsEmpty(mapicons.get("2")))//背景图片
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if ("0".equals(type)) {
                    JSONObject jb = JSON.parseObject(bean.getData());
                    mapicons.put("1", jb.getString("teacher_photo"));
                    mapicons.put("2", jb.getString("teacher_image"));
                    if (!RxDataTool.isEmpty(jb.getString("teacher_photo"))) {
                        DataUtils.MyGlide(mContext, ivPhoto, Cofig.cdn() + jb.getString("teacher_photo"), 0);
                    }
                    if (!RxDataTool.isEmpty(jb.getString("teacher_image"))) {
                        DataUtils.MyGlide(mContext, ivBjtp, Cofig.cdn() + jb.getString("teacher_image"), 0);
                    }
                    etName.setText(jb.getString("teacher_name"));
                    cbNan.setChecked("1".equals(jb.getString("teacher_sex")));
                    cbNv.setChecked("2".equals(jb.getString("teacher_sex")));
                    etAge.setText(jb.getString("teacher_age"));
                    etCh.setText(jb.getString("teacher_title"));
                    etGrjj.setText(jb.getString("teacher_desc"));
                    etZycj.setText(jb.getString("teacher_achievement"));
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

    /**
     * "1" when 男 is checked, "2" when 女 is, "" when neither.
     */
    private String sex() {
        return cbNan.isChecked() ? "1" : cbNv.isChecked() ? "2" : "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imageUpload.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.fl_tx, R.id.cb_nv, R.id.cb_nan, R.id.tv_save, R.id.iv_bjtp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_tx:
                icon = 1;
                imageUpload.picture(1, 1);
                break;
            case R.id.iv_bjtp:
                icon = 2;
                imageUpload.picture(16, 9);
                break;
            case R.id.cb_nan:
                cbNan.setChecked(true);
                cbNv.setChecked(false);
                break;
            case R.id.cb_nv:
                cbNv.setChecked(true);
                cbNan.setChecked(false);
                break;
            case R.id.tv_save:
                // Checks run in order; only the first missing field is reported.
                if (RxDataTool.isEmpty(mapicons.get("1"))) {
                    RxToast.info("请上传头像");
                } else if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.info("请输入姓名");
                } else if (RxDataTool.isEmpty(sex())) {
                    RxToast.info("请选择性别");
                } else if (RxDataTool.isEmpty(etAge.getText().toString())) {
                    RxToast.info("请输入年龄");
                } else if (RxDataTool.isEmpty(etCh.getText().toString())) {
                    RxToast.info("请输入称号");
                } else if (RxDataTool.isEmpty(etGrjj.getText().toString())) {
                    RxToast.info("请输入个人简介");
                } else if (RxDataTool.isEmpty(etZycj.getText().toString())) {
                    RxToast.info("请输入主要成就");
                } else if (RxDataTool.isEmpty(mapicons.get("2"))) {
                    RxToast.info("请上传背景图片");
                } else {
                    teacherVerify("1");
                }
                break;
        }
    }
}
