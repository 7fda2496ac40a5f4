package com.example.tswc.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Withdrawal to the bank card picked in ActivityYHKLB, which hands it the "card_index" extra.
 */
public class ActivityTX extends ActivityBase {

    RxTitle rxTitle;
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tx);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("提现");
        tvInfo = findViewById(R.id.tv_info);
        // The caller always puts this extra; its type follows the caller's bean.
        Object value = getIntent().getExtras().get("card_index");
        tvInfo.setText("银行卡编号：" + (value == null ? "" : value));
    }
}
