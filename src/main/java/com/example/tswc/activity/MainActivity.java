/*
 * Hosts the main screen: a NoSrcollViewPage of four fragments switched by a bottom radio group,
 * plus an iv_fb button that opens a publish chooser dialog. onCreate builds that dialog, requests
 * missing permissions, fills the pager and selects the starting tab from the "main" intent extra.
 * From then on the radio listener keeps the pager page, the bar background and the stored "index"
 * preference in step. Once setup is done, it posts the app version to the server and may show
 * ShowDialogBBGX. Back must be pressed twice within two seconds to close the screen.
 */
package com.example.tswc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityFBPhoto;
import com.example.tswc.activity.lecturer.ActivityFBVideo;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.ShowDialogBBGX;
import com.example.tswc.dialog.ShowDialogFB;
import com.example.tswc.fragment.FragmentSY;
import com.example.tswc.fragment.FragmentWD;
import com.example.tswc.fragment.lecturer.FragmentFX2;
import com.example.tswc.fragment.lecturer.FragmentMS;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.NoSrcollViewPage;
import com.example.tswc.tools.PreferencesManager;
import com.example.tswc.tools.RxActivityTool;
import com.example.tswc.tools.RxToast;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 主界面activity
 */

public class MainActivity extends ActivityBase {
    @BindView(R.id.rb_sy)
    RadioButton rbSy;
    @BindView(R.id.rb_fl)
    RadioButton rbFl;

