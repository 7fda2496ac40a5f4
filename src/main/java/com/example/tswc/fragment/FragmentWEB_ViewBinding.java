/*
 * Looks up each of FragmentWEB's views in the source view by id, casts it to the field's type and
 * stores it in the fragment's field. The four clickable views are also kept in private fields so
 * unbind() can remove their listeners later. The constructor throws at once if a required id is
 * missing or its view has another type, and names the field in the message. unbind() nulls the
 * target first, then every field of the fragment, then the listeners.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.mylibrary.TableView;
import com.example.tswc.R;

/**
 * Binds FragmentWEB's views and routes the clicks on iv_phone, tv_address, fl_dt and fl_rzxy to
 * onViewClicked(View). unbind() undoes both and is allowed only once.
 */
public class FragmentWEB_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); it is the flag unbind() tests.
   */
  private FragmentWEB target;

  /**
   * The clickable views are held here because the fragment's fields are cleared before the
   * listeners are removed, and removing the listeners needs the views.
   */
  private View ivPhoneView;
  private View tvAddressView;
  private View flDtView;
  private View flRzxyView;

  @UiThread
  public FragmentWEB_ViewBinding(final FragmentWEB target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once as a plain View, then cast into the field and
    // given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    ivPhoneView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked receives the clicked view itself, so one method serves all four ids.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are fetched and cast in one step and need no private field.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableView.class);
    view = Utils.findRequiredView(source, R.id.fl_dt, "field 'flDt' and method 'onViewClicked'");
    target.flDt = Utils.castView(view, R.id.fl_dt, "field 'flDt'", FrameLayout.class);
    flDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDts = Utils.findRequiredViewAsType(source, R.id.tv_dts, "field 'tvDts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_rzxy, "field 'flRzxy' and method 'onViewClicked'");
    target.flRzxy = Utils.castView(view, R.id.fl_rzxy, "field 'flRzxy'", FrameLayout.class);
    flRzxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJj = Utils.findRequiredViewAsType(source, R.id.tv_jj, "field 'tvJj'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvXys = Utils.findRequiredViewAsType(source, R.id.tv_xys, "field 'tvXys'", TextView.class);
    target.tvRzxy = Utils.findRequiredViewAsType(source, R.id.tv_rzxy, "field 'tvRzxy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWEB target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhone = null;
    target.tvAddress = null;
    target.table = null;
    target.flDt = null;
    target.tvDts = null;
    target.flRzxy = null;
    target.tvJj = null;
    target.recyclerview = null;
    target.tvXys = null;
    target.tvRzxy = null;

    // Removing the listeners drops their hold on the fragment.
    ivPhoneView.setOnClickListener(null);
    // Each stored view is nulled right after its listener is removed, so the binding holds no view
    // after unbind().
    ivPhoneView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    flDtView.setOnClickListener(null);
    flDtView = null;
    flRzxyView.setOnClickListener(null);
    flRzxyView = null;
  }
}
