/*
 * Connects ActivityZXF's views to the activity's fields: a recycler view, a frame layout, plain
 * text labels, and 17 clickable text and image views whose clicks all go to onViewClicked(View).
 * The constructor looks every view up in a given root and fails on the first id that is missing or
 * has the wrong type, so the layout must contain them all. unbind() reverses both the field
 * assignments and the listeners, and may be called only once.
 */
package com.example.tswc.activity;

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

import com.example.tswc.R;

/**
 * Holds the bound activity until unbind(). For each clickable view it also holds the view itself,
 * so the listener can be removed later; plain labels carry no listener and need no entry here.
 */
public class ActivityZXF_ViewBinding implements Unbinder {
  private ActivityZXF target;

  /**
   * Each private View field pairs with one setOnClickListener call in the constructor and one
   * removal in unbind(). Adding a clickable view means updating all three places.
   */
  private View tvQdView;

  private View ivZzView;

  private View tvQdrwView;

  private View tvSctxView;

  private View tvScncView;

  private View tvXyrzView;

  private View tvGmkcView;

  private View ivBlckView;

  private View ivGzsmView;

  private View tvXfmxView;

  private View tvShareMsView;

  private View tvShareView;

  private View tvYqzcView;

  private View tvMsrzView;

  private View tvXsrzView;

  private View tvQyrzView;

  private View tvXxrzView;

