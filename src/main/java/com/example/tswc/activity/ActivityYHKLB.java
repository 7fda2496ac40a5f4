/*
 * Lists the user's bank cards from the user_bank_list endpoint. Tapping a card opens ActivityTX
 * for it, and tv_add opens ActivityBDYHK. initdata posts the token and device, then either
 * replaces the adapter's list with the returned data or passes the response's cmd and msg to
 * DataUtils.cmd. The list loads in onCreate and again on every onResume, so coming back from
 * ActivityBDYHK reloads it.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.tswc.R;
import com.example.tswc.adapter.YHKLBAdapter;
import com.example.tswc.bean.ApiYHLB;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack;
import com.example.tswc.tools.DataUtils;
import com.vondear.rxui.view.RxTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Call;

public class ActivityYHKLB extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    YHKLBAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yhklb);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new YHKLBAdapter();
        // 设置adapter
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because setNewData fills the adapter with ApiYHLB.DataBean items;
                // card_index is the only value passed on to ActivityTX.
                ApiYHLB.DataBean bean = (ApiYHLB.DataBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityTX.class);
                intent.putExtra("card_index", bean.getCard_index());
                startActivity(intent);
            }
        });

        // onResume runs right after onCreate and calls initdata too, so the first display sends
        // this request twice.
        initdata();
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        startActivity(new Intent(mContext, ActivityBDYHK.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        initdata();
    }

    private void initdata() {
        OkHttpUtils.post().url(Cofig.url("user_bank_list"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .build().execute(new MyCallBack<ApiYHLB>(ApiYHLB.class, mContext, true) {
            @Override
            public void onResponse(ApiYHLB apiYHLB, int id) {
                if (apiYHLB.isSuccess()) {
                    List<ApiYHLB.DataBean> data = apiYHLB.getData();
                    // setNewData replaces the whole list rather than appending, so repeated loads
                    // from onResume never duplicate rows.
                    mAdapter.setNewData(data);
                } else {
                    // On a failed result the adapter is left untouched and the screen keeps
                    // whatever list it already showed.
                    DataUtils.cmd(mContext,apiYHLB.getCmd(),apiYHLB.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
