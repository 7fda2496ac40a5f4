/*
 * Connects an ActivitySMRZ's layout views to its fields and sends taps on three of them to its
 * onViewClicked method, then undoes all of it in unbind. The constructor looks up each view by
 * resource id under a root view, casts it to the field's type and assigns it. On tv_next, iv_sfzzm
 * and iv_sfzfm it also installs a click listener. Those three views are kept so unbind can detach
 * their listeners. unbind may run once per binding; a second call throws.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySMRZ_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that as its "already unbound" marker.
   */
  private ActivitySMRZ target;

  /**
   * Kept only so unbind can remove listeners without finding the views again.
   */
  private View tvNextView;
  private View ivSfzzmView;
  private View ivSfzfmView;

  @UiThread
  public ActivitySMRZ_ViewBinding(ActivitySMRZ smrz) {
    // Uses the window's decor view as the search root, so any id in the activity's layout can be
    // found.
    this(smrz, smrz.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySMRZ_ViewBinding(final ActivitySMRZ target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, naming the field in the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // Fetched as a plain View first because the same object is cast for the field and also
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // DebouncingOnClickListener ignores rapid repeat taps; the tapped view is passed on so one
    // handler serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfzzm, "field 'ivSfzzm' and method 'onViewClicked'");
    target.ivSfzzm = Utils.castView(view, R.id.iv_sfzzm, "field 'ivSfzzm'", ImageView.class);
    ivSfzzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etZjhm = Utils.findRequiredViewAsType(source, R.id.et_zjhm, "field 'etZjhm'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llZm = Utils.findRequiredViewAsType(source, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sfzfm, "field 'ivSfzfm' and method 'onViewClicked'");
    target.ivSfzfm = Utils.castView(view, R.id.iv_sfzfm, "field 'ivSfzfm'", ImageView.class);
    ivSfzfmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etYxq = Utils.findRequiredViewAsType(source, R.id.et_yxq, "field 'etYxq'", EditText.class);
    target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    target.ivSfzzmXj = Utils.findRequiredViewAsType(source, R.id.iv_sfzzm_xj, "field 'ivSfzzmXj'", ImageView.class);
    target.tvZmms = Utils.findRequiredViewAsType(source, R.id.tv_zmms, "field 'tvZmms'", TextView.class);
    target.ivSfzfmXj = Utils.findRequiredViewAsType(source, R.id.iv_sfzfm_xj, "field 'ivSfzfmXj'", ImageView.class);
    target.tvFmms = Utils.findRequiredViewAsType(source, R.id.tv_fmms, "field 'tvFmms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySMRZ target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvNext = null;
    target.ivSfzzm = null;
    target.etZjhm = null;
    target.etName = null;
    target.llZm = null;
    target.ivSfzfm = null;
    target.etYxq = null;
    target.llFm = null;
    target.ivSfzzmXj = null;
    target.tvZmms = null;
    target.ivSfzfmXj = null;
    target.tvFmms = null;

    // Each listener captures target, so removing the listeners drops those references to the
    // activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivSfzzmView.setOnClickListener(null);
    ivSfzzmView = null;
    ivSfzfmView.setOnClickListener(null);
    ivSfzfmView = null;
  }
}
