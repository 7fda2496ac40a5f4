/*
 * Shows a titled agent-application page whose back arrow closes it.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Agent application, opened by ActivitySHJD to resubmit types "0" and "1".
 */
public class ActivitySQDL extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("申请代理");
    }
}
