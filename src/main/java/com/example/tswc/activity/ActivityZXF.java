/*
 * Shows the user's credit total and task list from creditInfo, reloaded on every onResume, plus a
 * record list filled from the same response. Each task's reward and done state come from paired
 * keys read by task. Taps lead to verification flows. xyStatus and msStatus ask the server for a
 * check_status and open the matching apply, progress or preview screen. The share and invite rows
 * open a WeChat share dialog, and the student and school rows open their forms directly.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShareDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.ShareManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 我的学分: the credit total, what each task gives and whether it is done (creditInfo), and the
 * credit records. Task rows that name a screen or an action open it.
 */
public class ActivityZXF extends ActivityBase {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_xfs)
    TextView tvXfs;
    @BindView(R.id.tv_qd)
    TextView tvQd;
    @BindView(R.id.tv_hdxfs)
    TextView tvHdxfs;
    @BindView(R.id.iv_zz)
    ImageView ivZz;
    @BindView(R.id.tv_qdxf)
    TextView tvQdxf;
    @BindView(R.id.tv_qdrw)
    TextView tvQdrw;
    @BindView(R.id.tv_sctxxf)
    TextView tvSctxxf;
    @BindView(R.id.tv_sctx)
    TextView tvSctx;
    @BindView(R.id.tv_scncxf)
    TextView tvScncxf;
    @BindView(R.id.tv_scnc)
    TextView tvScnc;
    @BindView(R.id.tv_xyrz)
    TextView tvXyrz;
    @BindView(R.id.tv_gmkcxf)
    TextView tvGmkcxf;
    @BindView(R.id.tv_gmkc)
    TextView tvGmkc;
    @BindView(R.id.iv_blck)
    ImageView ivBlck;
    @BindView(R.id.iv_gzsm)
    ImageView ivGzsm;
    @BindView(R.id.tv_xfmx)
    TextView tvXfmx;
    @BindView(R.id.tv_share_ms)
    TextView tvShareMs;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_yqzc_ms)
    TextView tvYqzcMs;
    @BindView(R.id.tv_yqzc)
    TextView tvYqzc;
    @BindView(R.id.tv_msrz_ms)
    TextView tvMsrzMs;
    @BindView(R.id.tv_msrz)
    TextView tvMsrz;
    @BindView(R.id.tv_xsrz_ms)
    TextView tvXsrzMs;
    @BindView(R.id.tv_xsrz)
    TextView tvXsrz;
    @BindView(R.id.tv_xyrz_ms)
    TextView tvXyrzMs;
    @BindView(R.id.tv_qyrz_ms)
    TextView tvQyrzMs;
    @BindView(R.id.tv_qyrz)
    TextView tvQyrz;
    @BindView(R.id.tv_xxrz_ms)
    TextView tvXxrzMs;
    @BindView(R.id.tv_xxrz)
    TextView tvXxrz;
    @BindView(R.id.tv_share_xf)
    TextView tvShareXf;
    @BindView(R.id.tv_yqzc_xf)
    TextView tvYqzcXf;
    @BindView(R.id.tv_msrz_xf)
    TextView tvMsrzXf;
    @BindView(R.id.tv_xsrz_xf)
    TextView tvXsrzXf;
    @BindView(R.id.tv_xyrz_xf)
    TextView tvXyrzXf;
    @BindView(R.id.tv_qyrz_xf)
    TextView tvQyrzXf;
    @BindView(R.id.tv_xxrz_xf)
    TextView tvXxrzXf;
    @BindView(R.id.fl_view)
    FrameLayout flView;

    /**
     * Holds the credit records from creditInfo's list. It is created in onCreate, before onResume
     * makes the first load.
     */
    BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxf);
        ButterKnife.bind(this);

        // Uses the same item_record row as the revenue list, with the credit shown as "+N" instead
        // of a price.
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_record, new ArrayList<JSONObject>()) {
            @Override
            public void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_record_title, DataUtils.dataIsEmpty(item.getString("title")));
                helper.setText(R.id.tv_record_value, "+" + DataUtils.dataIsEmpty(item.getString("credit")));
                helper.setText(R.id.tv_record_time, DateUtils.timedate(item.getString("time")));
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdapter);
    }

    /**
     * Reloads on every return, so a task finished on another screen shows as done.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Loads without a spinner, since onResume already calls it on the first show and on every
        // return.
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("creditInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3<BaseBean>(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                JSONObject object = JSON.parseObject(bean.getData());
                // The total and the 已获得 line both show the same credit value.
                tvXfs.setText(DataUtils.dataIsEmpty(object.getString("credit")));
                tvHdxfs.setText("已获得" + DataUtils.dataIsEmpty(object.getString("credit")) + "学分");
                task(object, "qd", tvQdxf, tvQdrw);
                // Check-in has its own button text from qd_state, as well as the reward and state
                // that task sets for it.
                tvQd.setText("1".equals(object.getString("qd_state")) ? "已签到" : "签到");
                task(object, "sctx", tvSctxxf, tvSctx);
                task(object, "scnc", tvScncxf, tvScnc);
                task(object, "gmkc", tvGmkcxf, tvGmkc);
                task(object, "share", tvShareXf, tvShare);
                task(object, "yqzc", tvYqzcXf, tvYqzc);
                task(object, "msrz", tvMsrzXf, tvMsrz);
                task(object, "xsrz", tvXsrzXf, tvXsrz);
                task(object, "xyrz", tvXyrzXf, tvXyrz);
                task(object, "qyrz", tvQyrzXf, tvQyrz);
                task(object, "xxrz", tvXxrzXf, tvXxrz);
                // Each load replaces the whole record list; nothing is appended.
                mAdapter.setNewData(JSON.parseArray(object.getString("list"), JSONObject.class));
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Shows the credits task k gives ("+N" from k_xf) and its state (k_state "1" done).
     */
    private void task(JSONObject object, String k, TextView xf, TextView state) {
        // For example, with k = "share" and share_xf "5", this shows "+5". A share_state of "1"
        // shows 已完成; any other value, or a missing key, shows 去完成.
        xf.setText("+" + DataUtils.dataIsEmpty(object.getString(k + "_xf")));
        state.setText("1".equals(object.getString(k + "_state")) ? "已完成" : "去完成");
    }

    @OnClick({R.id.tv_qd, R.id.iv_zz, R.id.tv_qdrw, R.id.tv_sctx, R.id.tv_scnc, R.id.tv_xyrz, R.id.tv_gmkc,
            R.id.iv_blck, R.id.iv_gzsm, R.id.tv_xfmx, R.id.tv_share_ms, R.id.tv_share, R.id.tv_yqzc,
            R.id.tv_msrz, R.id.tv_xsrz, R.id.tv_qyrz, R.id.tv_xxrz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xyrz:
                // 学院认证
                xyStatus("1");
                break;
            case R.id.tv_share_ms:
            case R.id.tv_share:
            case R.id.tv_yqzc:
                // The share row, its description and the invite row all open the same share
                // dialog.
                share();
                break;
            case R.id.tv_msrz:
                // 名师认证
                msStatus();
                break;
            case R.id.tv_xsrz:
                // 学生认证
                startActivity(new Intent(mContext, ActivityXSRZ.class));
                break;
            case R.id.tv_xxrz:
                // 学校认证
                startActivity(new Intent(mContext, ActivityXXSQRZ.class));
                break;
        }
    }

    /**
     * Shares the app to WeChat with the user's id, as the video share does with a video's.
     */
    private void share() {
        ShareManager instance = ShareManager.getInstance(mContext);
        // The dialog sits at the bottom with a width factor of 1.0, and setFullScreenWidth is
        // applied before show.
        ShareDialog shareDialog = new ShareDialog(mContext, 1.0f, Gravity.BOTTOM);
        shareDialog.setWXListener(shareTo(instance, shareDialog, 0));
        shareDialog.setWXPYQListener(shareTo(instance, shareDialog, 1));
        shareDialog.setFullScreenWidth();
        shareDialog.show();
    }

    /**
     * Closes the dialog and shares to WeChat friends (scene 0) or moments (scene 1).
     */
    private View.OnClickListener shareTo(final ShareManager instance, final ShareDialog shareDialog, final int scene) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the share call, so it does not stay open behind WeChat.
                shareDialog.dismiss();
                String name = mContext.getResources().getString(R.string.app_name);
                // DataUtils.share builds the link from "0" and the user's id, and the app name
                // fills both text arguments.
                instance.shareWebUrl(DataUtils.share("0", DataUtils.USER("user_id")), name, name, scene);
            }
        };
    }

    /**
     * 名师认证状态: routes by check_status as the teacher list does.
     */
    private void msStatus() {
        // Sends only the token; creditInfo also sends the device.
        OkHttpUtils.post().url(Cofig.url("checkTeacherStatus"))
                .addParams("token", MovieUtils.gettk())
                .build().execute(new MyCallBack3<BaseBean>(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // Only successful responses route. Any check_status other than -1, 0, 1 or 2 opens
                // nothing.
                if (bean.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    int check_status = jsonObject.getInteger("check_status");
                    switch (check_status) {
                        // 0 means pending: the progress screen gets status "0" and the submit
                        // time. 1 opens ActivityMSRZ with famous_teacher_id. 2 means refused: the
                        // progress screen gets the reason and both times. -1 opens an empty
                        // ActivityMSRZ.
                        case 0:
                            Intent intent0 = new Intent(mContext, ActivityMSSHJD.class);
                            intent0.putExtra("status", "0");
                            intent0.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(intent0);
                            break;
                        case 1:
                            Intent intent1 = new Intent(mContext, ActivityMSRZ.class);
                            intent1.putExtra("famous_teacher_id", jsonObject.getString("famous_teacher_id"));
                            startActivity(intent1);
                            break;
                        case 2:
                            Intent intent2 = new Intent(mContext, ActivityMSSHJD.class);
                            intent2.putExtra("status", "2");
                            intent2.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                            intent2.putExtra("audit_time", jsonObject.getString("audit_time"));
                            intent2.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(intent2);
                            break;
                        case -1:
                            startActivity(new Intent(mContext, ActivityMSRZ.class));
                            break;
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 学院认证状态: routes by check_status as the school page does, without a school picked.
     */
    private void xyStatus(String type) {
        // type is sent as given; this screen always passes "1".
        OkHttpUtils.post().url(Cofig.url("verify_status"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type", type)
                .build().execute(new MyCallBack3<BaseBean>(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean response, int id) {
                if (response.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(response.getData());
                    int status = jsonObject.getInteger("check_status");
                    switch (status) {
                        // -1 opens the 校友认证 form without the verify_school extras, so ActivityXYRZ
                        // reads null for both school fields.
                        case -1:
                            Intent intent0 = new Intent(mContext, ActivityXYRZ.class);
                            intent0.putExtra("type", 1);
                            startActivity(intent0);
                            break;
                        // 0 means pending: the progress screen gets status "0" and the submit
                        // time.
                        case 0:
                            Intent intent = new Intent(mContext, ActivityXYSHJD.class);
                            intent.putExtra("status", "0");
                            intent.putExtra("type", 1);
                            intent.putExtra("submit_time", jsonObject.getString("submit_time"));
                            startActivity(intent);
                            break;
                        // 1 means approved, so the preview screen opens with no extras.
                        case 1:
                            startActivity(new Intent(mContext, ActivityXYXXYL.class));
                            break;
                        // 2 means refused: the progress screen gets the refusal reason, the audit
                        // time and the submit time.
                        case 2:
                            Intent intent2 = new Intent(mContext, ActivityXYSHJD.class);
                            intent2.putExtra("status", "2");
                            intent2.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                            intent2.putExtra("audit_time", jsonObject.getString("audit_time"));
                            intent2.putExtra("submit_time", jsonObject.getString("submit_time"));
                            intent2.putExtra("type", 1);
                            startActivity(intent2);
                            break;
                    }
                }
            }

            // A failed status request opens nothing and shows nothing here.
            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
