/*
 * Binds one ApiMS.ListBean per row: it loads the photo as the CDN base plus its path and copies
 * name and title. It then sets the follow label from focus and registers ll and tv_gz as child
 * clicks, so the hosting list decides what each does.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiMS;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

/**
 * Teacher rows of newTeacherList (FragmentMS, ActivityZMS): photo, name and title in the ll part,
 * which opens the teacher's page, and the follow button tv_gz. Both are child clicks.
 */
public class MSLBAdapter extends BaseQuickAdapter<ApiMS.ListBean, BaseViewHolder> {

    public MSLBAdapter() {
        super(R.layout.item_ms);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiMS.ListBean item) {
        DataUtils.MyGlide(mContext, helper.getView(R.id.iv_photo), Cofig.cdn() + item.getPhoto(), 2);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_title, item.getTitle())
                // focus 0: not followed yet.
                .setText(R.id.tv_gz, item.getFocus() == 0 ? "+关注" : "已关注")
                .addOnClickListener(R.id.ll, R.id.tv_gz);
    }
}
