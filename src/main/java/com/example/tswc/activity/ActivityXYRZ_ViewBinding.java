/*
 * Binds the views of ActivityXYRZ's layout into the activity's fields and wires eight of them to
 * the activity's single onViewClicked(View) handler: two check boxes, five frame layouts and the
 * submit button. The constructor finds each id under a root view, casts it to the field's type and
 * stores it. unbind later nulls those fields and detaches the listeners. The eight clickable views
 * are also kept in private fields so unbind can still reach them after the activity's fields are
 * cleared. Construction must run on the UI thread once the layout is in place, and unbind may run
 * only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXYRZ_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ActivityXYRZ target;

  /**
   * Same view as target.cbNv, kept here so unbind can remove its click listener after the activity
   * field is nulled; the seven other View fields below do the same for their views.
   */
  private View cbNvView;

  private View cbNanView;

  private View flGjView;

  private View flAddressView;

  private View btnSubView;

  private View flRxsjView;

  private View flXxmcView;

  private View flBysjView;

  @UiThread
  public ActivityXYRZ_ViewBinding(ActivityXYRZ target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content view, or findRequired* throws IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXYRZ_ViewBinding(final ActivityXYRZ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    // Click-bound views are first found untyped because the same View is both cast into the field
    // and given the listener; the description string names both, so a missing id reports which
    // field and which method need it.
    view = Utils.findRequiredView(source, R.id.cb_nv, "field 'cbNv' and method 'onViewClicked'");
    target.cbNv = Utils.castView(view, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
    cbNvView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until a
    // reset posted to the main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight sources call the same handler, and the clicked view passed in is the only
        // thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_nan, "field 'cbNan' and method 'onViewClicked'");
    target.cbNan = Utils.castView(view, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
    cbNanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGj = Utils.findRequiredViewAsType(source, R.id.tv_gj, "field 'tvGj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gj, "field 'flGj' and method 'onViewClicked'");
    target.flGj = Utils.castView(view, R.id.fl_gj, "field 'flGj'", FrameLayout.class);
    flGjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onViewClicked'");
    target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    flAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sub, "field 'btnSub' and method 'onViewClicked'");
    target.btnSub = Utils.castView(view, R.id.btn_sub, "field 'btnSub'", Button.class);
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRxsj = Utils.findRequiredViewAsType(source, R.id.tv_rxsj, "field 'tvRxsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_rxsj, "field 'flRxsj' and method 'onViewClicked'");
    target.flRxsj = Utils.castView(view, R.id.fl_rxsj, "field 'flRxsj'", FrameLayout.class);
    flRxsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_xxmc, "field 'flXxmc' and method 'onViewClicked'");
    target.flXxmc = Utils.castView(view, R.id.fl_xxmc, "field 'flXxmc'", FrameLayout.class);
    flXxmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener; flSxkc is a FrameLayout like the clickable ones, but its
    // clicks are not routed to onViewClicked.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tvXxmc = Utils.findRequiredViewAsType(source, R.id.tv_xxmc, "field 'tvXxmc'", TextView.class);
    target.etKcmc = Utils.findRequiredViewAsType(source, R.id.et_kcmc, "field 'etKcmc'", EditText.class);
    target.flSxkc = Utils.findRequiredViewAsType(source, R.id.fl_sxkc, "field 'flSxkc'", FrameLayout.class);
    target.tvBysj = Utils.findRequiredViewAsType(source, R.id.tv_bysj, "field 'tvBysj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_bysj, "field 'flBysj' and method 'onViewClicked'");
    target.flBysj = Utils.castView(view, R.id.fl_bysj, "field 'flBysj'", FrameLayout.class);
    flBysjView = view;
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
    ActivityXYRZ target = this.target;
    // A repeat call finds target already null and throws here, instead of failing on the listener
    // views that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so use after unbind
    // gives a NullPointerException rather than stale views.
    target.rxTitle = null;
    target.etName = null;
    target.etAge = null;
    target.cbNv = null;
    target.cbNan = null;
    target.tvGj = null;
    target.flGj = null;
    target.tvAddress = null;
    target.flAddress = null;
    target.etXxdz = null;
    target.btnSub = null;
    target.tvRxsj = null;
    target.flRxsj = null;
    target.etCard = null;
    target.flXxmc = null;
    target.mRecyclerView = null;
    target.tvXxmc = null;
    target.etKcmc = null;
    target.flSxkc = null;
    target.tvBysj = null;
    target.flBysj = null;

    // Each anonymous listener holds the activity, so removing it before dropping the reference
    // stops the view from keeping the activity reachable.
    cbNvView.setOnClickListener(null);
    cbNvView = null;
    cbNanView.setOnClickListener(null);
    cbNanView = null;
    flGjView.setOnClickListener(null);
    flGjView = null;
    flAddressView.setOnClickListener(null);
    flAddressView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
    flRxsjView.setOnClickListener(null);
    flRxsjView = null;
    flXxmcView.setOnClickListener(null);
    flXxmcView = null;
    flBysjView.setOnClickListener(null);
    flBysjView = null;
  }
}
