/*
 * Shows a titled bank-card page and nothing else; its back arrow closes it.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Binds a bank card, opened by the add button of ActivityYHKLB.
 */
public class ActivityBDYHK extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("绑定银行卡");
    }
}
