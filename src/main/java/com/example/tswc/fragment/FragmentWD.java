/*
 * Shows the account page and keeps it current. refresh() runs when the tab first shows, each time
 * it becomes visible again, on resume while shown, and on a pull to refresh. Each refresh draws
 * whatever DataUtils.USER holds at once through show(), asks MainActivity.instance.user() to fetch
 * the user again, and draws again after a fixed 1000 ms delay. Without a token, or with no
 * MainActivity instance, it only draws and stops the spinner. Clicks on tv_login, ll_xf and
 * iv_sqdl open other activities.
 */
package com.example.tswc.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.activity.ActivitySQDL;
import com.example.tswc.activity.ActivityZXF;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.tools.DataUtils;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.RxDataTool;

/**
 * 我的: the signed-in user's details from the stored "USER" (refreshed through
 * MainActivity.user() whenever the tab is shown or pulled), or the sign-in row without a token.
 */
public class FragmentWD extends BaseLazyLoadFragment {
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_gs)
    TextView tvGs;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.fl_settings)
    FrameLayout flSettings;
    @BindView(R.id.tv_ye)
    TextView tvYe;
    @BindView(R.id.ll_ye)
    LinearLayout llYe;
    @BindView(R.id.tv_xf)
    TextView tvXf;
    @BindView(R.id.ll_xf)
    LinearLayout llXf;
    @BindView(R.id.ll_dlzx)
    LinearLayout llDlzx;
    @BindView(R.id.iv_sqdl)
    ImageView ivSqdl;
    @BindView(R.id.text_bbgj)
    TextView textBbgj;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycler;
    @BindView(R.id.srfl)
    SwipeRefreshLayout srfl;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.fl_login)
    FrameLayout flLogin;
    @BindView(R.id.tv_qbdd)
    TextView tvQbdd;
    @BindView(R.id.tv_dzf)
    TextView tvDzf;
    @BindView(R.id.tv_dxx)
    TextView tvDxx;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.tv_tk)
    TextView tvTk;
    @BindView(R.id.tv_xxsl)
    TextView tvXxsl;
    @BindView(R.id.iv_tz)
    ImageView iv_tz;

    @Override
    protected int setView() {
        return R.layout.fragment_wd;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // The version name gets a "V" prefix, e.g. version 1.2.0 shows as "V1.2.0".
        textBbgj.setText("V" + RxAppTool.getAppVersionName(mContext));
        // A pull on the layout runs the same refresh as showing the tab.
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Nothing of its own: onFragmentVisibleChange(true) follows at once and loads.
     */
    @Override
    public void onLazyLoad() {
    }

    /**
     * Only showings load; hiding the tab leaves the views and any running refresh as they are.
     */
    @Override
    public void onFragmentVisibleChange(boolean b) {
        if (b) {
            refresh();
        }
    }

    /**
     * Coming back to the shown tab (e.g. after signing in) loads the user again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the page that is shown reloads; pages of the pager that are off screen keep their
        // hint false.
        if (getUserVisibleHint()) {
            refresh();
        }
    }

    /**
     * Shows what is stored, asks MainActivity for the user again and, a second later, when the
     * answer has been stored under "USER", shows it.
     */
    private void refresh() {
        show();
        // show() has already run, so when signed out the sign-in row is up and there is nothing to
        // fetch; only the spinner needs stopping.
        if (RxDataTool.isEmpty(MovieUtils.gettk()) || MainActivity.instance == null) {
            srfl.setRefreshing(false);
            return;
        }
        srfl.setRefreshing(true);
        MainActivity.instance.user();
        // new Handler() uses the calling thread's looper, here the main one, so the runnable may
        // touch the views; the timing is fixed and is not tied to when user() answers.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                show();
                srfl.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * Without a token only the sign-in row shows; otherwise the stored user fills the views.
     */
    private void show() {
        if (RxDataTool.isEmpty(MovieUtils.gettk())) {
            flLogin.setVisibility(View.VISIBLE);
            return;
        }
        flLogin.setVisibility(View.GONE);
        tvName.setText(DataUtils.USER("name"));
        tvPhone.setText(DataUtils.USER("phone"));
        // An empty head path leaves ivPhoto as it was; otherwise the path is joined to the server
        // base, e.g. "upload/x.png" becomes Cofig.cdn() + "upload/x.png".
        if (!RxDataTool.isEmpty(DataUtils.USER("user_head"))) {
            DataUtils.MyGlide(mContext, ivPhoto, Cofig.cdn() + DataUtils.USER("user_head"), 2);
        }
        tvYe.setText(DataUtils.mprice2(DataUtils.USER("balance")));
        tvXf.setText(DataUtils.dataIsEmpty(DataUtils.USER("credit")));
        // The badge hides for "0", as on the main screen.
        if ("0".equals(DataUtils.USER("new_news"))) {
            tvXxsl.setVisibility(View.GONE);
        } else {
            // Any value other than "0", an empty one included, shows the badge with that text.
            tvXxsl.setVisibility(View.VISIBLE);
            tvXxsl.setText(DataUtils.USER("new_news"));
        }
    }

    @OnClick({R.id.fl_settings, R.id.ll_ye, R.id.ll_xf, R.id.iv_sqdl, R.id.tv_login, R.id.tv_qbdd,
            R.id.tv_dzf, R.id.tv_dxx, R.id.tv_ywc, R.id.tv_tk, R.id.iv_tz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // After returning from ActivityHYHL, onResume refreshes the shown tab, so a new
                // sign-in appears.
                startActivity(new Intent(mContext, ActivityHYHL.class));
                break;
            case R.id.ll_xf:
                startActivity(new Intent(mContext, ActivityZXF.class));
                break;
            case R.id.iv_sqdl:
                startActivity(new Intent(mContext, ActivitySQDL.class));
                break;
        }
    }
}
