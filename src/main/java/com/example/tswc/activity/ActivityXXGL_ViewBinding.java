/*
 * Connects ActivityXXGL's ButterKnife fields to the views of its layout and routes clicks on five
 * of those views to onViewClicked. The constructor looks up each view by id, failing when a
 * required view is missing or of the wrong type. It keeps the clickable views so that unbind can
 * remove their listeners. unbind may run once: it clears the activity's fields and these
 * references, and a second call throws.
 */
package com.example.tswc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXXGL_ViewBinding implements Unbinder {
  private ActivityXXGL target;

  /**
   * Clickable views, kept only so that unbind can detach their listeners.
   */
  private View flXxlxView;
  private View flXxdzView;
  private View ivLogoView;
  private View btnNextView;
  private View flCopyView;

  @UiThread
  public ActivityXXGL_ViewBinding(ActivityXXGL target) {
    // With no explicit root, the lookups search the activity's decor view, which contains the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXXGL_ViewBinding(final ActivityXXGL target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvXxlx = Utils.findRequiredViewAsType(source, R.id.tv_xxlx, "field 'tvXxlx'", TextView.class);
    // Each clickable view is looked up once and then cast, so one lookup serves both the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.fl_xxlx, "field 'flXxlx' and method 'onViewClicked'");
    target.flXxlx = Utils.castView(view, R.id.fl_xxlx, "field 'flXxlx'", FrameLayout.class);
    flXxlxView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // processed on the main thread, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etXxmc = Utils.findRequiredViewAsType(source, R.id.et_xxmc, "field 'etXxmc'", TextView.class);
    target.etLxr = Utils.findRequiredViewAsType(source, R.id.et_lxr, "field 'etLxr'", EditText.class);
    target.etLxdh = Utils.findRequiredViewAsType(source, R.id.et_lxdh, "field 'etLxdh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_xxdz, "field 'flXxdz' and method 'onViewClicked'");
    target.flXxdz = Utils.castView(view, R.id.fl_xxdz, "field 'flXxdz'", FrameLayout.class);
    flXxdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = Utils.castView(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_copy, "field 'flCopy' and method 'onViewClicked'");
    target.flCopy = Utils.castView(view, R.id.fl_copy, "field 'flCopy'", FrameLayout.class);
    flCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvXxsx = Utils.findRequiredViewAsType(source, R.id.tv_xxsx, "field 'tvXxsx'", TextView.class);
    target.flXxsx = Utils.findRequiredViewAsType(source, R.id.fl_xxsx, "field 'flXxsx'", FrameLayout.class);
    target.ivJtdt = Utils.findRequiredViewAsType(source, R.id.iv_jtdt, "field 'ivJtdt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXXGL target = this.target;
    // Copying target to a local first lets the null check detect a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvXxlx = null;
    target.flXxlx = null;
    target.etXxmc = null;
    target.etLxr = null;
    target.etLxdh = null;
    target.flXxdz = null;
    target.etXxdz = null;
    target.ivLogo = null;
    target.btnNext = null;
    target.flCopy = null;
    target.tvUrl = null;
    target.tvXxsx = null;
    target.flXxsx = null;
    target.ivJtdt = null;

    // Listeners are removed as well as fields, so the views no longer hold a reference back to the
    // activity.
    flXxlxView.setOnClickListener(null);
    flXxlxView = null;
    flXxdzView.setOnClickListener(null);
    flXxdzView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    flCopyView.setOnClickListener(null);
    flCopyView = null;
  }
}
