/*
 * Resume personal-info form that onCreate loads at once with resumeInfo("0"); the loaded callback
 * restores the photo path and the sex. Name, phone, education and work state are edited in input
 * dialogs, the two dates in a year-month-day wheel, and the address through the ActivityDDXZ
 * picker. onResume reads the picker's result back from preferences once flog is set. The photo
 * field is shared by the upload callback, the load and the save. Saving requires only photo, sex,
 * birthday, work start and address before resumeInfo("1") runs.
 */
package com.example.tswc.activity.zgz;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.map.ActivityDDXZ;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.FormUtils;
import com.example.tswc.tools.ImageUpload;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

/**
 * 个人信息 (简历). Loads with resumeInfo type "0" and saves with resumeInfo type "1".
 */
public class ActivityGRXX extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.fl_tx)
    FrameLayout flTx;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fl_name)
    FrameLayout flName;
    @BindView(R.id.cb_nv)
    CheckBox cbNv;
    @BindView(R.id.cb_nan)
    CheckBox cbNan;
    @BindView(R.id.tv_csrq)
    TextView tvCsrq;
    @BindView(R.id.fl_csrq)
    FrameLayout flCsrq;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.fl_phone)
    FrameLayout flPhone;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.fl_xl)
    FrameLayout flXl;
    @BindView(R.id.tv_gz_start)
    TextView tvGzStart;
    @BindView(R.id.fl_gz_start)
    FrameLayout flGzStart;
    @BindView(R.id.tv_gz_state)
    TextView tvGzState;
    @BindView(R.id.fl_gz_state)
    FrameLayout flGzState;
    @BindView(R.id.tv_xzd)
    TextView tvXzd;
    @BindView(R.id.fl_xzd)
    FrameLayout flXzd;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Photo path as uploadCheckImage returned it (or as the load gave it); this is what is saved.
     */
    String photo = "";

    /**
     * Becomes true when the address picker is opened, so onResume reads the stored address only
     * after a visit to the picker.
     */
    Boolean flog = false;

    /**
     * The photo slot: the upload is shown and its path kept for the save.
     */
    ImageUpload imageUpload = new ImageUpload(this, new ImageUpload.OnUploaded() {
        // Built at field initialisation, before onCreate, and given a callback instead of image
        // views. ivPhoto is touched only inside that callback, by which time binding has happened.
        @Override
        public void uploaded(String local, String path) {
            // The local file is shown at once, while the server path is what the save sends.
            DataUtils.MyGlide(mContext, ivPhoto, local, 0);
            photo = path;
        }
    });

    /**
     * What a load sets besides the text fields: the photo and the sex.
     */
    FormUtils.OnLoaded loaded = new FormUtils.OnLoaded() {
        @Override
        public void loaded(JSONObject jb) {
            // The load overwrites photo even with an empty or null value, and only a non-empty
            // path is drawn behind the CDN base.
            photo = jb.getString("user_head");
            if (!RxDataTool.isEmpty(photo)) {
                DataUtils.MyGlide(mContext, ivPhoto, Cofig.cdn() + photo, 0);
            }
            FormUtils.setSex(cbNan, cbNv, jb.getString("sex"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grxx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("个人信息");
        // Loading at creation means type "0" goes out with every field still empty.
        resumeInfo("0");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on a resume that did not follow a picker visit, such as the first one right
        // after onCreate, so the loaded address is not replaced.
        if (flog) {
            tvXzd.setText(PreferencesManager.getInstance().getString(Cofig.ADDRESS));
        }
    }

    /**
     * 个人信息 type 0刷新信息 1 保存提交信息
     */
    private void resumeInfo(String type) {
        // One argument list serves both types. user_head goes through DataUtils.dataIsEmpty and
        // sex through FormUtils.sex, while the text views are passed whole.
        FormUtils.post(this, "resumeInfo", type, loaded,
                "user_head", DataUtils.dataIsEmpty(photo),//头像
                "name", tvName,//姓名
                "sex", FormUtils.sex(cbNan, cbNv),//性别 1男 2女
                "birthday", tvCsrq,//出生日期
                "phone", tvPhone,//手机号
                "education", tvXl,//学历
                "work_start", tvGzStart,//参加工作时间
                "work_state", tvGzState,//工作状态
                "address", tvXzd);//现居住地
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image choices started by picture() return here and reach the upload callback through
        // imageUpload.
        imageUpload.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.fl_tx, R.id.fl_name, R.id.cb_nv, R.id.cb_nan, R.id.fl_csrq, R.id.fl_phone, R.id.fl_xl,
            R.id.fl_gz_start, R.id.fl_gz_state, R.id.fl_xzd, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_tx:
                imageUpload.picture(1, 1);
                break;
            case R.id.cb_nan:
            case R.id.cb_nv:
                FormUtils.setSex(cbNan, cbNv, view == cbNan ? "1" : "2");
                break;
            case R.id.fl_name:
                // Each text field opens an input dialog bound to its TextView, with the input type
                // choosing the keyboard; for example, TYPE_CLASS_PHONE is used for the phone
                // number.
                DataUtils.initInputDialog(mContext, tvName, InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.fl_phone:
                DataUtils.initInputDialog(mContext, tvPhone, InputType.TYPE_CLASS_PHONE);
                break;
            case R.id.fl_xl:
                DataUtils.initInputDialog(mContext, tvXl, InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.fl_gz_state:
                DataUtils.initInputDialog(mContext, tvGzState, InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.fl_csrq:
                // Both dates use the same year-month-day wheel, which writes into the TextView it
                // is given.
                DataUtils.initWheelYearMonthDayDialog(mContext, tvCsrq);
                break;
            case R.id.fl_gz_start:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvGzStart);
                break;
            case R.id.fl_xzd:
                // Set before starting the picker so the following onResume shows the chosen
                // address.
                flog = true;
                startActivity(new Intent(mContext, ActivityDDXZ.class));
                break;
            case R.id.tv_save:
                // Only the fields this screen can set are required.
                if (FormUtils.filled(photo, "请上传头像", FormUtils.sex(cbNan, cbNv), "请选择性别",
                        tvCsrq, "请选择出生日期", tvGzStart, "请选择参加工作时间", tvXzd, "请选择现居住地")) {
                    // Every field is sent, including the optional name, phone, education and work
                    // state, even when they are empty.
                    resumeInfo("1");
                }
                break;
        }
    }
}
