/*
 * Turns the ViewPager's user-visible hint and the creation of the view into two callbacks for
 * subclasses. setUserVisibleHint and onViewCreated both lead into shown(), which runs the one-time
 * first-visible hook and then the visible-change hook. A hint that arrives before the view exists
 * is ignored and read back in onViewCreated instead. onDestroyView clears rootView and the visible
 * flag so a recreated view reports again, while isFirstVisible keeps its value, so the
 * first-visible hook runs once per fragment instance.
 */
package com.example.tswc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of fragments that are pages of a ViewPager. The pager's user-visible hint tells when the
 * page is shown: onFragmentFirstVisible runs the first time, onFragmentVisibleChange on every
 * change once the view exists. A page outside a pager counts as visible.
 */
public class BaseFragment extends Fragment {

    /**
     * Set in onAttach and never cleared here; subclasses use it to start activities and load
     * images.
     */
    protected Context mContext;

    private View rootView;
    /**
     * Cleared in shown() and never set back, so onFragmentFirstVisible fires at most once per
     * instance, even when the view is recreated.
     */
    private boolean isFirstVisible = true;
    /**
     * Records whether a true change was the last one reported, so a hide is reported only after a
     * show.
     */
    private boolean isFragmentVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists onViewCreated reports the hint instead.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            shown();
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first call after creation or after onDestroyView captures the view.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                shown();
            }
        }
    }

    private void shown() {
        if (isFirstVisible) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
        isFragmentVisible = true;
        onFragmentVisibleChange(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view made again later reports its visibility afresh.
        rootView = null;
        isFragmentVisible = false;
    }

    /**
     * The page is shown for the first time.
     */
    protected void onFragmentFirstVisible() {
    }

    /**
     * The page was shown (true) or left (false).
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
