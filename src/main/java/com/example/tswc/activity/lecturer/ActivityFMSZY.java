/*
 * Reads the user_id extra and passes it, with the 名师主页 title and a 用户编号 label, to the base page
 * helper.
 */
package com.example.tswc.activity.lecturer;

import android.os.Bundle;

import com.example.tswc.activity.ActivityBase;

/**
 * Home page of a user who is not a verified teacher yet, opened with the "user_id" extra.
 */
public class ActivityFMSZY extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller always puts this extra; its type follows the caller's bean.
        Object value = getIntent().getExtras().get("user_id");
        // The extra stays an untyped Object, so page() receives whatever type the caller stored.
        page("名师主页", "用户编号：", value);
    }
}
