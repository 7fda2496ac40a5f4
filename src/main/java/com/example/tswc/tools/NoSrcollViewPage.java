/*
 * A ViewPager that takes no touch input and always jumps to a page without animation when given a
 * single page number.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager changed only by code (the main screen's tabs): swipes are ignored and pages
 * switch without the slide animation.
 */
public class NoSrcollViewPage extends ViewPager {

    public NoSrcollViewPage(Context context) {
        super(context);
    }

    public NoSrcollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns false from both touch methods, so the pager neither takes nor steals a swipe,
        // and touches reach the pages' own views.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is redirected to animated false; calling the two-argument
        // form with true still animates.
        super.setCurrentItem(item, false);
    }
}
