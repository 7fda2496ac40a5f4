/*
 * Shows a titled sign-in page with a title bar whose back arrow closes it.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Sign-in screen, opened by MainActivity when no token is stored.
 */
public class ActivityHYHL extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page("登录");
    }
}
