/*
 * Finds ActivityYDY's ViewPager by id inside a root view and stores it in the activity's viewPager
 * field; unbind gives the reference up. The one-argument constructor searches the whole window.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

/**
 * Binds ActivityYDY's guide pager. It has no click handlers, so unbind() only clears the field.
 */
public class ActivityYDY_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound marker: it is non-null from construction until the first unbind.
   */
  private ActivityYDY target;

  @UiThread
  public ActivityYDY_ViewBinding(ActivityYDY target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYDY_ViewBinding(ActivityYDY target, View source) {
    this.target = target;

    // This is a required lookup: if the layout lacks R.id.viewPager, or the view has a different
    // type, ButterKnife throws, naming the field given in the string.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYDY target = this.target;
    // A second unbind() call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
