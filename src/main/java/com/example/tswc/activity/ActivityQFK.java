/*
 * Payment screen. onCreate reads the item's title, description, price and photo path from the
 * intent into views bound by ButterKnife, and the pay button hands the stored price to
 * BillingClient.pay. Success moves to ActivityZFCG and finishes this screen, so back does not
 * return to a paid order. Any other result leaves the screen open for another try.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.billing.BillingClient;
import com.example.tswc.R;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.DataUtils;
import com.example.tswc.tools.RxToast;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

/**
 * 去付款: shows what is to be paid from the intent extras "title", "intro", "price" (fen, as
 * text) and "photo" (a stored image path), and pays the price through the billing client.
 */
public class ActivityQFK extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_qfk)
    TextView tvQfk;

    /**
     * The amount to pay in fen, from the "price" extra.
     */
    String price = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfk);
        // Binding must follow setContentView, since the views are looked up in that layout.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(mContext);

        // Kept as text for the pay call; the value shown below is formatted by DataUtils.mprice2.
        price = DataUtils.dataIsEmpty(getIntent().getStringExtra("price"));
        tvTitle.setText(DataUtils.dataIsEmpty(getIntent().getStringExtra("title")));
        tvJs.setText(DataUtils.dataIsEmpty(getIntent().getStringExtra("intro")));
        tvPrice.setText("¥" + DataUtils.mprice2(price));
        String photo = getIntent().getStringExtra("photo");
        // Without a photo path, the image view keeps its layout default. With one, the path is
        // appended to Cofig.cdn() to form the address.
        if (!RxDataTool.isEmpty(photo)) {
            DataUtils.MyGlide(mContext, ivPhoto, Cofig.cdn() + photo, 0);
        }
    }

    /**
     * A paid answer opens ActivityZFCG and closes this screen; otherwise a toast says so and the
     * screen stays.
     */
    @OnClick(R.id.tv_qfk)
    public void onViewClicked() {
        // The button sends exactly the price text fixed in onCreate.
        BillingClient.pay(this, price, new BillingClient.PayListener() {
            @Override
            public void onResult(boolean paid) {
                if (paid) {
                    startActivity(new Intent(mContext, ActivityZFCG.class));
                    finish();
                } else {
                    RxToast.info("支付未完成");
                }
            }
        });
    }
}
