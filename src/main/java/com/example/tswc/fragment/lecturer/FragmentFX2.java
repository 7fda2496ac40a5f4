/*
 * Shows a three-page tabbed pager of child fragments under a header with a profile photo and a
 * verification prompt. Lazy load builds the pager once. After that, each time the fragment becomes
 * visible it refreshes the child for the last selected tab, tells MainActivity.instance through
 * setdbbj whether that tab is the third one, and posts to the teacherMain endpoint to refresh the
 * header. When hidden it releases all Jzvd videos. The tab listener keeps number in step with the
 * selected page, and the header response kept in jsonObject decides where a tap on the photo
 * leads, while a tap on the prompt asks checkTeacherStatus which screen to open.
 */
package com.example.tswc.fragment.lecturer;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.activity.lecturer.ActivityFMSZY;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.BaseLazyLoadFragment;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FragmentFX2 extends BaseLazyLoadFragment {


    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_rz)
    TextView tvRz;
    /**
     * MyAdapter reads titles from this list by page index, so it must match fragments in length
     * and order.
     */
    private List<String> listTitles;
    private List<Fragment> fragments;
    MyAdapter mAdapter;
    /**
     * Last header response; it stays null until the first successful data() call and is read by
     * onViewClicked.
     */
    JSONObject jsonObject;
    /**
     * Selected tab index, 0 at start; values 0, 1 and 2 follow the order of fragments, and it also
     * sets the pager's initial page.
     */
    int number = 0;
    /**
     * Kept as fields so the visibility hook can call data() on these two children directly.
     */
    FragmentFX_SPTJ fragmentFX_sptj;
    FragmentFX_SPGZ fragmentFX_spgz;

    @Override
    public void initEvent(View view) {
        // Binding must happen here, before onLazyLoad's initData touches mTabLayout and
        // mViewPager.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onLazyLoad() {
        initData();
    }

    @Override
    public void onFragmentVisibleChange(boolean b) {
        Logger.d(b);
        // Becoming visible refreshes per tab: 0 and 1 reload their child, 2 only passes false to
        // setdbbj as the tab listener does; the header is refreshed in every case.
        if (b) {
            switch (number) {
                case 0:
                    fragmentFX_sptj.data();
                    break;
                case 1:
                    fragmentFX_spgz.data();
                    break;
                case 2:
                    MainActivity.instance.setdbbj(false);
                    break;
            }

            data();
        } else {
            // Stops any video still playing in a child page once this fragment is hidden.
            Jzvd.releaseAllVideos();

        }
    }

    /**
     * Sends token, device and page "0"; only a response updates the header, and errors leave it as
     * it was.
     */
    private void data() {
        OkHttpUtils.post().url(Cofig.url("teacherMain")).addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", "0")
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean baseBean, int id) {
                jsonObject = JSON.parseObject(baseBean.getData());
                ivPhoto.setVisibility(View.VISIBLE);
                // An empty or absent user_head hides the photo; otherwise the image loads from the
                // cdn prefix joined with that path.
                if (RxDataTool.isEmpty(jsonObject.getString("user_head"))) {
                    ivPhoto.setVisibility(View.GONE);
                } else {
                    ivPhoto.setVisibility(View.VISIBLE);
                    DataUtils.MyGlide(mContext, ivPhoto, Cofig.cdn() + jsonObject.getString("user_head"), 2, false);
                }

                // Only is_verify equal to "0" shows the prompt; "1", any other value or a missing
                // key hides it.
                if ("0".equals(jsonObject.getString("is_verify"))) {
                    tvRz.setVisibility(View.VISIBLE);
                } else {
                    tvRz.setVisibility(View.GONE);
                }


            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Builds titles and pages side by side so index i pairs title i with fragment i, then wires
     * the tabs and pager together.
     */
    private void initData() {
        listTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        listTitles.add("推荐");
        listTitles.add("关注");
        listTitles.add("图文");
        fragmentFX_sptj = new FragmentFX_SPTJ();
        fragmentFX_spgz = new FragmentFX_SPGZ();
        fragments.add(fragmentFX_sptj);
        fragments.add(fragmentFX_spgz);
        fragments.add(new FragmentFX_TJ());


        for (int i = 0; i < listTitles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(listTitles.get(i)));
        }
        mAdapter = new MyAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // Linking keeps swipes and tab taps in sync, with tab labels taken from
        // MyAdapter.getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
        mViewPager.setCurrentItem(number);
        // With three pages and a limit of 3, no page is torn down when off screen, so the held
        // child fragments stay attached.
        mViewPager.setOffscreenPageLimit(3);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Records the position for the visibility hook; position 2 passes false to
                // setdbbj, positions 0 and 1 pass true.
                number = tab.getPosition();
                if (tab.getPosition() == 2) {
                    MainActivity.instance.setdbbj(false);
                } else {
                    MainActivity.instance.setdbbj(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Serves page i as fragments.get(i) and its title as the outer listTitles.get(i); an index
     * past either list throws.
     */
    class MyAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return listTitles.get(position);
        }
    }


    @Override
    protected int setView() {
        return R.layout.fragment_fx2;
    }

    @OnClick({R.id.iv_photo, R.id.tv_rz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // Until the header has loaded there is no is_verify to route by.
                if (jsonObject == null) {
                    break;
                }
                // A "0" is_verify opens ActivityFMSZY with the current user_id as an extra;
                // otherwise famous_teacher_id goes into preferences under teacher_index rather
                // than into the intent, and ActivityMSZY opens with no extras.
                if("0".equals(jsonObject.getString("is_verify"))){
                    Intent intent = new Intent(mContext, ActivityFMSZY.class);
                    intent.putExtra("user_id", DataUtils.USER("user_id"));
                    startActivity(intent);
                }else{
                    Intent intent1 = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", DataUtils.USER("famous_teacher_id"));
                    startActivity(intent1);

                }

                break;
            case R.id.tv_rz:
                msStatus();
                break;
        }
    }

    /**
     * Asks the server for the current check status and opens the screen that matches it.
     */
    public void msStatus() {
        OkHttpUtils.post().url(Cofig.url("checkTeacherStatus")).addParams("token", MovieUtils.gettk()).build().execute(
                new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {

                        // Only a successful reply acts, chosen by check_status: -1 opens
                        // ActivityMSRZ bare, 1 opens it with famous_teacher_id, 0 opens
                        // ActivityMSSHJD with status "0" and submit_time, and 2 adds refuse_reason
                        // and audit_time to that; any other value does nothing.
                        if (bean.isSuccess()) {
                            // This local shadows the header field, so the header state is left
                            // untouched.
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            switch (jsonObject.getInteger("check_status")) {
                                case -1:
                                    Intent intent = new Intent(mContext, ActivityMSRZ.class);
                                    startActivity(intent);

                                    break;
                                case 1:
                                    Intent intent1 = new Intent(mContext, ActivityMSRZ.class);
                                    intent1.putExtra("famous_teacher_id", jsonObject.getString("famous_teacher_id"));
                                    startActivity(intent1);


                                    break;
                                case 0:
                                    Intent intent2 = new Intent(mContext, ActivityMSSHJD.class);
                                    intent2.putExtra("status", "0");
                                    intent2.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent2);

                                    break;
                                case 2:
                                    Intent intent3 = new Intent(mContext, ActivityMSSHJD.class);
                                    intent3.putExtra("status", "2");
                                    intent3.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                                    intent3.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent3.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent3);
                                    break;

                            }
                        }
                    }

                    // Failures are ignored, so a tap that fails opens nothing.
                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }


}
