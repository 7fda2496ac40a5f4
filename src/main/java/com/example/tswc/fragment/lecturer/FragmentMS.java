/*
 * Shows a paged list of teachers fetched from the "newTeacherList" endpoint, above which sit the
 * current user's photo and a verification badge. Loading starts in onLazyLoad and repeats on
 * pull-to-refresh, load-more and each time the fragment becomes visible again. Every path sets
 * page and isRefresh before calling initdata, whose callback passes the list to setData or to
 * setDataFail; both read isRefresh to choose between replacing rows and appending them. Row clicks
 * open a teacher page or toggle follow state through focusVideoTeacher. The photo and badge clicks
 * route by fields of the last response held in apiMS.
 */
package com.example.tswc.fragment.lecturer;

import android.content.Intent;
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
import com.example.tswc.adapter.MSLBAdapter;
import com.example.tswc.bean.ApiMS;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.fragment.BaseLazyLoadFragment;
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

/**
 * 名师列表
 */

public class FragmentMS extends BaseLazyLoadFragment {
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_rz)
    TextView tvRz;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the last parsed response; onViewClicked reads its is_verify value when the photo is
     * tapped, and it stays null until the first response arrives.
     */
    ApiMS apiMS;
    private MSLBAdapter mAdapter;
    /**
     * Zero-based page index sent to the server: refresh and visibility reset it to 0, and
     * load-more increments it.
     */
    int page = 0;
    /**
     * Not sent to the server; setData compares each result's size with it to decide whether
     * another page may exist.
     */
    int PAGE_SIZE = 20;
    /**
     * The callbacks read this field when a response arrives, not when its request was sent.
     */
    boolean isRefresh = true;


    @Override
    public void initEvent(View view) {
        // The @BindView fields stay null until this bind, and every other method here uses them.
        ButterKnife.bind(this, view);
    }


    /**
     * 刷新
     */
    @Override
    public void onLazyLoad() {
        // The adapter must exist before the first load, because setData and setDataFail call into
        // mAdapter.
        initAdapter();
        // Posting to the layout's queue runs the spinner and the first request after the current
        // UI message, once the view is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    @Override
    public void onFragmentVisibleChange(boolean b) {
        Logger.d(b);
        // When the fragment becomes visible again, it reloads from page 0 as a refresh does.
        if (b == true) {
            page = 0;
            isRefresh = true;
            initdata();
        }
    }

    /**
     * Posts token, device and page. The response sets up the header from apiMS before handing the
     * list to setData, and any error goes to setDataFail with the same isRefresh flag.
     */
    private void initdata() {
        OkHttpUtils.post()
                .url(Cofig.url("newTeacherList"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("page", page + "")
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        Logger.json(bean.getData());
                        // bean.getData() is a JSON string parsed into ApiMS, which carries both
                        // header fields and the row list.
                        apiMS = JSON.parseObject(bean.getData(), ApiMS.class);
                        // With no head image, the photo is hidden and made unclickable so
                        // onViewClicked cannot fire for it; otherwise the CDN base is prefixed to
                        // the stored path.
                        if (RxDataTool.isEmpty(apiMS.getUser_head())) {
                            ivPhoto.setClickable(false);
                            ivPhoto.setVisibility(View.GONE);
                        } else {
                            DataUtils.MyGlide(mContext, ivPhoto, Cofig.cdn() + apiMS.getUser_head(), 2, false);
                            ivPhoto.setClickable(true);
                            ivPhoto.setVisibility(View.VISIBLE);
                        }
                        // Only the exact string "1" hides the badge; any other value, including
                        // null, shows it.
                        if (("1").equals(apiMS.getIs_verify())) {
                            tvRz.setVisibility(View.GONE);
                        } else {
                            tvRz.setVisibility(View.VISIBLE);
                        }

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
        // A new adapter is made on each call, so listeners and rows start fresh.
        mAdapter = new MSLBAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Load-more is switched off while a refresh runs so scrolling cannot start a
                // page++ request at the same time; setData turns it back on after a non-empty
                // refresh and setDataFail after a failed one.
                mAdapter.setEnableLoadMore(false);
                // The refresh request starts one second after the gesture, and load-more below
                // waits half a second.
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
                // The page is advanced before the request is sent.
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
                // The tapped row's item is taken from the adapter; ll opens the teacher page and
                // tv_gz toggles following.
                ApiMS.ListBean listBean = (ApiMS.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll:
                        Intent intent = new Intent(mContext, ActivityMSZY.class);
                        // The teacher id reaches the next screen through PreferencesManager under
                        // "teacher_index" rather than as an intent extra.
                        PreferencesManager.getInstance().putString("teacher_index", listBean.getFamous_teacher_id());
                        mContext.startActivity(intent);
                        break;
                    case R.id.tv_gz:
                        focusVideoTeacher(position, listBean);
                        break;
                }


            }
        });
    }

    /**
     * Posts the teacher id. On any response it flips the item's focus value locally between 0 and
     * 1 without reading the reply, then redraws that one row with a payload. Errors are ignored,
     * so the row keeps its old state.
     */
    private void focusVideoTeacher(final int position, final ApiMS.ListBean testBean) {
        OkHttpUtils.post()
                .url(Cofig.url("focusVideoTeacher"))
                .addParams("token", MovieUtils.gettk())
                .addParams("teacher_index", testBean.getFamous_teacher_id())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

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
     * A null list counts as size 0. A refresh with rows replaces the list and re-enables
     * load-more; a load-more appends only when rows came back. For example, page 0 with 20 rows
     * calls loadMoreComplete, and page 1 with 5 rows appends them and then calls
     * loadMoreEnd(false).
     */
    private void setData(final boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                Logger.d("是下拉刷新");
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // An empty refresh clears the old rows and shows a retry view that calls initdata
                // again.
                mAdapter.setNewData(data);
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            // Stops the spinner for both the filled and the empty refresh case.
            mSwipeRefreshLayout.setRefreshing(false);

        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Fewer rows than PAGE_SIZE means the server has no further page, so load-more is ended
        // instead of completed.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh re-enables load-more, stops the spinner and installs a retry view; a failed
     * load-more only marks the footer as failed, leaving page where it was.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // Retry calls initdata again with the current page and isRefresh values.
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


    @Override
    protected int setView() {
        return R.layout.fragment_ms;
    }


    /**
     * iv_back is bound but does nothing here; iv_photo and tv_rz branch on server state.
     */
    @OnClick({R.id.iv_back, R.id.iv_photo, R.id.tv_rz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                break;
            case R.id.iv_photo:
                // An is_verify of "0" opens the user page with the user id as an extra; any other
                // value opens the teacher page, passing the stored famous_teacher_id through
                // PreferencesManager.
                if (("0").equals(apiMS.getIs_verify())) {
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
                // 名师等待认证状态
                msStatus();
                break;
        }
    }

    /**
     * 名师认证状态
     */

    public void msStatus() {
        // Asks the server for the current user's review state and opens a screen chosen by
        // check_status; values other than 0, 1, 2 and -1, an unsuccessful response and an error
        // all do nothing.
        OkHttpUtils.post()
                .url(Cofig.url("checkTeacherStatus"))
                .addParams("token", MovieUtils.gettk())
                .build()
                .execute(new MyCallBack3(mContext, false, true) {

                    @Override
                    protected void myResponse(BaseBean bean, int id) {
                        if (bean.isSuccess()) {
                            JSONObject jsonObject = JSON.parseObject(bean.getData());
                            int check_status = jsonObject.getInteger("check_status");
                            switch (check_status) {
                                case 0:
                                    // Status 0 opens the review screen with status "0" and the
                                    // submit time.
                                    Intent intent0 = new Intent(mContext, ActivityMSSHJD.class);
                                    intent0.putExtra("status", "0");
                                    intent0.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent0);
                                    break;
                                case 1:
                                    // Status 1 opens the verification screen with the teacher id.
                                    Intent intent1 = new Intent(mContext, ActivityMSRZ.class);
                                    intent1.putExtra("famous_teacher_id", jsonObject.getString("famous_teacher_id"));
                                    startActivity(intent1);
                                    break;
                                case 2:
                                    // Status 2 opens the same review screen as status 0, adding
                                    // the refusal reason and audit time.
                                    Intent intent2 = new Intent(mContext, ActivityMSSHJD.class);
                                    intent2.putExtra("status", "2");
                                    intent2.putExtra("refuse_reason", jsonObject.getString("refuse_reason"));
                                    intent2.putExtra("audit_time", jsonObject.getString("audit_time"));
                                    intent2.putExtra("submit_time", jsonObject.getString("submit_time"));
                                    startActivity(intent2);
                                    break;
                                case -1:
                                    // Status -1 opens the verification screen with no extras.
                                    Intent intent3 = new Intent(mContext, ActivityMSRZ.class);
                                    startActivity(intent3);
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
