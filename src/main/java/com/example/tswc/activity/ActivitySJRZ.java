/*
 * Shows a titled merchant-verification page whose back arrow closes it.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Merchant verification, opened by ActivitySHJD to resubmit other types.
 */
public class ActivitySJRZ extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("商家认证");
    }
}
