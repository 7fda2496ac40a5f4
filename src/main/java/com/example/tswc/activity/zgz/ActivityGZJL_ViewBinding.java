/*
 * Connects an ActivityGZJL screen to its layout as a ButterKnife Unbinder. The constructor looks
 * up nine views by id into the activity's fields. It attaches debouncing click listeners to the
 * start-date row, the end-date row and the save text, all forwarding to onViewClicked. unbind()
 * releases the activity's fields, then detaches those three listeners, and may be called only
 * once.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityGZJL_ViewBinding implements Unbinder {
  private ActivityGZJL target;

  /**
   * Kept apart from the activity fields so unbind() can still reach the three clickable views
   * after those fields are nulled.
   */
  private View viewFlStart;

  private View viewFlEnd;

  private View viewTvSave;

  @UiThread
  public ActivityGZJL_ViewBinding(ActivityGZJL target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGZJL_ViewBinding(final ActivityGZJL target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    View view;
    // The bare view is found first so it can be both cast into the activity field and saved for
    // unbinding. A missing or wrongly typed view throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.fl_start, "field 'flStart' and method 'onViewClicked'");
    target.flStart = Utils.castView(view, R.id.fl_start, "field 'flStart'", FrameLayout.class);
    viewFlStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_end, "field 'flEnd' and method 'onViewClicked'");
    target.flEnd = Utils.castView(view, R.id.fl_end, "field 'flEnd'", FrameLayout.class);
    viewFlEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three text inputs get no listeners; their contents are read only when onViewClicked
    // handles save.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etZw = Utils.findRequiredViewAsType(source, R.id.et_zw, "field 'etZw'", EditText.class);
    target.etMs = Utils.findRequiredViewAsType(source, R.id.et_ms, "field 'etMs'", EditText.class);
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
    ActivityGZJL target = this.target;
    // A second unbind() fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvStart = null;
    target.flStart = null;
    target.tvEnd = null;
    target.flEnd = null;
    target.etName = null;
    target.etZw = null;
    target.etMs = null;
    target.tvSave = null;

    viewFlStart.setOnClickListener(null);
    viewFlStart = null;
    viewFlEnd.setOnClickListener(null);
    viewFlEnd = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
