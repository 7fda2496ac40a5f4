/*
 * Lists the jobs handed to the constructor. onCreateView builds a vertical list whose rows show
 * each job's name and wage, in the list's order. A tap on a row opens ActivityZWXQ with that job's
 * job_index as the "job_index" extra.
 */
package com.example.tswc.fragment.zgz;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.activity.zgz.ActivityZWXQ;
import com.example.tswc.bean.ApiGSJJ;

import java.util.List;

/**
 * The "所有职位" page of ActivityGSJJ: the company's jobs; a job opens ActivityZWXQ.
 */
public class FragmentSYZW extends Fragment {

    /**
     * The company's jobs, as companyIntro returned them.
     */
    private List<ApiGSJJ.JobListBean> jobs;

    /**
     * The list lives in a field and is read when the view is built, so it has to be set before
     * onCreateView.
     */
    public FragmentSYZW(List<ApiGSJJ.JobListBean> jobs) {
        this.jobs = jobs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_syzw, container, false);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<ApiGSJJ.JobListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<ApiGSJJ.JobListBean, BaseViewHolder>(R.layout.item_syzw, jobs) {
            @Override
            protected void convert(BaseViewHolder helper, ApiGSJJ.JobListBean item) {
                // convert runs for every row that is bound and fills the item_syzw views from that
                // row's bean.
                helper.setText(R.id.tv_zwmc, item.getJob_name());
                // The wage is shown per month, as ActivityZWXQ shows it.
                helper.setText(R.id.tv_xz, item.getJob_wage() + "/月");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem(position) reads the adapter's own data, so the position maps straight to
                // the job that was tapped.
                ApiGSJJ.JobListBean item = (ApiGSJJ.JobListBean) adapter.getItem(position);
                Intent intent = new Intent(getContext(), ActivityZWXQ.class);
                intent.putExtra("job_index", item.getJob_index());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        return inflate;
    }
}
