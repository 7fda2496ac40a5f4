/*
 * Teacher-verification form in which loading and saving both go through teacherVerify, which hands
 * every form field to FormUtils.post together with a type string. An ImageUpload keeps uploaded
 * paths in mapicons under keys "1" and "2". mapicons is the one piece of state shared by the
 * upload, the loaded callback and the submit. With a famous_teacher_id extra, onCreate calls
 * teacherVerify("0") and the loaded callback fills the images and sex boxes. The save button first
 * checks every field with FormUtils.filled and only then calls teacherVerify("1"); imageUpload
 * must exist before any activity result arrives.
 */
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

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.FormUtils;
import com.example.tswc.tools.ImageUpload;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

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

    /**
     * onCreate overwrites this with the extra, which is null when the extra is absent;
     * RxDataTool.isEmpty then skips the load, and the value goes through DataUtils.dataIsEmpty
     * before it is posted.
     */
    String famous_teacher_id = "";//为空是首次认证

    /**
     * Uploaded image path per slot (1 the photo, 2 the background image); the load prefills it,
     * and this is what is submitted.
     */
    Map<String, String> mapicons = new HashMap<>();
    /**
     * The two image slots, made once the views are bound.
     */
    ImageUpload imageUpload;

    /**
     * What a load sets besides the text fields: the two images and the sex.
     */
    FormUtils.OnLoaded loaded = new FormUtils.OnLoaded() {
        // Both slots are written even when the server value is empty or null. A later save
        // therefore posts whatever the load gave, unless a new upload overwrites that slot.
        @Override
        public void loaded(JSONObject jb) {
            mapicons.put("1", jb.getString("teacher_photo"));
            mapicons.put("2", jb.getString("teacher_image"));
            // An image is drawn only for a non-empty path, as the Cofig.cdn() base followed by the
            // relative path from the reply.
            if (!RxDataTool.isEmpty(jb.getString("teacher_photo"))) {
                DataUtils.MyGlide(mContext, ivPhoto, Cofig.cdn() + jb.getString("teacher_photo"), 0);
            }
            if (!RxDataTool.isEmpty(jb.getString("teacher_image"))) {
                DataUtils.MyGlide(mContext, ivBjtp, Cofig.cdn() + jb.getString("teacher_image"), 0);
            }
            // Sex is applied last from teacher_sex; at save time FormUtils.sex reads the code back
            // from the same two boxes.
            FormUtils.setSex(cbNan, cbNv, jb.getString("teacher_sex"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msrz);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("名师认证");
        // Built after ButterKnife.bind because it needs the bound views. ivPhoto comes first and
        // ivBjtp second, which matches slot keys "1" and "2" in teacherVerify.
        imageUpload = new ImageUpload(this, mapicons, ivPhoto, ivBjtp);
        // getStringExtra returns null without the extra; that case counts as a first verification,
        // so nothing loads and the form starts empty.
        famous_teacher_id = getIntent().getStringExtra("famous_teacher_id");
        if (!RxDataTool.isEmpty(famous_teacher_id)) {
            teacherVerify("0");
        }
    }

    /**
     * 名师认证 type 0 读取上次提交的信息 1 提交
     */
    private void teacherVerify(String type) {
        // One argument list serves both types, and the values are taken at call time. For "0" the
        // list therefore holds the form as it stands, mostly empty, while the loaded callback
        // handles the reply; text fields are passed as views rather than strings.
        FormUtils.post(this, "teacherVerify", type, loaded,
                "famous_teacher_id", DataUtils.dataIsEmpty(famous_teacher_id),
                "teacher_photo", DataUtils.dataIsEmpty(mapicons.get("1")),//头像
                "teacher_name", etName,//姓名
                "teacher_sex", FormUtils.sex(cbNan, cbNv),//性别 1男 2女
                "teacher_age", etAge,//年龄
                "teacher_title", etCh,//称号
                "teacher_desc", etGrjj,//个人简介
                "teacher_achievement", etZycj,//主要成就
                "teacher_image", DataUtils.dataIsEmpty(mapicons.get("2")));//背景图片
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result of the image choice that picture() started comes back here and is handed to
        // imageUpload, so the slot can be filled.
        imageUpload.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.fl_tx, R.id.cb_nv, R.id.cb_nan, R.id.tv_save, R.id.iv_bjtp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The first argument of picture is the slot key matching mapicons. The photo and the
            // background differ only in the two trailing numbers, 1,1 against 16,9.
            case R.id.fl_tx:
                imageUpload.picture(1, 1, 1);
                break;
            case R.id.iv_bjtp:
                imageUpload.picture(2, 16, 9);
                break;
            case R.id.cb_nan:
            case R.id.cb_nv:
                // The tapped box alone decides the code given to setSex, whatever either box's
                // checked state is. For example, tapping cbNv always passes "2".
                FormUtils.setSex(cbNan, cbNv, view == cbNan ? "1" : "2");
                break;
            case R.id.tv_save:
                // filled takes value–message pairs in on-screen order. Each image is checked
                // through its mapicons entry, which stays null until an upload or a load writes
                // it, and sex is checked through FormUtils.sex.
                if (FormUtils.filled(mapicons.get("1"), "请上传头像", etName, "请输入姓名",
                        FormUtils.sex(cbNan, cbNv), "请选择性别", etAge, "请输入年龄", etCh, "请输入称号",
                        etGrjj, "请输入个人简介", etZycj, "请输入主要成就", mapicons.get("2"), "请上传背景图片")) {
                    // The submit runs only when every pair has passed.
                    teacherVerify("1");
                }
                break;
        }
    }
}
