/*
 * Connects FragmentFX2's four view fields to the inflated layout and sends clicks on the photo and
 * the prompt to onViewClicked. unbind undoes both: it nulls the fields and removes the listeners.
 */
package com.example.tswc.fragment.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentFX2_ViewBinding implements Unbinder {
  private FragmentFX2 target;

  /**
   * Views are kept so unbind can remove their click listeners.
   */
  private View ivPhotoView;
  private View tvRzView;

  @UiThread
  public FragmentFX2_ViewBinding(final FragmentFX2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // quoted text names the field in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    // The debouncing listener drops a rapid repeat tap, so onViewClicked does not run twice for
    // one double tap.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFX2 target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.ivPhoto = null;
    target.tvRz = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvRzView.setOnClickListener(null);
    tvRzView = null;
  }
}
