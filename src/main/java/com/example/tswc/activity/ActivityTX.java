/*
 * Shows a withdrawal page with one line giving the chosen card's index from the intent, written
 * out as text whatever its type.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Withdrawal to the bank card picked in ActivityYHKLB, which hands it the "card_index" extra.
 */
public class ActivityTX extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller always puts this extra; its type follows the caller's bean.
        Object value = getIntent().getExtras().get("card_index");
        page("提现", "银行卡编号：", value);
    }
}
