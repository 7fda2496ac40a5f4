/*
 * Binds ActivityResult's title, image, content text and tv_next button from a root view and routes
 * tv_next taps to onViewClicked, which decides between closing and opening the detail screen.
 * Required lookups stop with an error when an id is absent or of the wrong type. unbind nulls the
 * four fields and detaches the listener, and it may run only once.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityResult_ViewBinding implements Unbinder {
  private ActivityResult target;

  /**
   * Stored because unbind must remove its listener, which captures target.
   */
  private View tvNextView;

  @UiThread
  public ActivityResult_ViewBinding(ActivityResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityResult_ViewBinding(final ActivityResult target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The same view serves both as the tvNext field and as the click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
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
    ActivityResult target = this.target;
    // Once target is null the binding is spent; calling unbind again throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivImg = null;
    target.tvContent = null;
    target.tvNext = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
