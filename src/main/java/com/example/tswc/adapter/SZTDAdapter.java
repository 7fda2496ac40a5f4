/*
 * Binds one ApiSZTD per grid cell, loading teacher_head behind the CDN base and setting the name.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiSZTD;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;

/**
 * A school's teachers as a grid (FragmentWEB): photo, name and a "名师" mark for famous teachers.
 */
public class SZTDAdapter extends BaseQuickAdapter<ApiSZTD, BaseViewHolder> {

    public SZTDAdapter() {
        super(R.layout.item_sztd);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiSZTD item) {
        DataUtils.MyGlide(mContext, helper.getView(R.id.iv_photo), Cofig.cdn() + item.getTeacher_head(), 2);
        // setGone receives true for any non-zero famous_teacher and false for 0, which decides the
        // 名师 mark.
        helper.setText(R.id.tv_name, item.getTeacher_name())
                .setGone(R.id.tv_ms, item.getFamous_teacher() != 0);
    }
}
