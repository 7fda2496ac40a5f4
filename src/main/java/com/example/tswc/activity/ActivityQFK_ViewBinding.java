/*
 * Binds ActivityQFK's title, photo, texts, price, recycler view and the tv_qfk button from a root
 * view into the activity's fields, and sends taps on tv_qfk to onViewClicked. Each lookup fails
 * fast when the layout lacks the id or holds another view type there. unbind later nulls those
 * fields and detaches the listener, and a second unbind throws.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQFK_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ActivityQFK target;

  /**
   * Kept only so unbind can detach the click listener, whose anonymous class holds a reference to
   * target.
   */
  private View tvQfkView;

  @UiThread
  public ActivityQFK_ViewBinding(ActivityQFK target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityQFK_ViewBinding(final ActivityQFK target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_qfk, "field 'tvQfk' and method 'onViewClicked'");
    target.tvQfk = Utils.castView(view, R.id.tv_qfk, "field 'tvQfk'", TextView.class);
    tvQfkView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityQFK target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivPhoto = null;
    target.tvTitle = null;
    target.tvJs = null;
    target.tvPrice = null;
    target.mRecyclerView = null;
    target.tvQfk = null;

    tvQfkView.setOnClickListener(null);
    tvQfkView = null;
  }
}
