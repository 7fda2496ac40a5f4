/*
 * Binds ActivityZFCG's title bar, check image and three text views by id. Clicks on the third text
 * view go to onViewClicked(), which runs the activity's return-to-main routine. The other views
 * are only looked up and get no listeners. unbind clears all five fields and the tv_3 listener; a
 * repeat call throws IllegalStateException.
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

public class ActivityZFCG_ViewBinding implements Unbinder {
  private ActivityZFCG target;

  private View viewTv3;

  @UiThread
  public ActivityZFCG_ViewBinding(ActivityZFCG target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityZFCG_ViewBinding(final ActivityZFCG target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    // tv_3 is looked up once as a plain View, so the same instance is cast into the field and also
    // kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    viewTv3 = view;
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
    ActivityZFCG target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivDui = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    viewTv3.setOnClickListener(null);
    viewTv3 = null;
  }
}
