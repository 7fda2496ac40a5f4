/*
 * Fixes the view life cycle for lazy pages. onCreateView inflates the layout id from setView(),
 * binds the annotated fields and hands the view to initEvent before returning it. The base class's
 * first-visible hook goes to onLazyLoad, and because that override is final, subclasses learn of
 * the first showing only through onLazyLoad.
 */
package com.example.tswc.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of fragments that load their data when first shown. The view comes from setView() and is
 * bound and set up by initEvent; onLazyLoad runs the first time the page is shown (the
 * ViewPager's user-visible hint, or at once outside a pager), and onFragmentVisibleChange on every
 * change of visibility after it.
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setView(), container, false);
        // Binding comes before initEvent, so the annotated fields are already set when initEvent
        // runs.
        ButterKnife.bind(this, view);
        initEvent(view);
        return view;
    }

    @Override
    protected final void onFragmentFirstVisible() {
        onLazyLoad();
    }

    /**
     * The layout of the fragment.
     */
    protected abstract int setView();

    /**
     * Sets up the inflated view (bindings, listeners, adapters).
     */
    protected abstract void initEvent(View view);

    /**
     * Loads the data the first time the page is shown.
     */
    protected abstract void onLazyLoad();
}
