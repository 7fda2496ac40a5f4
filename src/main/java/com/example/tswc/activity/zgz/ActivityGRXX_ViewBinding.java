/*
 * Connects an ActivityGRXX screen to its layout as a ButterKnife Unbinder. The constructor looks
 * up each required view by id and stores it into the activity's fields. It also attaches a
 * debouncing click listener to the eleven clickable views, and all of them forward to the
 * activity's single onViewClicked(View). The viewX fields keep their own references to those
 * clickable views, so unbind() can still detach the listeners after the activity's fields are
 * nulled. Construction must happen on the UI thread after the content view is set, and unbind()
 * may run only once per instance.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityGRXX_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is set in the constructor and cleared first thing in unbind(), so a null
   * value marks this binding as already released.
   */
  private ActivityGRXX target;

  /**
   * Each viewX field holds the same view object given to the matching activity field. It is kept
   * separately because unbind() nulls the activity fields before removing listeners.
   */
  private View viewFlTx;

  private View viewFlName;

  private View viewCbNv;

  private View viewCbNan;

  private View viewFlCsrq;

  private View viewFlPhone;

  private View viewFlXl;

  private View viewFlGzStart;

  private View viewFlGzState;

  private View viewFlXzd;

  private View viewTvSave;

  @UiThread
  public ActivityGRXX_ViewBinding(ActivityGRXX target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGRXX_ViewBinding(final ActivityGRXX target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // from the source tree or the view has another type. The quoted string only feeds that
    // message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // Reused scratch reference. For clickable views the plain view is found first so it can both
    // be cast into the activity field and kept here for unbinding.
    View view;
    view = Utils.findRequiredView(source, R.id.fl_tx, "field 'flTx' and method 'onViewClicked'");
    target.flTx = Utils.castView(view, R.id.fl_tx, "field 'flTx'", FrameLayout.class);
    viewFlTx = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // the activity, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this one handler, and the activity tells them apart by the
        // passed view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_name, "field 'flName' and method 'onViewClicked'");
    target.flName = Utils.castView(view, R.id.fl_name, "field 'flName'", FrameLayout.class);
    viewFlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both check boxes are wired through click listeners rather than checked-change listeners, so
    // reacting to a toggle happens only in onViewClicked.
    view = Utils.findRequiredView(source, R.id.cb_nv, "field 'cbNv' and method 'onViewClicked'");
    target.cbNv = Utils.castView(view, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
    viewCbNv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_nan, "field 'cbNan' and method 'onViewClicked'");
    target.cbNan = Utils.castView(view, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
    viewCbNan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCsrq = Utils.findRequiredViewAsType(source, R.id.tv_csrq, "field 'tvCsrq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_csrq, "field 'flCsrq' and method 'onViewClicked'");
    target.flCsrq = Utils.castView(view, R.id.fl_csrq, "field 'flCsrq'", FrameLayout.class);
    viewFlCsrq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_phone, "field 'flPhone' and method 'onViewClicked'");
    target.flPhone = Utils.castView(view, R.id.fl_phone, "field 'flPhone'", FrameLayout.class);
    viewFlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xl, "field 'flXl' and method 'onViewClicked'");
    target.flXl = Utils.castView(view, R.id.fl_xl, "field 'flXl'", FrameLayout.class);
    viewFlXl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGzStart = Utils.findRequiredViewAsType(source, R.id.tv_gz_start, "field 'tvGzStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gz_start, "field 'flGzStart' and method 'onViewClicked'");
    target.flGzStart = Utils.castView(view, R.id.fl_gz_start, "field 'flGzStart'", FrameLayout.class);
    viewFlGzStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGzState = Utils.findRequiredViewAsType(source, R.id.tv_gz_state, "field 'tvGzState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gz_state, "field 'flGzState' and method 'onViewClicked'");
    target.flGzState = Utils.castView(view, R.id.fl_gz_state, "field 'flGzState'", FrameLayout.class);
    viewFlGzState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXzd = Utils.findRequiredViewAsType(source, R.id.tv_xzd, "field 'tvXzd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_xzd, "field 'flXzd' and method 'onViewClicked'");
    target.flXzd = Utils.castView(view, R.id.fl_xzd, "field 'flXzd'", FrameLayout.class);
    viewFlXzd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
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
    // Copied to a local so the field can be cleared before the activity's fields are released.
    ActivityGRXX target = this.target;
    // A second call finds the field already null and fails here, before touching the view fields
    // that the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree, so activity code that
    // runs after unbind must not use them.
    target.rxTitle = null;
    target.ivPhoto = null;
    target.flTx = null;
    target.tvName = null;
    target.flName = null;
    target.cbNv = null;
    target.cbNan = null;
    target.tvCsrq = null;
    target.flCsrq = null;
    target.tvPhone = null;
    target.flPhone = null;
    target.tvXl = null;
    target.flXl = null;
    target.tvGzStart = null;
    target.flGzStart = null;
    target.tvGzState = null;
    target.flGzState = null;
    target.tvXzd = null;
    target.flXzd = null;
    target.tvSave = null;

    // Listeners are removed through this object's own references, since the activity fields are
    // already null here. Each listener holds the activity, so clearing it stops a surviving view
    // from keeping the screen reachable.
    viewFlTx.setOnClickListener(null);
    viewFlTx = null;
    viewFlName.setOnClickListener(null);
    viewFlName = null;
    viewCbNv.setOnClickListener(null);
    viewCbNv = null;
    viewCbNan.setOnClickListener(null);
    viewCbNan = null;
    viewFlCsrq.setOnClickListener(null);
    viewFlCsrq = null;
    viewFlPhone.setOnClickListener(null);
    viewFlPhone = null;
    viewFlXl.setOnClickListener(null);
    viewFlXl = null;
    viewFlGzStart.setOnClickListener(null);
    viewFlGzStart = null;
    viewFlGzState.setOnClickListener(null);
    viewFlGzState = null;
    viewFlXzd.setOnClickListener(null);
    viewFlXzd = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
