/*
 * Shows one school's profile from a JSON string handed in at creation: description, address, video
 * and verified-user counts, a verification link label, a three-column teacher grid and a
 * label/value info table. newInstance stores the string in the arguments, and initEvent parses it
 * into the shared jsonObject field. The click handler, table and the xyStatus callback all read
 * from that field, so they depend on initEvent having run first. Taps dial the school, open Gaode
 * navigation, open a famous-teacher page, or ask the server for the user's verification status.
 * The server's reply decides which screen comes next.
 */
package com.example.tswc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.TableView;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityLSXQ;
import com.example.tswc.activity.ActivityXYRZ;
import com.example.tswc.activity.ActivityXYSHJD;
import com.example.tswc.activity.ActivityXYXXYL;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.adapter.SZTDAdapter;
import com.example.tswc.bean.ApiSZTD;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.map.MapNaviUtils;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentWEB extends BaseLazyLoadFragment {
    /**
     * These fields are filled by ButterKnife.bind in initEvent and are null before it runs.
     */
    @BindView(R.id.iv_phone) ImageView ivPhone;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.table) TableView table;
    @BindView(R.id.fl_dt) FrameLayout flDt;
    @BindView(R.id.tv_dts) TextView tvDts;
    @BindView(R.id.fl_rzxy) FrameLayout flRzxy;
    @BindView(R.id.tv_jj) TextView tvJj;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.tv_xys) TextView tvXys;
    @BindView(R.id.tv_rzxy) TextView tvRzxy;
    /**
     * The parsed school profile, set once in initEvent and read later by every handler in this
     * class.
     */
    JSONObject jsonObject;
    /**
     * The raw profile text, read from the arguments in initEvent.
     */
    String json;

    /**
     * The JSON string is put under the key "type" with putSerializable. Reading it back with
     * getString works because String is serializable.
     */
    public static FragmentWEB newInstance(String json) {
        FragmentWEB fragmentWEB=new FragmentWEB();
        Bundle bundle=new Bundle();
        bundle.putSerializable("type",json);
        fragmentWEB.setArguments(bundle);
        return fragmentWEB;
    }

    @Override
    public void initEvent(View view) {
        // Binding has to come before the setText calls below, or the view fields are still null.
        ButterKnife.bind(this,view);
        if (getArguments()!=null){
            json = getArguments().getString("type");
        }
        // Everything after this line assumes the arguments held a JSON object.
        jsonObject = JSON.parseObject(json);
        // The school_desc value is treated as HTML markup, so its tags are rendered rather than
        // shown as text.
        tvJj.setText(Html.fromHtml(jsonObject.getString("school_desc")));
        tvAddress.setText(jsonObject.getString("school_address"));
        tvDts.setText(jsonObject.getString("video_count")+"条");
        tvXys.setText(jsonObject.getString("verify_user_len")+"人");
        // The "verified" label appears only when neither verify_user nor verify_school equals "0".
        // For example, verify_user "1" with verify_school "0" still shows the call-to-verify
        // label. A missing key yields null, which is not "0", so it counts as verified.
        if ("0".equals(jsonObject.getString("verify_user"))){
            tvRzxy.setText("马上认证>>");
        }else {
            if ("0".equals(jsonObject.getString("verify_school"))){
                tvRzxy.setText("马上认证>>");
            }else {
                tvRzxy.setText("已认证>>");
            }
        }
        // The teacher grid shows three items per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext,3));
        SZTDAdapter szAdapter = new SZTDAdapter();
        recyclerview.setAdapter(szAdapter);
        jsonObject.getJSONArray("list");
        // The teacher_list value is a JSON array string, mapped into ApiSZTD beans to feed the
        // grid adapter.
        szAdapter.setNewData(JSON.parseArray(jsonObject.getString("teacher_list"), ApiSZTD.class));
        szAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSZTD apiSZTD = (ApiSZTD) adapter.getItem(position);
                // A famous_teacher value of 0 opens the plain teacher detail, with the id passed
                // as the intent extra course_teacher_id. Any other value opens the famous-teacher
                // page. That page gets its id through the shared preference key teacher_index, not
                // through the intent.
                if (apiSZTD.getFamous_teacher()==0){
                    Intent intent = new Intent(mContext,ActivityLSXQ.class);
                    intent.putExtra("course_teacher_id",apiSZTD.getTeacher_id());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext,ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index",apiSZTD.getFamous_teacher_id());
                    startActivity(intent);
                }
            }
        });
        // The table is built last, once jsonObject is available.
        table();
    }

    /**
     * Nothing is deferred. All content comes from the arguments and is shown in initEvent.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_web;
    }


    @OnClick({R.id.iv_phone, R.id.tv_address,R.id.fl_dt,R.id.fl_rzxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // The school_tel value goes straight to DataUtils.Call together with the
                // fragment's context.
                DataUtils.Call(mContext,jsonObject.getString("school_tel"));
                break;
            case R.id.tv_address:
                if (MapNaviUtils.isGdMapInstalled()) {
                    // A missing or non-numeric school_lat or school_lng shows a toast instead.
                    try {
                        // The destination is the school's latitude, longitude and address. The
                        // origin is passed as fixed zeros with a null name.
                        MapNaviUtils.openGaoDeNavi(mContext,0.0,0.0,null,Double.valueOf(jsonObject.getString("school_lat")),Double.valueOf(jsonObject.getString("school_lng")),jsonObject.getString("school_address"));
                    } catch (NumberFormatException | NullPointerException e) {
                        RxToast.info("暂无位置信息");
                    }
                } else {
                    RxToast.success("请先下载安装高德地图");
                }
                break;
            case R.id.fl_dt:
                // The famous-teacher page opens only when famous_teacher_index is non-empty. Its
                // id is stored under the same teacher_index preference key that the teacher grid
                // uses.
                if (!RxDataTool.isEmpty(jsonObject.getString("famous_teacher_index"))){
                    Intent intent2 = new Intent(mContext,ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index",jsonObject.getString("famous_teacher_index"));
                    startActivity(intent2);
                }
                break;
            case R.id.fl_rzxy:
                // The type "1" is sent to the verification status request.
                xyStatus("1");
                break;
        }
    }
    /**
     * Builds label/value rows in a fixed order and skips any field that is empty or absent. The
     * area row is the exception. It is gated on school_address, but its value joins province_name,
     * city_name and county_name. For example, an address with province "A", city "B" and county
     * "C" gives the row value "ABC".
     */
    private void table() {
        List<String[]> datas = new ArrayList<>();
        if (!RxDataTool.isEmpty(jsonObject.getString("school_name"))){
            datas.add(new String[]{"学校名称:",jsonObject.getString("school_name")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("school_name_two"))){
            datas.add(new String[]{"别\t\t\t\t名:",jsonObject.getString("school_name_two")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("chuangban_time"))){
            datas.add(new String[]{"创办时间:",jsonObject.getString("chuangban_time")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("classify_name"))){
            datas.add(new String[]{"学校类型:",jsonObject.getString("classify_name")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("zhandi_mianji"))){
            datas.add(new String[]{"占地面积:",jsonObject.getString("zhandi_mianji")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("xiaoxun"))){
            datas.add(new String[]{"校\t\t\t\t训:",jsonObject.getString("xiaoxun")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("kemu_count"))){
            datas.add(new String[]{"科目数量:",jsonObject.getString("kemu_count")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("banji_count"))){
            datas.add(new String[]{"班级数量:",jsonObject.getString("banji_count")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("teacher_count"))){
            datas.add(new String[]{"现任教师:",jsonObject.getString("teacher_count")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("school_student"))){
            datas.add(new String[]{"在校人数:",jsonObject.getString("school_student")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("school_address"))){
            datas.add(new String[]{"所在地区:",jsonObject.getString("province_name")+jsonObject.getString("city_name")+jsonObject.getString("county_name")});
        }
        if (!RxDataTool.isEmpty(jsonObject.getString("school_zs_tel"))){
            datas.add(new String[]{"招生电话:",jsonObject.getString("school_zs_tel")});
        }
        // Old rows are cleared before the new list is added and the table is redrawn. The 1:3
        // weights below give the value column three quarters of the width.
        table.clearTableContents()
                .addContents(datas)
                .refreshTable();//刷新表格
        //设置列宽比重
        table.setColumnWeights(1, 3);
    }
    /**
     * Posts the user token and the given type to verify_status. On success, the check_status value
     * in the reply picks the screen: -1 starts verification, 0 shows a pending review, 1 shows the
     * verified info, and 2 shows a refusal with its reason and times. Any other value does
     * nothing.
     */
    public void xyStatus(String type) {
        OkHttpUtils.post().url(Cofig.url("verify_status"))
                .addParams("token", MovieUtils.gettk())
                .addParams("type",type)
                .build()
                .execute(new MyCallBack3(mContext, false,true) {
                    @Override
                    protected void myResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            // This local jsonObject holds the server reply and hides the field of
                            // the same name. School name and id are therefore read through
                            // FragmentWEB.this.jsonObject.
                            JSONObject jsonObject = JSON.parseObject(response.getData());
                            int status = jsonObject.getInteger("check_status");
                            switch (status){
                                case -1:
                                    Intent intent0 = new Intent(mContext,ActivityXYRZ.class);
                                    intent0.putExtra("type",1);
                                    // The school name and id come from the profile passed to this
                                    // fragment, so the verification form starts with this school
                                    // filled in.
                                    intent0.putExtra("verify_school",FragmentWEB.this.jsonObject.getString("school_name"));
                                    intent0.putExtra("verify_school_id",FragmentWEB.this.jsonObject.getString("school_id"));
                                    startActivity(intent0);
                                    break;
                                case 0:
                                    Intent intent = new Intent(mContext,ActivityXYSHJD.class);
                                    intent.putExtra("status","0");
                                    intent.putExtra("type",1);
                                    intent.putExtra("submit_time",jsonObject.getString("submit_time"));
                                    startActivity(intent);
                                    break;
                                case 1:
                                    Intent intent1 = new Intent(mContext,ActivityXYXXYL.class);
                                    startActivity(intent1);
                                    break;
                                case 2:
                                    Intent intent2 = new Intent(mContext,ActivityXYSHJD.class);
                                    intent2.putExtra("status","2");
                                    intent2.putExtra("refuse_reason",jsonObject.getString("refuse_reason"));
                                    intent2.putExtra("audit_time",jsonObject.getString("audit_time"));
                                    intent2.putExtra("submit_time",jsonObject.getString("submit_time"));
                                    intent2.putExtra("verify_school",FragmentWEB.this.jsonObject.getString("school_name"));
                                    intent2.putExtra("verify_school_id",FragmentWEB.this.jsonObject.getString("school_id"));
                                    intent2.putExtra("type",1);
                                    startActivity(intent2);
                                    break;
                            }

                        }
                    }

                    // Failures are not handled here: no screen opens and no message is shown from
                    // this callback.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
