package com.example.tswc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
public abstract class BaseLazyLoadFragment extends Fragment {

    protected Context mContext;

    private View rootView;
    private boolean isFirstVisible = true;
    private boolean isFragmentVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setView(), container, false);
        ButterKnife.bind(this, view);
        initEvent(view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists onViewCreated reports the hint instead.
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onLazyLoad();
            }
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    isFirstVisible = false;
                    onLazyLoad();
                }
                isFragmentVisible = true;
                onFragmentVisibleChange(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        isFragmentVisible = false;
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

    /**
     * The page was shown (true) or left (false).
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
