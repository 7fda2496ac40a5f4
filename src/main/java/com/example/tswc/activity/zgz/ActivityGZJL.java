/*
 * Edits one work-experience entry of a resume. The launching intent supplies resume_index and, for
 * an existing entry, work_index. A non-empty work_index puts the screen in edit mode: the title
 * bar's right text is shown as a delete action and the entry is loaded at once through
 * editWorkExperience("0"). Saving validates the form in onViewClicked, then either updates through
 * editWorkExperience("1") or creates through workExperience, chosen by the same work_index test.
 * Delete, update and create each close the screen from their response handler, while the load
 * fills the form instead.
 */
package com.example.tswc.activity.zgz;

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
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 添加工作经历
 */
public class ActivityGZJL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.fl_start)
    FrameLayout flStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.fl_end)
    FrameLayout flEnd;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zw)
    EditText etZw;
    @BindView(R.id.et_ms)
    EditText etMs;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Both indexes start empty but are overwritten in onCreate with the intent extras, which are
     * null when an extra is absent.
     */
    String resume_index="";
    String work_index="";//工作经历 为空是添加

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gzjl);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        // The listener is always attached, but the right text is made visible only when work_index
        // is non-empty.
        rxTitle.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
        resume_index = getIntent().getStringExtra("resume_index");
        work_index = getIntent().getStringExtra("work_index");
        /**
         * 不是新建
         */
        if (!RxDataTool.isEmpty(work_index)){
            rxTitle.setRightTextVisibility(true);
            // Type 0 asks the server for the stored entry. The current form contents are sent as
            // well, because this request always includes every field.
            editWorkExperience("0");
        }

    }

    /**
     * 删除工作经历
     */
    private void delete() {
        // Closes the screen from myResponse without reading the returned bean.
        OkHttpUtils.post().url(Cofig.url("delWorkExperience")).addParams("token", MovieUtils.gettk())
                .addParams("work_index", DataUtils.dataIsEmpty(work_index))
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                finish();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 编辑工作经历信息 type 0刷新信息 1 保存提交信息
     */
    private void editWorkExperience(String type) {
        // The same request serves load (type 0) and save (type 1); only the response handling
        // differs.
        OkHttpUtils.post().url(Cofig.url("editWorkExperience")).addParams("token", MovieUtils.gettk())
                .addParams("resume_index", DataUtils.dataIsEmpty(resume_index))
                .addParams("work_index", DataUtils.dataIsEmpty(work_index))
                .addParams("type", type)
                .addParams("work_start", tvStart.getText().toString())
                .addParams("work_end", tvEnd.getText().toString())
                .addParams("work_company", etName.getText().toString())
                .addParams("work_position", etZw.getText().toString())
                .addParams("work_desc", etMs.getText().toString())
                .build().execute(new MyCallBack3(mContext, true, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // type is the method parameter captured by the callback, so each request handles
                // its own reply.
                if ("0".equals(type)) {
                    JSONObject jb = JSON.parseObject(bean.getData());
                    // Stored dates pass through DateUtils.timesTwo before display, while saving
                    // sends the text views' content exactly as shown.
                    tvStart.setText(DateUtils.timesTwo(jb.getString("work_start")));
                    tvEnd.setText(DateUtils.timesTwo(jb.getString("work_end")));
                    etName.setText(jb.getString("work_company"));
                    etZw.setText(jb.getString("work_position"));
                    etMs.setText(jb.getString("work_desc"));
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
     * 添加工作经历
     */
    private void workExperience() {
        // Create request: unlike the edit request, it sends no work_index and no type.
        OkHttpUtils.post().url(Cofig.url("workExperience")).addParams("token", MovieUtils.gettk())
                .addParams("work_start", tvStart.getText().toString())
                .addParams("work_end", tvEnd.getText().toString())
                .addParams("work_company", etName.getText().toString())
                .addParams("work_position", etZw.getText().toString())
                .addParams("work_desc", etMs.getText().toString())
                .addParams("resume_index", DataUtils.dataIsEmpty(resume_index))
                .build().execute(new MyCallBack3(mContext, true, true) {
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


    @OnClick({R.id.fl_start, R.id.fl_end, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each date row opens a year-month-day wheel dialog that writes the chosen date into
            // the matching text view, which save later reads back.
            case R.id.fl_start:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvStart);
                break;
            case R.id.fl_end:
                DataUtils.initWheelYearMonthDayDialog(mContext, tvEnd);
                break;
            case R.id.tv_save:
                // Checks run in a fixed order and only the first failure is reported: start date,
                // end date, company, position, then description. A date still reading 请选择 counts
                // as unchosen. For example, with both dates picked but no company, only 请输入公司名称
                // appears and no request is sent.
                if ("请选择".equals(tvStart.getText().toString())) {
                    RxToast.success("请选择开始工作时间");
                } else if ("请选择".equals(tvEnd.getText().toString())) {
                    RxToast.success("请选择结束工作时间");
                } else if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.success("请输入公司名称");
                } else if (RxDataTool.isEmpty(etZw.getText().toString())) {
                    RxToast.success("请输入职位");
                } else if (RxDataTool.isEmpty(etMs.getText().toString())) {
                    RxToast.success("请输入公司描述");
                } else {
                    // Same work_index test as onCreate, so a screen opened for an existing entry
                    // always updates it and never creates a new one.
                    if (!RxDataTool.isEmpty(work_index)) {
                        editWorkExperience("1");
                    } else {
                        workExperience();
                    }
                }
                break;
        }
    }
}
