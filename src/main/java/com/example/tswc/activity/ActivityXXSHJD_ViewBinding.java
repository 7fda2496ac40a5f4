/*
 * Connects ActivityXXSHJD's fields to views found under a root view, and clears them again. The
 * constructor fills eight fields and hooks a debounced click on tv_cxtj to onViewClicked. unbind
 * nulls the same fields and drops the listener, after which this object cannot be used again.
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

/**
 * Binds ActivityXXSHJD's views in activity_shjd. Only tv_cxtj gets a click handler, which passes
 * the tapped view to onViewClicked.
 */
public class ActivityXXSHJD_ViewBinding implements Unbinder {
  private ActivityXXSHJD target;

  private View tvCxtjView;

  @UiThread
  public ActivityXXSHJD_ViewBinding(ActivityXXSHJD target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXXSHJD_ViewBinding(final ActivityXXSHJD target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.llShz = Utils.findRequiredViewAsType(source, R.id.ll_shz, "field 'llShz'", FrameLayout.class);
    target.llShjj = Utils.findRequiredViewAsType(source, R.id.ll_shjj, "field 'llShjj'", FrameLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    target.tvJjyy = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'tvJjyy'", TextView.class);
    target.tvShjg = Utils.findRequiredViewAsType(source, R.id.tv_shjg, "field 'tvShjg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cxtj, "field 'tvCxtj' and method 'onViewClicked'");
    target.tvCxtj = Utils.castView(view, R.id.tv_cxtj, "field 'tvCxtj'", TextView.class);
    // Kept so unbind can detach the listener after target.tvCxtj is nulled.
    tvCxtjView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so a
    // quick double tap runs onViewClicked once.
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
    ActivityXXSHJD target = this.target;
    // target is cleared first, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds the views after unbinding.
    target.rxTitle = null;
    target.llShz = null;
    target.llShjj = null;
    target.tvSubmit = null;
    target.tvAudit = null;
    target.tvJjyy = null;
    target.tvShjg = null;
    target.tvCxtj = null;

    // Removes the listener, which holds the activity.
    tvCxtjView.setOnClickListener(null);
    tvCxtjView = null;
  }
}
