/*
 * Shows a teacher page with one line giving the teacher id from the intent, written out as text
 * whatever its type.
 */
package com.example.tswc.activity;

import android.os.Bundle;

/**
 * Teacher details, opened by FragmentWEB with the "course_teacher_id" extra.
 */
public class ActivityLSXQ extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller always puts this extra; its type follows the caller's bean.
        Object value = getIntent().getExtras().get("course_teacher_id");
        page("老师详情", "老师编号：", value);
    }
}
