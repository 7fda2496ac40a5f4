/*
 * Shows a titled student-verification page whose back arrow closes it.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Student verification, opened by ActivityXYSHJD to resubmit.
 */
public class ActivityXSRZ extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("学生认证");
    }
}
