/*
 * Shows the fixed result screen from activity_result_tx, where both the title's back button and
 * tv_next only close it. ButterKnife.bind runs after setContentView because the views are looked
 * up in the inflated layout.
 */
package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityResultTX extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_tx);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        finish();
    }
}
