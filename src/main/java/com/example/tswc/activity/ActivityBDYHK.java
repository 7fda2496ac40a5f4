package com.example.tswc.activity;

import android.os.Bundle;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * Binds a bank card, opened by the add button of ActivityYHKLB.
 */
public class ActivityBDYHK extends ActivityBase {

    RxTitle rxTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdyhk);
        rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle("绑定银行卡");
    }
}
