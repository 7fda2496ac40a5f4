/*
 * Shows a company's summary. onCreate reads the job_company extra and calls getspxq, which posts
 * it with the session token to the companyIntro endpoint. On a successful reply the parsed ApiGSJJ
 * fills four header text views and is then passed to initData. initData builds a two-page tab
 * pager: one fragment gets the whole ApiGSJJ object and the other gets its job list. The api field
 * is set only on that success path, so initData must run after it.
 */
package com.example.tswc.activity.zgz;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityBase;
import com.example.tswc.adapter.MyFragmentPagerAdapter;
import com.example.tswc.bean.ApiGSJJ;
import com.example.tswc.bean.ApiSPXQ;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.zgz.FragmentGSJL;
import com.example.tswc.fragment.zgz.FragmentSYZW;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 公司简介
 */
public class ActivityGSJJ extends ActivityBase {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_gsmc)
    TextView tvGsmc;
    @BindView(R.id.tv_gssx)
    TextView tvGssx;
    @BindView(R.id.tv_gsrs)
    TextView tvGsrs;
    @BindView(R.id.tv_hylx)
    TextView tvHylx;
    /**
     * 标题
     */
    private List<String> listTitles;
    /**
     * 容器
     */
    private List<Fragment> fragments;
    // 广告条数据
    private List<String> activity_banner;
    String school_desc;
    ApiGSJJ api;
    int number = 0;
    String job_company = "";
    List<ApiSPXQ.ListBean> apiList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsjj);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The company key sent to the server; it comes only from the launching intent.
        job_company = getIntent().getStringExtra("job_company");
        getspxq();

    }

    /**
     * 获取公司简介
     */
    private void getspxq() {
        OkHttpUtils.post().url(Cofig.url("companyIntro")).addParams("token", MovieUtils.gettk()).addParams("job_company", job_company).build().execute(new MyCallBack3(mContext, true, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // On failure nothing below runs, so the header keeps its layout text and no tabs
                // or pages are created.
                if (bean.isSuccess()) {
                    api = JSON.parseObject(bean.getData(), ApiGSJJ.class);
                    tvGsmc.setText(api.getCompany_name());
                    tvGssx.setText(api.getCompany_attribute());
                    // Company size is shown with 人 appended, e.g. 120 becomes 120人.
                    tvGsrs.setText(api.getCompany_amount()+"人");
                    tvHylx.setText(api.getCompany_classify());
                    initData();
                } else {
                    RxToast.success(bean.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {
            }
        });

    }

    /**
     * Titles and fragments are added in the same order, and the adapter reads both lists by
     * position. Index 0 pairs the intro title with FragmentGSJL, and index 1 pairs the jobs title
     * with FragmentSYZW.
     */
    private void initData() {
        listTitles = new ArrayList<>();
        listTitles.clear();
        fragments = new ArrayList<>();
        listTitles.add("公司简介");

        // A zero count shows the bare title; otherwise the count is appended, e.g. 5 jobs give
        // 所有职位(5).
        if (api.getJob_count() == 0) {
            listTitles.add("所有职位");
        } else {
            listTitles.add("所有职位(" + api.getJob_count() + ")");
        }
        fragments.add(new FragmentGSJL(api));
        fragments.add(new FragmentSYZW(api.getJob_list()));

        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));

        }
        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, listTitles);
        mViewPager.setAdapter(myFragmentPagerAdapter);
        // Links tab selection and page swipes so each follows the other.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(myFragmentPagerAdapter);
        // number is 0 and is never changed in this class, so the intro page is shown first.
        mViewPager.setCurrentItem(number);
    }
}
