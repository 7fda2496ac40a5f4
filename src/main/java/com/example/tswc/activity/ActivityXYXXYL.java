/*
 * Shows the 学院信息预览 page through ActivityBase's page helper and keeps no state or handlers of its
 * own.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Preview of a verified school's information, opened by FragmentWEB.
 */
public class ActivityXYXXYL extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("学院信息预览");
    }
}
