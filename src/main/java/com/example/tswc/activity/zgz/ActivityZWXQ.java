/*
 * Shows the details of one job posting and lets the user apply for it. onCreate binds the views,
 * reads the job_index extra, prepares a confirmation dialog and calls initdata. initdata posts the
 * token and job_index to the jobCompanyInfo endpoint and, on success, stores the parsed ApiGZXQ,
 * then fills the text views, the welfare tags and the apply button's state. onViewClicked reads
 * that stored apiGZXQ, so taps on the address and company do nothing until the response has
 * arrived. A tap on apply calls deliveryJob, which posts the same two values to deliveryJob and
 * shows the dialog on success.
 */
package com.example.tswc.activity.zgz;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.bean.ApiGZXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialog;
import com.example.tswc.map.MapNaviUtils;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DateUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ActivityZWXQ extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_zwmc)
    TextView tvZwmc;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_gzjy)
    TextView tvGzjy;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.tv_gsnc)
    TextView tvGsnc;
    @BindView(R.id.tv_gsms)
    TextView tvGsms;
    @BindView(R.id.fl_gs)
    FrameLayout flGs;
    @BindView(R.id.tv_zwms)
    TextView tvZwms;
    @BindView(R.id.tv_gwzz)
    TextView tvGwzz;
    @BindView(R.id.tv_gwzz_ms)
    TextView tvGwzzMs;
    @BindView(R.id.tv_rzyq)
    TextView tvRzyq;
    @BindView(R.id.tv_rzyq_ms)
    TextView tvRzyqMs;
    @BindView(R.id.tv_ljtd)
    TextView tvLjtd;
    @BindView(R.id.flowlayout_ls)
    TagFlowLayout flowlayoutLs;
    @BindView(R.id.iv_ytzzp)
    ImageView ivYtzzp;

    /**
     * Backing list for adapter, filled only in initdata's response; initdata runs once per
     * onCreate, so the tags are not duplicated.
     */
    List<String>list=new ArrayList<>();
    ShowDialog showDialog;
    /**
     * Identifies the job in both requests; set from the Intent in onCreate.
     */
    String job_index="";
    /**
     * Null until the detail response is parsed; the address and company branches check it before
     * use.
     */
    ApiGZXQ apiGZXQ;
    /**
     * mContext is read only when getView runs, not when this adapter is created during field
     * initialisation.
     */
    TagAdapter adapter=new TagAdapter<String>(list) {
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Passing the flow layout as parent with attachToRoot false gives the tag layout
            // params without adding it; the adapter's caller attaches the returned view.
            TextView tv = (TextView)LayoutInflater.from(mContext).inflate(
                    R.layout.search_tv, flowlayoutLs, false);
            tv.setText(s);
            return tv;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zwxq);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        job_index=getIntent().getStringExtra("job_index");
        // Configured once and reused for every successful application: two of its controls are
        // hidden, and the remaining button's listener only dismisses it.
        showDialog=new ShowDialog(mContext);
        showDialog.getTvQuxian().setVisibility(View.GONE);
        showDialog.getTvXian().setVisibility(View.GONE);
        showDialog.getTvQueren().setText("我知道了");
        showDialog.getTvContent().setText("投递成功");
        showDialog.getImageView().setBackgroundResource(R.mipmap.icon_tdcg);
        showDialog.setSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.cancel();
            }
        });
        // Loading starts after ButterKnife.bind, because the response writes into the bound views.
        initdata();
    }
    private void initdata(){
        OkHttpUtils.post().url(Cofig.url("jobCompanyInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("job_index",job_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // The response's data payload is parsed with fastjson into ApiGZXQ and
                        // kept for later clicks.
                        apiGZXQ= JSON.parseObject(bean.getData(), ApiGZXQ.class);
                        List<ApiGZXQ.WelfareListBean>welfareListBeans=apiGZXQ.getWelfare_list();
                        // Welfare names are copied in server order; an empty list leaves the flow
                        // layout with no tags.
                        for (int i=0;i<welfareListBeans.size();i++){
                            list.add(welfareListBeans.get(i).getWelfare_name());
                        }
                        // Any job_status other than the string "0", null included, shows the
                        // image.
                        if (!"0".equals(apiGZXQ.getJob_status())){
                            ivYtzzp.setVisibility(View.VISIBLE);
                        }
                        // A non-zero is_delivery puts the apply button into a disabled state:
                        // non-clickable, relabelled and greyed, so a tap no longer reaches
                        // onViewClicked.
                        if (apiGZXQ.getIs_delivery()!=0){
                            tvLjtd.setClickable(false);
                            tvLjtd.setText("15天内不能再次投递");
                            tvLjtd.setBackgroundResource(R.drawable.yuanjiao_hui_s5);
                        }
                        // The adapter is attached only after list is filled, so its first layout
                        // already holds every tag.
                        flowlayoutLs.setAdapter(adapter);
                        tvZwmc.setText(apiGZXQ.getJob_name());
                        tvTime.setText(DateUtils.timeslashDataTow(apiGZXQ.getJob_release_time()));
                        // The wage gets a fixed monthly suffix, e.g. "5000" shows as "5000/月".
                        tvXz.setText(apiGZXQ.getJob_wage()+"/月");
                        tvXl.setText(apiGZXQ.getJob_knowledge());
                        tvGzjy.setText(apiGZXQ.getJob_year());
                        // The three parts are joined with no separator, e.g. "A", "B" and "C" show
                        // as "ABC".
                        tvAddress.setText(apiGZXQ.getCity_name()+apiGZXQ.getCounty_name()+apiGZXQ.getCompany_address());
                        tvGsnc.setText(apiGZXQ.getCompany_name());
                        // Three company facts are joined with "|", e.g. "X|Y|Z".
                        tvGsms.setText(apiGZXQ.getCompany_arrtibute_name()+"|"+apiGZXQ.getCompany_amount()+"|"+apiGZXQ.getJob_classify_name());
                        tvGwzzMs.setText(apiGZXQ.getJob_position());
                        tvRzyqMs.setText(apiGZXQ.getJob_require());
                    }

                    // On failure apiGZXQ stays null and the views stay empty, so the address and
                    // company taps remain inert.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick({R.id.fl_address, R.id.fl_gs, R.id.tv_ljtd})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_address:
                // Until the job has loaded there is nothing to navigate to.
                if (apiGZXQ == null) {
                    break;
                }
                if (MapNaviUtils.isGdMapInstalled()) {
                    // The start is passed as 0,0 with no name and the destination is the company's
                    // coordinates. Missing or non-numeric coordinates show a toast instead.
                    try {
                        MapNaviUtils.openGaoDeNavi(mContext, 0.00D, 0.00D, null,Double.valueOf(apiGZXQ.getCompany_lat()),Double.valueOf(apiGZXQ.getCompany_lng()), apiGZXQ.getCompany_address());
                    } catch (NumberFormatException | NullPointerException e) {
                        RxToast.info("暂无位置信息");
                    }
                } else {
                    RxToast.success("请先下载安装高德地图");
                }
                break;
            case R.id.fl_gs:
                if (apiGZXQ == null) {
                    break;
                }
                // The company screen receives only the job_company value from the loaded details.
                intent=new Intent(mContext,ActivityGSJJ.class);
                intent.putExtra("job_company",apiGZXQ.getJob_company());
                startActivity(intent);
                break;
            case R.id.tv_ljtd:
                // No apiGZXQ check is needed, because the application request uses only job_index
                // and can be sent before the details load.
                deliveryJob();
                break;
        }
    }
    private void deliveryJob(){
        OkHttpUtils.post().url(Cofig.url("deliveryJob"))
                .addParams("token", MovieUtils.gettk())
                .addParams("job_index",job_index)
                .build()
                .execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        // Only a successful response shows the dialog; the button's state is left
                        // unchanged here, so further taps send the request again.
                        showDialog.show();
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
}
