/*
 * Shows a titled identity-verification page whose back arrow closes it.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Identity verification, opened by MainActivity when the user may not publish yet.
 */
public class ActivitySFRZ extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("身份认证");
    }
}
