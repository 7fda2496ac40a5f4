/*
 * Fills FragmentFX_SPGZ's recyclerView, mSwipeRefreshLayout and flContent fields from the source
 * view and clears them again in unbind(). The constructor throws if any id is missing or its view
 * is not of the field's type. The target is kept only so unbind() can null the fields once.
 */
package com.example.tswc.fragment.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

/**
 * Binds the list, refresh layout and empty placeholder of the followed videos page (activity_sp).
 * It has no click handlers, so unbind() only clears the fields.
 */
public class FragmentFX_SPGZ_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the check in unbind() relies on it.
   */
  private FragmentFX_SPGZ target;

  @UiThread
  public FragmentFX_SPGZ_ViewBinding(FragmentFX_SPGZ target, View source) {
    this.target = target;

    // The field names differ from the ids, e.g. recyclerView comes from R.id.recyclerview and
    // mSwipeRefreshLayout from R.id.swipeLayout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFX_SPGZ target = this.target;
    // A second unbind() call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.flContent = null;
  }
}
