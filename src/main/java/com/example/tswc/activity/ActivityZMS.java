/*
 * Shows a pull-to-refresh, paged list of teachers from the newTeacherList endpoint, along with the
 * signed-in user's avatar and a verification entry taken from the same response. Refresh and
 * load-more both end in initdata and share the page and isRefresh fields. The response handler
 * reads isRefresh to choose between replacing and appending rows in setData, or between an error
 * view and a load-more failure in setDataFail. Row taps open a teacher's page or toggle following
 * through focusVideoTeacher. The verification entry asks checkTeacherStatus which screen to open
 * next.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityFMSZY;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.activity.lecturer.ActivitySMRZ;
import com.example.tswc.adapter.MSLBAdapter;
import com.example.tswc.bean.ApiMS;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityZMS extends ActivityBase {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_rz)
    TextView tvRz;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initAdapter before any request is sent, so setData and setDataFail can rely on
     * it.
     */
    private MSLBAdapter mAdapter;
    /**
     * Holds the latest newTeacherList response; onViewClicked reads its is_verify value when the
     * avatar is tapped.
     */
    ApiMS apiMS;

    /**
     * Zero-based page index sent with each request. Pull-to-refresh resets it to 0, and each
     * load-more adds 1 before fetching.
     */
    int page = 0;
    /**
     * Never sent to the server; setData only compares the returned row count with it to decide
     * whether more pages remain.
     */
    int PAGE_SIZE = 20;
    /**
     * The response callbacks read this when a reply arrives, not when the request is sent, so it
     * reflects whichever of refresh or load-more set it last.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fx);
        ButterKnife.bind(this);

        initAdapter();

        // Runs after the current layout pass, so the refresh spinner is switched on once the
        // layout is in place and the first page then loads.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("newTeacherList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", page + "")
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                Logger.json(bean.getData());
                apiMS = JSON.parseObject(bean.getData(), ApiMS.class);
                ivPhoto.setVisibility(View.VISIBLE);
                // An empty head path leaves the avatar visible but not clickable. Otherwise the
                // image is loaded from the CDN prefix plus the path, and the tap handled in
                // onViewClicked is enabled.
                if (RxDataTool.isEmpty(apiMS.getUser_head())) {
                    ivPhoto.setClickable(false);
                } else {
                    DataUtils.MyGlide(mContext, ivPhoto, Cofig.cdn() + apiMS.getUser_head(), 2);
                    ivPhoto.setClickable(true);
                }
                // The verification entry is visible only while is_verify is the string "0"; any
                // other value, including null, hides it.
                if ("0".equals(apiMS.getIs_verify())) {
                    tvRz.setVisibility(View.VISIBLE);
                } else {
                    tvRz.setVisibility(View.GONE);
                }

                // A null list is counted as zero rows by setData.
                List<ApiMS.ListBean> list = apiMS.getList();
                setData(isRefresh, list);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new MSLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Load-more is switched off while a refresh is pending, so no load-more request
                // starts during it; setData switches it back on once rows arrive.
                mAdapter.setEnableLoadMore(false);
                // The refresh fetch starts after 1000 ms, while load-more below waits 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initdata();
                    }
                }, 1000);

            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page advances before the request, so a page-0 list followed by one load-more
                // asks for page 1.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        initdata();
                    }
                }, 500);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiMS.ListBean testBean = (ApiMS.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll:
                        Intent intent = new Intent(mContext, ActivityMSZY.class);
                        // The chosen teacher's id reaches ActivityMSZY through the "teacher_index"
                        // preference rather than an intent extra, so it must be stored before the
                        // activity starts.
                        PreferencesManager.getInstance().putString("teacher_index", testBean.getFamous_teacher_id());
                        mContext.startActivity(intent);
                        break;
                    case R.id.tv_gz:
                        focusVideoTeacher(position, testBean);
                        break;


                }
            }
        });

    }

    /**
     * Sends a follow request for one teacher. When myResponse runs, it flips the row's focus flag
     * locally (0 becomes 1, any other value becomes 0) and refreshes only that row with the "0"
     * payload. A failure leaves the row unchanged.
     */
    private void focusVideoTeacher(final int position, final ApiMS.ListBean testBean) {
        OkHttpUtils.post().url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", testBean.getFamous_teacher_id())
                .build().execute(new MyCallBack3(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                if (testBean.getFocus() == 0) {
                    testBean.setFocus(1);
                } else {
                    testBean.setFocus(0);
                }
                mAdapter.notifyItemChanged(position, "0");
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Applies one page of rows. For example, a refresh returning 20 rows replaces the list and
     * calls loadMoreComplete; a later page of 7 rows is appended and, being under PAGE_SIZE, calls
     * loadMoreEnd(false).
     */
    private void setData(boolean isRefresh, List<ApiMS.ListBean> data) {

        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);

            } else {
                // An empty refresh clears the old rows, so the empty view shows.
                mAdapter.setNewData(data);
                //设置是空数据的view
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        // Tapping the empty view reruns initdata without resetting page or
                        // isRefresh.
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);

        } else {
            // On load-more, an empty page adds nothing, and the size check below then ends
            // loading.
            if (size > 0) {
                //不是刷新，调用add
                mAdapter.addData(data);
            }

        }

        // For example, 5 rows on a refresh give loadMoreEnd(true). Exactly 20 rows on any page
        // keep load-more armed through loadMoreComplete, even if no further page exists.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);

        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * On a refresh failure, the spinner stops, load-more is re-enabled and a retry view becomes
     * the empty view. On a load-more failure, only the footer reports it, and page keeps its
     * advanced value.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);

            mSwipeRefreshLayout.setRefreshing(false);
            //设置是网络加载失败的view
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    initdata();
                }
            }));
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_photo, R.id.tv_rz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_photo:
                // The destination depends on is_verify from the latest list response. "0" opens
                // ActivityFMSZY with the user's user_id; anything else opens ActivityMSZY after
                // storing the user's famous_teacher_id as teacher_index.
                if ("0".equals(apiMS.getIs_verify())) {
                    Intent intent = new Intent(mContext, ActivityFMSZY.class);
                    intent.putExtra("user_id", DataUtils.USER("user_id"));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ActivityMSZY.class);
                    PreferencesManager.getInstance().putString("teacher_index", DataUtils.USER("famous_teacher_id"));
                    startActivity(intent);
                }
                break;
            case R.id.tv_rz:
                msStatus();
                break;
        }
    }

    /**
     * Asks checkTeacherStatus for the user's teacher application state and opens a screen by
     * check_status. -1 opens ActivitySMRZ, 0 opens ActivityMSSHJD with the submit time, 1 opens
     * ActivityMSRZ with the teacher id, and 2 opens ActivityMSSHJD with the refusal reason and
     * times. Other codes, an unsuccessful bean and errors open nothing.
     */
    public void msStatus() {
        OkHttpUtils.post().url(Cofig.url("checkTeacherStatus"))
                .addParams("token", MovieUtils.gettk())
                .build().execute(new MyCallBack3(mContext, false, true) {
                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject object = JSON.parseObject(bean.getData());
                            int check_status = object.getInteger("check_status");
                            switch (check_status) {
                                case -1:
                                    Intent intent = new Intent(mContext, ActivitySMRZ.class);
                                    startActivity(intent);
                                    break;
                                case 0:
                                    intent = new Intent(mContext, ActivityMSSHJD.class);
                                    // ActivityMSSHJD serves both the 0 and 2 states, which it
                                    // tells apart by the "status" extra.
                                    intent.putExtra("status", "0");
                                    intent.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(intent);
                                    break;
                                case 1:
                                    intent = new Intent(mContext, ActivityMSRZ.class);
                                    intent.putExtra("famous_teacher_id", object.getString("famous_teacher_id"));
                                    startActivity(intent);
                                    break;
                                case 2:
                                    intent = new Intent(mContext, ActivityMSSHJD.class);
                                    intent.putExtra("status", "2");
                                    intent.putExtra("refuse_reason", object.getString("refuse_reason"));
                                    intent.putExtra("audit_time", object.getString("audit_time"));
                                    intent.putExtra("submit_time", object.getString("submit_time"));
                                    startActivity(intent);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
    }

}
