/*
 * Binds ActivityYSJL's recycler view, title bar, swipe-refresh layout and title text from the
 * layout by id, and forwards clicks on the title text to the no-argument onViewClicked(). Only the
 * title view gets a listener, so it is the only view kept for unbind to detach. unbind nulls every
 * bound field and throws if called a second time.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYSJL_ViewBinding implements Unbinder {
  private ActivityYSJL target;

  private View viewTvTitle;

  @UiThread
  public ActivityYSJL_ViewBinding(ActivityYSJL target) {
    // The one-argument form searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYSJL_ViewBinding(final ActivityYSJL target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because the target method takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYSJL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rxTitle = null;
    target.mSwipeRefreshLayout = null;
    target.tvTitle = null;

    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
