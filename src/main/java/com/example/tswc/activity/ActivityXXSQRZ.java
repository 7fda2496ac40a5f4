/*
 * Shows the 学校申请认证 page through ActivityBase's page helper and keeps no state or handlers of its
 * own.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * School verification application, opened by ActivityXXSHJD to resubmit.
 */
public class ActivityXXSQRZ extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("学校申请认证");
    }
}
