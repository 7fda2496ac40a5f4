/*
 * Connects FragmentMS's view fields and click handler to a root view, and releases them again. The
 * constructor finds each view by id, stores it in the target's fields and routes clicks on
 * iv_photo, tv_rz and iv_back to onViewClicked. It also keeps its own references to those three
 * views so unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.example.tswc.fragment.lecturer;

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

public class FragmentMS_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the already-unbound flag.
   */
  private FragmentMS target;

  private View ivPhotoView;
  private View tvRzView;
  private View ivBackView;

  @UiThread
  public FragmentMS_ViewBinding(final FragmentMS target, View source) {
    this.target = target;

    View view;
    // The description names the field and method this view serves, for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // The debouncing listener filters out repeated clicks that arrive in quick succession before
    // forwarding to onViewClicked.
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
    // iv_back has no field in the fragment, only a click handler.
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
    FragmentMS target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvRz = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners stops these views from calling into the fragment after it is unbound.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvRzView.setOnClickListener(null);
    tvRzView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
