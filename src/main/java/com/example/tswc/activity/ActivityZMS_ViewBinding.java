/*
 * Wires ActivityZMS's views into the activity's fields and routes clicks on three views to its
 * single onViewClicked(View) handler; unbind() undoes both. Every lookup is required, so the
 * layout must contain all the ids, and unbind() may run only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class ActivityZMS_ViewBinding implements Unbinder {
  private ActivityZMS target;

  private View ivPhotoView;

  private View tvRzView;

  private View ivBackView;

  @UiThread
  public ActivityZMS_ViewBinding(ActivityZMS target) {
    // Searches the window's decor view, so the activity must have set its content view first or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityZMS_ViewBinding(final ActivityZMS target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // and castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // The debouncing listener drops a repeat click that arrives before it re-arms, and forwards
    // the tapped view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rz, "field 'tvRz' and method 'onViewClicked'");
    target.tvRz = Utils.castView(view, R.id.tv_rz, "field 'tvRz'", TextView.class);
    tvRzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back view gets no field on the activity; it is kept here only so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityZMS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvRz = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping it reachable.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvRzView.setOnClickListener(null);
    tvRzView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
