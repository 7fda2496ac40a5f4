/*
 * Binds the views of the FragmentWD layout into the fragment's fields and routes taps on eleven of
 * them to the fragment's single onViewClicked method. The constructor looks up every id under the
 * given root view. Views that also take a click listener are kept in this class's own fields,
 * because unbind nulls the fragment's fields before it detaches the listeners. The constructor
 * runs once per root view, and unbind may be called only once after it. A second unbind call
 * throws.
 */
package com.example.tswc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;

public class FragmentWD_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; a null value here marks the bindings as already cleared.
   */
  private FragmentWD target;

  /**
   * Each click view is kept here apart from the fragment field that points to the same View. This
   * lets unbind still reach it to remove the listener after the fragment field has been set to
   * null.
   */
  private View flSettingsClickView;
  private View llYeClickView;
  private View llXfClickView;
  private View ivSqdlClickView;
  private View tvLoginClickView;
  private View tvQbddClickView;
  private View tvDzfClickView;
  private View tvDxxClickView;
  private View tvYwcClickView;
  private View tvTkClickView;
  private View ivTzClickView;

  /**
   * Every lookup here is required. If an id is absent from source, or the view is not of the
   * requested class, ButterKnife throws, and the quoted description names the field and method in
   * the message.
   */
  @UiThread
  public FragmentWD_ViewBinding(final FragmentWD target, View source) {
    this.target = target;

    // Scratch reference reused for each view that both fills a field and gets a click listener.
    View view;
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvWz = Utils.findRequiredViewAsType(source, R.id.tv_wz, "field 'tvWz'", TextView.class);
    target.tvGs = Utils.findRequiredViewAsType(source, R.id.tv_gs, "field 'tvGs'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The lookup and the cast are split because the untyped View is needed twice more: as the
    // stored click view and as the listener's owner.
    view = Utils.findRequiredView(source, R.id.fl_settings, "field 'flSettings' and method 'onViewClicked'");
    target.flSettings = Utils.castView(view, R.id.fl_settings, "field 'flSettings'", FrameLayout.class);
    flSettingsClickView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous tap's reset
    // has run on the main thread. Every listener in this constructor forwards to the same
    // target.onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYe = Utils.findRequiredViewAsType(source, R.id.tv_ye, "field 'tvYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ye, "field 'llYe' and method 'onViewClicked'");
    target.llYe = Utils.castView(view, R.id.ll_ye, "field 'llYe'", LinearLayout.class);
    llYeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXf = Utils.findRequiredViewAsType(source, R.id.tv_xf, "field 'tvXf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xf, "field 'llXf' and method 'onViewClicked'");
    target.llXf = Utils.castView(view, R.id.ll_xf, "field 'llXf'", LinearLayout.class);
    llXfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDlzx = Utils.findRequiredViewAsType(source, R.id.ll_dlzx, "field 'llDlzx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sqdl, "field 'ivSqdl' and method 'onViewClicked'");
    target.ivSqdl = Utils.castView(view, R.id.iv_sqdl, "field 'ivSqdl'", ImageView.class);
    ivSqdlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textBbgj = Utils.findRequiredViewAsType(source, R.id.text_bbgj, "field 'textBbgj'", TextView.class);
    // The field name differs from the layout id here: mRecycler is bound to R.id.recyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycler'", RecyclerView.class);
    target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLogin = Utils.findRequiredViewAsType(source, R.id.fl_login, "field 'flLogin'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qbdd, "field 'tvQbdd' and method 'onViewClicked'");
    target.tvQbdd = Utils.castView(view, R.id.tv_qbdd, "field 'tvQbdd'", TextView.class);
    tvQbddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dzf, "field 'tvDzf' and method 'onViewClicked'");
    target.tvDzf = Utils.castView(view, R.id.tv_dzf, "field 'tvDzf'", TextView.class);
    tvDzfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dxx, "field 'tvDxx' and method 'onViewClicked'");
    target.tvDxx = Utils.castView(view, R.id.tv_dxx, "field 'tvDxx'", TextView.class);
    tvDxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ywc, "field 'tvYwc' and method 'onViewClicked'");
    target.tvYwc = Utils.castView(view, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    tvYwcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk, "field 'tvTk' and method 'onViewClicked'");
    target.tvTk = Utils.castView(view, R.id.tv_tk, "field 'tvTk'", TextView.class);
    tvTkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXxsl = Utils.findRequiredViewAsType(source, R.id.tv_xxsl, "field 'tvXxsl'", TextView.class);
    // The field is named iv_tz, and the description string uses that exact name, but its click
    // view is stored as ivTzClickView.
    view = Utils.findRequiredView(source, R.id.iv_tz, "field 'iv_tz' and method 'onViewClicked'");
    target.iv_tz = Utils.castView(view, R.id.iv_tz, "field 'iv_tz'", ImageView.class);
    ivTzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, which the CallSuper annotation enforces, so
   * that fields and listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentWD target = this.target;
    // Guards against a double unbind. The first call sets this.target to null, so the second call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference first. The local copy is still used to clear the
    // fragment's 26 bound fields below.
    this.target = null;

    target.tvTel = null;
    target.tvWz = null;
    target.tvGs = null;
    target.llAdd = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.tvPhone = null;
    target.flSettings = null;
    target.tvYe = null;
    target.llYe = null;
    target.tvXf = null;
    target.llXf = null;
    target.llDlzx = null;
    target.ivSqdl = null;
    target.textBbgj = null;
    target.mRecycler = null;
    target.srfl = null;
    target.tvLogin = null;
    target.flLogin = null;
    target.tvQbdd = null;
    target.tvDzf = null;
    target.tvDxx = null;
    target.tvYwc = null;
    target.tvTk = null;
    target.tvXxsl = null;
    target.iv_tz = null;

    // Detaching each listener lets go of its anonymous class, which holds the fragment. The stored
    // click views are used because the matching fragment fields are already null at this point.
    flSettingsClickView.setOnClickListener(null);
    flSettingsClickView = null;
    llYeClickView.setOnClickListener(null);
    llYeClickView = null;
    llXfClickView.setOnClickListener(null);
    llXfClickView = null;
    ivSqdlClickView.setOnClickListener(null);
    ivSqdlClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
    tvQbddClickView.setOnClickListener(null);
    tvQbddClickView = null;
    tvDzfClickView.setOnClickListener(null);
    tvDzfClickView = null;
    tvDxxClickView.setOnClickListener(null);
    tvDxxClickView = null;
    tvYwcClickView.setOnClickListener(null);
    tvYwcClickView = null;
    tvTkClickView.setOnClickListener(null);
    tvTkClickView = null;
    ivTzClickView.setOnClickListener(null);
    ivTzClickView = null;
  }
}
