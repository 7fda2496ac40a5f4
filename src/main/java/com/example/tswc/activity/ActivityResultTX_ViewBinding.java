/*
 * Binds ActivityResultTX's title, image, content text and tv_next button into its fields and
 * forwards tv_next taps to onViewClicked. A lookup fails fast when an id is missing from the
 * layout or holds another view type. unbind reverses the binding: it clears the fields and the
 * listener, and it throws if called a second time.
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

public class ActivityResultTX_ViewBinding implements Unbinder {
  private ActivityResultTX target;

  /**
   * Held only so unbind can detach the listener, whose anonymous class keeps a reference to
   * target.
   */
  private View tvNextView;

  @UiThread
  public ActivityResultTX_ViewBinding(ActivityResultTX target) {
    // Searches the window's decor view, so setContentView must have run before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityResultTX_ViewBinding(final ActivityResultTX target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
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
    ActivityResultTX target = this.target;
    // target doubles as the bound flag: it is cleared before the fields, so a repeated unbind is
    // caught here.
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
