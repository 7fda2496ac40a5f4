/*
 * Shows a titled goods-details page whose back arrow closes it.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Goods details, opened by ActivityResult for any type but "zr".
 */
public class ActivitySPXQ extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("商品详情");
    }
}
