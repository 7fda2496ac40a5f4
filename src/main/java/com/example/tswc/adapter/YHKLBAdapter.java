/*
 * Copies three text fields of each ApiYHLB.DataBean into its row, with no formatting, images or
 * click listeners.
 */
package com.example.tswc.adapter;

import com.example.mylibrary.adapter.base.BaseQuickAdapter;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.R;
import com.example.tswc.bean.ApiYHLB;

/**
 * The user's bank cards (ActivityYHKLB): bank name, card type and the card number as the server
 * sends it (already masked, e.g. "6222 **** **** 1234").
 */
public class YHKLBAdapter extends BaseQuickAdapter<ApiYHLB.DataBean, BaseViewHolder> {

    public YHKLBAdapter() {
        super(R.layout.item_yhk);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApiYHLB.DataBean item) {
        // Nothing here changes the values, so each row shows exactly what the bean holds.
        helper.setText(R.id.tv_bank_name, item.getBank_name())
                .setText(R.id.tv_card_type, item.getCard_type())
                .setText(R.id.tv_card_number, item.getCard_number());
    }
}