    @BindView(R.id.rb_wddd)
    RadioButton rbWddd;
    @BindView(R.id.rb_wd)
    RadioButton rbWd;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.iv_fb)
    ImageView ivFb;
    @BindView(R.id.tv_xxsl)
    TextView tvXxsl;

    @BindView(R.id.fl_db)
    FrameLayout flDb;

    @BindView(R.id.slidingViewPager)
    NoSrcollViewPage mViewPager;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always shows it.
     */
    private long firstTime = 0;

    /**
     * Pager pages in tab order: FragmentFX2, FragmentSY, FragmentMS, FragmentWD. The list is built
     * once in onCreate and shared with MyAdapter.
     */
    List<Fragment> fragments;

    MyAdapter mAdapter;
    int type;
    /**
     * Assigned to the newest MainActivity in onCreate, so other code can reach it statically.
     */
    public static  MainActivity instance;
    /**
     * Publish chooser dialog; its two image views are wired in onCreate.
     */
    ShowDialogFB showDialogF;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        statusBar(MainActivity.this, 2);
        ButterKnife.bind(this);

        Logger.d(PreferencesManager.getInstance().getString("DOMAIN"));
        Logger.d(Cofig.cdn());
        // Clears the "First" flag in the "config" preferences on every creation, written
        // synchronously with commit().
        mContext.getSharedPreferences("config", MODE_PRIVATE).edit().putBoolean("First", false).commit();

        showDialogF = new ShowDialogFB(mContext);
        showDialogF.setFullScreen();
        // Each choice dismisses the dialog before starting its activity, so the chooser is no
        // longer showing when the user comes back.
        showDialogF.getIvVideo().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogF.dismiss();
                startActivity(new Intent(mContext, ActivityFBVideo.class));
            }
        });
        showDialogF.getIvPhoto().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogF.dismiss();
                startActivity(new Intent(mContext, ActivityFBPhoto.class));
            }
        });


        RxActivityTool.finishAllActivityMain();
        initPermission();
        instance = this;
        // Starting tab from the "main" extra; it is 0 when the extra is absent.
        int type = getIntent().getIntExtra("main", 0);
        fragments = new ArrayList<>();

        fragments.add(new FragmentFX2());
        fragments.add(new FragmentSY());
        fragments.add(new FragmentMS());
        fragments.add(new FragmentWD());
        mAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // A limit of 4 with only 4 pages keeps every fragment alive once created, so switching
        // tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(4);
        // The bar starts with the rb_fl background, which matches the default tab 0.
        setdbbj(true);
        mViewPager.setCurrentItem(type);
        // The listener is attached before the switch below, so rg.check goes through it and sets
        // the page, background and index.
        rg.setOnCheckedChangeListener(new RgOnCheckedChangeListener());

        // Values 0, 1, 3 and 4 pick a button and store the same number under "index". Any other
        // value leaves the buttons as the layout set them.
        switch (type) {
            case 0:
                rg.check(R.id.rb_fl);
                PreferencesManager.getInstance().putInteger("index", 0);
                break;
            case 1:
                rg.check(R.id.rb_sy);
                PreferencesManager.getInstance().putInteger("index", 1);
                break;
            case 3:
                rg.check(R.id.rb_wddd);
                PreferencesManager.getInstance().putInteger("index", 3);
                break;
            case 4:
                rg.check(R.id.rb_wd);
                PreferencesManager.getInstance().putInteger("index", 4);
                break;
            default:
                break;
        }

        // Runs last, once the screen is built, because a successful reply opens a dialog over it.
        bbgx();
    }


    /**
     * Posts the current version name to the "android" endpoint. On a successful bean, the data
     * string is parsed as JSON and handed to ShowDialogBBGX. Request errors and unsuccessful
     * replies show nothing.
     */
    private void bbgx() {
        OkHttpUtils.post().url(Cofig.url("android"))
                .addParams("version", RxAppTool.getAppVersionName(mContext))
                .build()
                .execute(new MyCallBack3<BaseBean>(mContext, false, false) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject object = JSON.parseObject(bean.getData());
                            new ShowDialogBBGX(mContext, object).show();
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }
    /**
     * Bound to iv_fb through the view binding. With no stored token the user goes to ActivityHYHL.
     * With a token, is_release "1" opens the publish chooser and any other value goes to
     * ActivitySFRZ.
     */
    @OnClick(R.id.iv_fb)
    public void onViewClicked() {
        if (RxDataTool.isEmpty(PreferencesManager.getInstance().getString(Cofig.TOKEN))) {
            startActivity(new Intent(mContext, ActivityHYHL.class));
        } else {
            if ("1".equals(DataUtils.USER("is_release"))) { // 是否支持发布
                showDialogF.show();
            } else {
                startActivity(new Intent(mContext, ActivitySFRZ.class));
            }
        }


    }

    /**
     * Fetches user info with the token and device id and stores the raw data string under "USER".
     * It then drives the tvXxsl badge from new_news: "0" hides it, and any other value is shown as
     * its text. Errors are ignored.
     */
    public void user() {
        OkHttpUtils.post().url(Cofig.url("getUserInfo"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack3<BaseBean>(MainActivity.this, false, false) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (bean.isSuccess()) {
                    PreferencesManager.getInstance().putString("USER", bean.getData());
                    if ("0".equals(DataUtils.USER("new_news"))) {
                        tvXxsl.setVisibility(View.GONE);
                    } else {
                        tvXxsl.setVisibility(View.VISIBLE);
                        tvXxsl.setText(DataUtils.USER("new_news"));
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * true gives the icon_dbbj2 background used by the rb_fl tab; false gives icon_dbbj for the
     * other tabs.
     */
    public void setdbbj(boolean b) {
        if (b) {
            flDb.setBackgroundResource(R.mipmap.icon_dbbj2);
        } else {
            flDb.setBackgroundResource(R.mipmap.icon_dbbj);
        }
    }
    /**
     * Exit needs two back presses within 2000 ms. With firstTime at 10000, a press at 11500 gives
     * 1500 and finishes. A press at 12500 gives 2500, so it shows the toast again and resets
     * firstTime.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                RxToast.success("再按一次退出程序");
                firstTime = secondTime;
                // Consuming the event stops the default back handling from closing the screen on
                // the first press.
                return true;
            } else {
                // finish() is followed by the super call below, which still receives the event.
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Serves the shared fragment list by position, so the page count is the list size.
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


    }

    /**
     * Maps each tab button to its pager page and bar background. The stored "index" equals the
     * page for the first two tabs but is 3 and 4 for pages 2 and 3. So "index" follows the
     * numbering of the "main" extra rather than page positions.
     */
    private class RgOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_fl:
                    setdbbj(true);
                    mViewPager.setCurrentItem(0);
                    PreferencesManager.getInstance().putInteger("index", 0);
                    break;
                case R.id.rb_sy:
                    setdbbj(false);
                    mViewPager.setCurrentItem(1);
                    PreferencesManager.getInstance().putInteger("index", 1);
                    break;
                case R.id.rb_wddd:
                    setdbbj(false);
                    mViewPager.setCurrentItem(2);
                    PreferencesManager.getInstance().putInteger("index", 3);
                    break;
                case R.id.rb_wd:
                    setdbbj(false);
                    mViewPager.setCurrentItem(3);
                    PreferencesManager.getInstance().putInteger("index", 4);
                    break;
            }
        }
    }

    /**
     * Requests, in one call with request code 123, only those listed permissions not yet granted.
     * Nothing is requested when all are granted.
     */
    private void initPermission() {
        String permissions[] = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE
        };

        ArrayList<String> toApplyList = new ArrayList<>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.
            }
        }
        // Sized to the list so toArray fills this array directly.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }

}
