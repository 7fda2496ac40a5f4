/*
 * Pages through merchantRecord for the signed-in merchant, with pull-to-refresh and load-more.
 * onCreate converts the date extras, builds the adapter, and posts the first load with the spinner
 * showing. A refresh resets page to 0 and load-more increments it; both call initdata after a
 * delay. The callback passes the list to setData or setDataFail. These branch on isRefresh to
 * replace or append rows and to settle the load-more footer. isRefresh is read when the response
 * arrives, so it reflects whichever refresh or load-more ran last.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.DataView;
import com.example.tswc.tools.DateUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 营收记录: the signed-in merchant's records (merchantRecord), optionally limited to the dates in
 * the "start_time" and "end_time" extras that ActivityYSJLSX passes as picked ("yyyy-MM-dd").
 */
public class ActivityYSJL extends ActivityBase {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The open list, which ActivityYSJLSX finishes and starts again with a new date range.
     */
    public static ActivityYSJL instance;

    BaseQuickAdapter<JSONObject, BaseViewHolder> mAdapter;
    /**
     * Dates sent to the server as "yyyyMMdd", or "" for no limit.
     */
    String start_time = "";
    String end_time = "";
    int page = 0;
    int PAGE_SIZE = 20;
    boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjl);
        ButterKnife.bind(this);
        // Set on every onCreate and never cleared here, so it points at the most recently created
        // list.
        instance = this;
        rxTitle.setLeftFinish(mContext);

        String start = getIntent().getStringExtra("start_time");
        String end = getIntent().getStringExtra("end_time");
        // The converted values are what initdata sends, while the title below shows the
        // unconverted strings.
        start_time = DateUtils.timesTwo(DataUtils.dataIsEmpty(start));
        end_time = DateUtils.timesTwo(DataUtils.dataIsEmpty(end));
        // The range appears in the title only when both ends are given; a single end is still sent
        // in the request, but the title stays unchanged.
        if (!RxDataTool.isEmpty(start) && !RxDataTool.isEmpty(end)) {
            tvTitle.setText(start + " 至 " + end);
        }

        initAdapter();
        // Posted to the view's queue so the spinner is turned on after the layout is attached, and
        // the first load starts together with it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initdata();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_record, new ArrayList<JSONObject>()) {
            @Override
            public void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_record_title, DataUtils.dataIsEmpty(item.getString("title")));
                // The amount is formatted through DataUtils.mprice2 and prefixed with ¥.
                helper.setText(R.id.tv_record_value, "¥" + DataUtils.mprice2(item.getString("amount")));
                helper.setText(R.id.tv_record_time, DateUtils.timedate(item.getString("time")));
            }
        };
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                isRefresh = true;
                // Load-more is switched off while a refresh runs, so no page can be appended to
                // the list being replaced. setData or setDataFail switches it back on.
                mAdapter.setEnableLoadMore(false);
                // A refresh waits 1000 ms before requesting; load-more waits 500 ms.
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
                // page moves forward before the request, so the request asks for the next page
                // number.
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
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("merchantRecord"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addParams("merchant_id", DataUtils.SJXX("merchant_id"))
                .addParams("start_time", start_time)
                .addParams("end_time", end_time)
                .addParams("page", page + "")
                .build().execute(new MyCallBack3<BaseBean>(mContext, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                JSONObject object = JSON.parseObject(bean.getData());
                // The rows are read from data.list; setData treats a null list as empty.
                List<JSONObject> list = JSON.parseArray(object.getString("list"), JSONObject.class);
                setData(isRefresh, list);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                setDataFail(isRefresh);
            }
        });
    }

    private void setData(boolean isRefresh, List<JSONObject> data) {
        // A null list counts as 0 rows, which takes the empty or last-page branches below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            if (size > 0) {
                mAdapter.setNewData(data);
                mAdapter.setEnableLoadMore(true);
            } else {
                // An empty first page clears old rows and shows an empty view; its retry calls
                // initdata directly, with page still 0 and isRefresh still true.
                mAdapter.setNewData(new ArrayList<JSONObject>());
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        initdata();
                    }
                }));
            }
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (size > 0) {
                // On load-more, rows are appended only when some came back; the footer is settled
                // below either way.
                mAdapter.addData(data);
            }
        }
        // A page shorter than PAGE_SIZE is the last one.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        // A failed refresh stops the spinner, turns load-more back on and shows the retry view. A
        // failed load-more only marks the footer as failed.
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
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

    /**
     * The title opens the date filter, which reopens this list with the picked range.
     */
    @OnClick(R.id.tv_title)
    public void onViewClicked() {
        // Opens the filter without extras; the filter uses instance to replace this list.
        startActivity(new Intent(mContext, ActivityYSJLSX.class));
    }
}
