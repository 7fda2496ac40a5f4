/*
 * Shows a titled page and records itself in a static field on creation, so another screen can
 * close it before opening a new one.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Verification entry. ActivitySHJD finishes the open one through {@link #instance} before
 * starting a fresh one.
 */
public class ActivityLJRZ extends ActivityBase {

    /**
     * The open screen, read by ActivitySHJD; set in onCreate.
     */
    public static ActivityLJRZ instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        page("立即认证");
    }
}
