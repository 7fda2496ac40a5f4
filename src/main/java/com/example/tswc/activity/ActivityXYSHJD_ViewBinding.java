/*
 * Binds ActivityXYSHJD's eight annotated views and routes clicks on tv_cxtj to
 * onViewClicked(View), and unbind reverses both. Only tv_cxtj has a listener, so it is the only
 * view also kept in a private field for unbind.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXYSHJD_ViewBinding implements Unbinder {
  private ActivityXYSHJD target;

  private View tvCxtjView;

  @UiThread
  public ActivityXYSHJD_ViewBinding(ActivityXYSHJD target) {
    // Searches from the decor view, so the activity must call setContentView with a layout holding
    // all eight ids before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXYSHJD_ViewBinding(final ActivityXYSHJD target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvShjg = Utils.findRequiredViewAsType(source, R.id.tv_shjg, "field 'tvShjg'", TextView.class);
    // Found untyped because the same view is both cast into tvCxtj and given the listener; a
    // missing id throws IllegalStateException naming the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_cxtj, "field 'tvCxtj' and method 'onViewClicked'");
    target.tvCxtj = Utils.castView(view, R.id.tv_cxtj, "field 'tvCxtj'", TextView.class);
    tvCxtjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked switches on the clicked view's id, which here is always tv_cxtj.
        target.onViewClicked(p0);
      }
    });
    target.llShjj = Utils.findRequiredViewAsType(source, R.id.ll_shjj, "field 'llShjj'", FrameLayout.class);
    target.llShz = Utils.findRequiredViewAsType(source, R.id.ll_shz, "field 'llShz'", FrameLayout.class);
    target.tvJjyy = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'tvJjyy'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXYSHJD target = this.target;
    // target was nulled by the first unbind, so any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvShjg = null;
    target.tvCxtj = null;
    target.llShjj = null;
    target.llShz = null;
    target.tvJjyy = null;
    target.tvSubmit = null;
    target.tvAudit = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tvCxtjView.setOnClickListener(null);
    tvCxtjView = null;
  }
}
