/*
 * ButterKnife binding for ActivityGSJJ. The constructor looks up each required view by id under a
 * root view and assigns it to the activity's field. unbind clears those fields so the activity no
 * longer holds the views. The two constructors differ only in the root, and unbind may run once,
 * after binding.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tswc.R;

/**
 * Binds ActivityGSJJ's header, tabs and pager. The back icon's listener is set by the activity
 * itself, so this binding adds none.
 */
public class ActivityGSJJ_ViewBinding implements Unbinder {
  private ActivityGSJJ target;

  @UiThread
  public ActivityGSJJ_ViewBinding(ActivityGSJJ target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGSJJ_ViewBinding(ActivityGSJJ target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time, naming the quoted field, when the id is missing
    // under the root or the view has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGsmc = Utils.findRequiredViewAsType(source, R.id.tv_gsmc, "field 'tvGsmc'", TextView.class);
    target.tvGssx = Utils.findRequiredViewAsType(source, R.id.tv_gssx, "field 'tvGssx'", TextView.class);
    target.tvGsrs = Utils.findRequiredViewAsType(source, R.id.tv_gsrs, "field 'tvGsrs'", TextView.class);
    target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGSJJ target = this.target;
    // A second unbind() call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call reach the exception above.
    this.target = null;

    // Exactly the fields the constructor assigned are nulled, so the activity stops referencing
    // the views.
    target.ivBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvTitle = null;
    target.tvGsmc = null;
    target.tvGssx = null;
    target.tvGsrs = null;
    target.tvHylx = null;
  }
}