  /**
   * Entry point for the activity itself; the decor view covers the whole window, so this only
   * works after setContentView.
   */
  @UiThread
  public ActivityZXF_ViewBinding(ActivityZXF target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root holding the layout. Lookups run in order, so a missing id aborts
   * binding partway with the earlier fields already assigned.
   */
  @UiThread
  public ActivityZXF_ViewBinding(final ActivityZXF target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and cast, throwing IllegalStateException with the
    // quoted field name when the id is absent or the view is of another class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvXfs = Utils.findRequiredViewAsType(source, R.id.tv_xfs, "field 'tvXfs'", TextView.class);
    // Clickable views are fetched as a plain View first, so the same reference serves both the
    // typed field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_qd, "field 'tvQd' and method 'onViewClicked'");
    target.tvQd = Utils.castView(view, R.id.tv_qd, "field 'tvQd'", TextView.class);
    tvQdView = view;
    // The debouncing listener ignores a click that follows another before it re-arms, so a double
    // tap does not run the handler twice. It forwards the tapped view to the single shared
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Labels like this one get a field but no listener, and so have no matching View field in the
    // binding.
    target.tvHdxfs = Utils.findRequiredViewAsType(source, R.id.tv_hdxfs, "field 'tvHdxfs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zz, "field 'ivZz' and method 'onViewClicked'");
    target.ivZz = Utils.castView(view, R.id.iv_zz, "field 'ivZz'", ImageView.class);
    ivZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQdxf = Utils.findRequiredViewAsType(source, R.id.tv_qdxf, "field 'tvQdxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qdrw, "field 'tvQdrw' and method 'onViewClicked'");
    target.tvQdrw = Utils.castView(view, R.id.tv_qdrw, "field 'tvQdrw'", TextView.class);
    tvQdrwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSctxxf = Utils.findRequiredViewAsType(source, R.id.tv_sctxxf, "field 'tvSctxxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sctx, "field 'tvSctx' and method 'onViewClicked'");
    target.tvSctx = Utils.castView(view, R.id.tv_sctx, "field 'tvSctx'", TextView.class);
    tvSctxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScncxf = Utils.findRequiredViewAsType(source, R.id.tv_scncxf, "field 'tvScncxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_scnc, "field 'tvScnc' and method 'onViewClicked'");
    target.tvScnc = Utils.castView(view, R.id.tv_scnc, "field 'tvScnc'", TextView.class);
    tvScncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvXyrz takes clicks, while the labels tvXyrzMs and tvXyrzXf are bound further down without
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_xyrz, "field 'tvXyrz' and method 'onViewClicked'");
    target.tvXyrz = Utils.castView(view, R.id.tv_xyrz, "field 'tvXyrz'", TextView.class);
    tvXyrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGmkcxf = Utils.findRequiredViewAsType(source, R.id.tv_gmkcxf, "field 'tvGmkcxf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gmkc, "field 'tvGmkc' and method 'onViewClicked'");
    target.tvGmkc = Utils.castView(view, R.id.tv_gmkc, "field 'tvGmkc'", TextView.class);
    tvGmkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Image views are bound the same way as the text views, only cast to ImageView; any other view
    // type at this id fails the cast.
    view = Utils.findRequiredView(source, R.id.iv_blck, "field 'ivBlck' and method 'onViewClicked'");
    target.ivBlck = Utils.castView(view, R.id.iv_blck, "field 'ivBlck'", ImageView.class);
    ivBlckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gzsm, "field 'ivGzsm' and method 'onViewClicked'");
    target.ivGzsm = Utils.castView(view, R.id.iv_gzsm, "field 'ivGzsm'", ImageView.class);
    ivGzsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xfmx, "field 'tvXfmx' and method 'onViewClicked'");
    target.tvXfmx = Utils.castView(view, R.id.tv_xfmx, "field 'tvXfmx'", TextView.class);
    tvXfmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvShareMs takes clicks, unlike the other Ms labels such as tvYqzcMs, which are bound without
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_share_ms, "field 'tvShareMs' and method 'onViewClicked'");
    target.tvShareMs = Utils.castView(view, R.id.tv_share_ms, "field 'tvShareMs'", TextView.class);
    tvShareMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYqzcMs = Utils.findRequiredViewAsType(source, R.id.tv_yqzc_ms, "field 'tvYqzcMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yqzc, "field 'tvYqzc' and method 'onViewClicked'");
    target.tvYqzc = Utils.castView(view, R.id.tv_yqzc, "field 'tvYqzc'", TextView.class);
    tvYqzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsrzMs = Utils.findRequiredViewAsType(source, R.id.tv_msrz_ms, "field 'tvMsrzMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_msrz, "field 'tvMsrz' and method 'onViewClicked'");
    target.tvMsrz = Utils.castView(view, R.id.tv_msrz, "field 'tvMsrz'", TextView.class);
    tvMsrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXsrzMs = Utils.findRequiredViewAsType(source, R.id.tv_xsrz_ms, "field 'tvXsrzMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xsrz, "field 'tvXsrz' and method 'onViewClicked'");
    target.tvXsrz = Utils.castView(view, R.id.tv_xsrz, "field 'tvXsrz'", TextView.class);
    tvXsrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXyrzMs = Utils.findRequiredViewAsType(source, R.id.tv_xyrz_ms, "field 'tvXyrzMs'", TextView.class);
    target.tvQyrzMs = Utils.findRequiredViewAsType(source, R.id.tv_qyrz_ms, "field 'tvQyrzMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qyrz, "field 'tvQyrz' and method 'onViewClicked'");
    target.tvQyrz = Utils.castView(view, R.id.tv_qyrz, "field 'tvQyrz'", TextView.class);
    tvQyrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXxrzMs = Utils.findRequiredViewAsType(source, R.id.tv_xxrz_ms, "field 'tvXxrzMs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xxrz, "field 'tvXxrz' and method 'onViewClicked'");
    target.tvXxrz = Utils.castView(view, R.id.tv_xxrz, "field 'tvXxrz'", TextView.class);
    tvXxrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups bind only plain labels and the frame layout, so none of them adds a
    // View field or a listener.
    target.tvShareXf = Utils.findRequiredViewAsType(source, R.id.tv_share_xf, "field 'tvShareXf'", TextView.class);
    target.tvYqzcXf = Utils.findRequiredViewAsType(source, R.id.tv_yqzc_xf, "field 'tvYqzcXf'", TextView.class);
    target.tvMsrzXf = Utils.findRequiredViewAsType(source, R.id.tv_msrz_xf, "field 'tvMsrzXf'", TextView.class);
    target.tvXsrzXf = Utils.findRequiredViewAsType(source, R.id.tv_xsrz_xf, "field 'tvXsrzXf'", TextView.class);
    target.tvXyrzXf = Utils.findRequiredViewAsType(source, R.id.tv_xyrz_xf, "field 'tvXyrzXf'", TextView.class);
    target.tvQyrzXf = Utils.findRequiredViewAsType(source, R.id.tv_qyrz_xf, "field 'tvQyrzXf'", TextView.class);
    target.tvXxrzXf = Utils.findRequiredViewAsType(source, R.id.tv_xxrz_xf, "field 'tvXxrzXf'", TextView.class);
    // flView is the last required lookup; reaching it means every view above was present with the
    // expected type.
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", FrameLayout.class);
  }

  /**
   * Drops the activity's view references, then detaches every click listener this constructor set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityZXF target = this.target;
    // Copying the target to a local and clearing the field before any other work makes a repeated
    // call fail on this check instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to the layout's views, so any of its code that
    // dereferences them later gets a NullPointerException.
    target.recyclerview = null;
    target.tvXfs = null;
    target.tvQd = null;
    target.tvHdxfs = null;
    target.ivZz = null;
    target.tvQdxf = null;
    target.tvQdrw = null;
    target.tvSctxxf = null;
    target.tvSctx = null;
    target.tvScncxf = null;
    target.tvScnc = null;
    target.tvXyrz = null;
    target.tvGmkcxf = null;
    target.tvGmkc = null;
    target.ivBlck = null;
    target.ivGzsm = null;
    target.tvXfmx = null;
    target.tvShareMs = null;
    target.tvShare = null;
    target.tvYqzcMs = null;
    target.tvYqzc = null;
    target.tvMsrzMs = null;
    target.tvMsrz = null;
    target.tvXsrzMs = null;
    target.tvXsrz = null;
    target.tvXyrzMs = null;
    target.tvQyrzMs = null;
    target.tvQyrz = null;
    target.tvXxrzMs = null;
    target.tvXxrz = null;
    target.tvShareXf = null;
    target.tvYqzcXf = null;
    target.tvMsrzXf = null;
    target.tvXsrzXf = null;
    target.tvXyrzXf = null;
    target.tvQyrzXf = null;
    target.tvXxrzXf = null;
    target.flView = null;

    // Each anonymous listener captures the activity, so detaching them keeps the views from
    // holding the activity once the screen is gone.
    tvQdView.setOnClickListener(null);
    tvQdView = null;
    ivZzView.setOnClickListener(null);
    ivZzView = null;
    tvQdrwView.setOnClickListener(null);
    tvQdrwView = null;
    tvSctxView.setOnClickListener(null);
    tvSctxView = null;
    tvScncView.setOnClickListener(null);
    tvScncView = null;
    tvXyrzView.setOnClickListener(null);
    tvXyrzView = null;
    tvGmkcView.setOnClickListener(null);
    tvGmkcView = null;
    ivBlckView.setOnClickListener(null);
    ivBlckView = null;
    ivGzsmView.setOnClickListener(null);
    ivGzsmView = null;
    tvXfmxView.setOnClickListener(null);
    tvXfmxView = null;
    tvShareMsView.setOnClickListener(null);
    tvShareMsView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvYqzcView.setOnClickListener(null);
    tvYqzcView = null;
    tvMsrzView.setOnClickListener(null);
    tvMsrzView = null;
    tvXsrzView.setOnClickListener(null);
    tvXsrzView = null;
    tvQyrzView.setOnClickListener(null);
    tvQyrzView = null;
    tvXxrzView.setOnClickListener(null);
    // With the last reference cleared, the binding holds no views and only rejects further
    // unbind() calls.
    tvXxrzView = null;
  }
}
