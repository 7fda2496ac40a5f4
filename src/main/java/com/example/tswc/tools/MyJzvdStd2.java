/*
 * A JzvdStd video player with only the two constructors that layouts and code need, so it behaves
 * exactly as JzvdStd under its own class name.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the one-video-a-page feed (item_video_list); the feed drives it through
 * JzvdStd's setUp, startVideo and pause/resume.
 */
public class MyJzvdStd2 extends JzvdStd {

    public MyJzvdStd2(Context context) {
        super(context);
    }

    public MyJzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
