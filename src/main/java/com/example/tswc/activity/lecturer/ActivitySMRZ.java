/*
 * Real-name verification form with no load step, so it always starts empty. An ImageUpload fills
 * mapicons slots "1" and "2" from the two ID-card image views. The next button validates the name,
 * the ID number and both images with FormUtils.filled before realNameVerify posts them. mapicons
 * is the only state the upload shares with the submit.
 */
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
import com.example.tswc.tools.FormUtils;
import com.example.tswc.tools.ImageUpload;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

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
     * Uploaded image path per slot (1 the front of the ID card, 2 the back), as uploadCheckImage
     * returned it; this is what is submitted.
     */
    Map<String, String> mapicons = new HashMap<>();
    /**
     * The two image slots, made once the views are bound.
     */
    ImageUpload imageUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("实名认证");
        // Created after binding because it needs ivSfzzm and ivSfzfm; their order gives the front
        // side slot 1 and the back side slot 2.
        imageUpload = new ImageUpload(this, mapicons, ivSfzzm, ivSfzfm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image choices started by picture() return here and are passed to imageUpload so the
        // matching slot can be filled.
        imageUpload.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_next, R.id.iv_sfzzm, R.id.iv_sfzfm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sfzzm:
                // Both ID-card sides pass the same 16 and 10 and differ only in the slot key.
                imageUpload.picture(1, 16, 10);
                break;
            case R.id.iv_sfzfm:
                imageUpload.picture(2, 16, 10);
                break;
            case R.id.tv_next:
                // The validity field etYxq is not among the required pairs, yet realNameVerify
                // still sends it, possibly empty.
                if (FormUtils.filled(etName, "请输入真实姓名", etZjhm, "请输入证件号码",
                        mapicons.get("1"), "请上传身份证正面照片", mapicons.get("2"), "请上传身份证反面照片")) {
                    realNameVerify();
                }
                break;
        }
    }

    /**
     * 提交实名认证
     */
    private void realNameVerify() {
        // The two nulls mean no type string and no load callback, unlike the forms that share one
        // call for loading and saving. The image paths are sent as the raw map values.
        FormUtils.post(this, "realNameVerify", null, null,
                "real_name", etName,//真实姓名
                "id_card", etZjhm,//证件号码
                "id_card_valid", etYxq,//有效期
                "id_card_front", mapicons.get("1"),//身份证正面
                "id_card_back", mapicons.get("2"));//身份证反面
    }
}
