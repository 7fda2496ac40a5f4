/*
 * Connects MainActivity's bound fields to views looked up by ID under a root view. It routes iv_fb
 * clicks to onViewClicked through a debouncing listener. unbind reverses this by clearing every
 * field and the click listener, and it can run only once per binding.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.example.tswc.tools.NoSrcollViewPage;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as released.
   */
  private MainActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the target's ivFb field is
   * cleared.
   */
  private View ivFbView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity window's decor view as the root, so every ID is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent or the view has another type. A layout
    // mismatch therefore shows up at bind time rather than as a null later.
    target.rbSy = Utils.findRequiredViewAsType(source, R.id.rb_sy, "field 'rbSy'", RadioButton.class);
    target.rbFl = Utils.findRequiredViewAsType(source, R.id.rb_fl, "field 'rbFl'", RadioButton.class);

    target.rbWddd = Utils.findRequiredViewAsType(source, R.id.rb_wddd, "field 'rbWddd'", RadioButton.class);
    target.rbWd = Utils.findRequiredViewAsType(source, R.id.rb_wd, "field 'rbWd'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_fb, "field 'ivFb' and method 'onViewClicked'");
    target.ivFb = Utils.castView(view, R.id.iv_fb, "field 'ivFb'", ImageView.class);
    ivFbView = view;
    // DebouncingOnClickListener drops clicks that follow too soon after another, so one tap starts
    // a single dialog or activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvXxsl = Utils.findRequiredViewAsType(source, R.id.tv_xxsl, "field 'tvXxsl'", TextView.class);
    target.flDb = Utils.findRequiredViewAsType(source, R.id.fl_db, "field 'flDb'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", NoSrcollViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSy = null;
    target.rbFl = null;

    target.rbWddd = null;
    target.rbWd = null;
    target.rg = null;
    target.ivFb = null;
    target.tvXxsl = null;
    target.flDb = null;
    target.mViewPager = null;

    ivFbView.setOnClickListener(null);
    ivFbView = null;
  }
}
