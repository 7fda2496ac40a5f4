/*
 * Shows an outcome screen whose texts and next-step button depend on the "type" extra. Views are
 * bound after setContentView. A tap on tv_next then closes the screen for type "zr", or opens
 * ActivitySPXQ and closes for any other type.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityResult extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);
        type=getIntent().getStringExtra("type");
        // Constant-first equals lets a missing extra (null) fall through to the layout's default
        // texts.
        if ("zr".equals(type)) {
            rxTitle.setTitle("转入成功");
            tvContent.setText("转入成功");
            tvNext.setText("查看详情");
        }
    }



    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        if ("zr".equals(type)){
            finish();

        }else{
            // Calling finish after startActivity keeps this result screen off the back stack.
            startActivity(new Intent(mContext,ActivitySPXQ.class));
            finish();
        }

    }
}
