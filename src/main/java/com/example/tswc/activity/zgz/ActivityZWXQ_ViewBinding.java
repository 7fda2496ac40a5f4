/*
 * Connects ActivityZWXQ to its layout: ButterKnife.bind in that activity creates this object, and
 * the constructor finds the view for each @BindView field by id, type-checks it and stores it on
 * the activity. The address frame, the company frame and the apply button get debounced listeners
 * that all forward to the activity's onViewClicked, which branches on the view id. unbind may run
 * only once; it clears the activity's fields and then detaches the three listeners through views
 * kept here.
 */
package com.example.tswc.activity.zgz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityZWXQ_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null so that a second call is
     * rejected.
     */
    private ActivityZWXQ target;

    /**
     * These three views stay reachable after the activity's fields are cleared, so unbind can
     * still remove their listeners.
     */
    private View viewFlAddress;
    private View viewFlGs;
    private View viewTvLjtd;

    @UiThread
    public ActivityZWXQ_ViewBinding(ActivityZWXQ target) {
        // The decor view is the search root, so ids resolve across the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityZWXQ_ViewBinding(final ActivityZWXQ target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type, so a layout
        // edit that drops or retypes a view fails here rather than at first use.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvZwmc = Utils.findRequiredViewAsType(source, R.id.tv_zwmc, "field 'tvZwmc'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
        target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
        target.tvGzjy = Utils.findRequiredViewAsType(source, R.id.tv_gzjy, "field 'tvGzjy'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Found once and used twice: as the type-checked field and as the click source.
        view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onViewClicked'");
        target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
        viewFlAddress = view;
        // The debounced listener captures the final target, so it holds the activity until unbind
        // removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvGsnc = Utils.findRequiredViewAsType(source, R.id.tv_gsnc, "field 'tvGsnc'", TextView.class);
        target.tvGsms = Utils.findRequiredViewAsType(source, R.id.tv_gsms, "field 'tvGsms'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_gs, "field 'flGs' and method 'onViewClicked'");
        target.flGs = Utils.castView(view, R.id.fl_gs, "field 'flGs'", FrameLayout.class);
        viewFlGs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvZwms = Utils.findRequiredViewAsType(source, R.id.tv_zwms, "field 'tvZwms'", TextView.class);
        target.tvGwzz = Utils.findRequiredViewAsType(source, R.id.tv_gwzz, "field 'tvGwzz'", TextView.class);
        target.tvGwzzMs = Utils.findRequiredViewAsType(source, R.id.tv_gwzz_ms, "field 'tvGwzzMs'", TextView.class);
        target.tvRzyq = Utils.findRequiredViewAsType(source, R.id.tv_rzyq, "field 'tvRzyq'", TextView.class);
        target.tvRzyqMs = Utils.findRequiredViewAsType(source, R.id.tv_rzyq_ms, "field 'tvRzyqMs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ljtd, "field 'tvLjtd' and method 'onViewClicked'");
        // The activity's later setClickable(false) on this button, after a delivered job loads,
        // stops taps from reaching this listener.
        target.tvLjtd = Utils.castView(view, R.id.tv_ljtd, "field 'tvLjtd'", TextView.class);
        viewTvLjtd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a click handler; the activity attaches its tag adapter to it once the
        // details have loaded.
        target.flowlayoutLs = Utils.findRequiredViewAsType(source, R.id.flowlayout_ls, "field 'flowlayoutLs'", TagFlowLayout.class);
        target.ivYtzzp = Utils.findRequiredViewAsType(source, R.id.iv_ytzzp, "field 'ivYtzzp'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityZWXQ target = this.target;
        // A second call fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the activity no longer refers to its views after release.
        target.rxTitle = null;
        target.tvZwmc = null;
        target.tvTime = null;
        target.tvXz = null;
        target.tvXl = null;
        target.tvGzjy = null;
        target.tvAddress = null;
        target.flAddress = null;
        target.tvGsnc = null;
        target.tvGsms = null;
        target.flGs = null;
        target.tvZwms = null;
        target.tvGwzz = null;
        target.tvGwzzMs = null;
        target.tvRzyq = null;
        target.tvRzyqMs = null;
        target.tvLjtd = null;
        target.flowlayoutLs = null;
        target.ivYtzzp = null;

        // Listeners are detached through the kept references, because the activity's fields were
        // already nulled above.
        viewFlAddress.setOnClickListener(null);
        viewFlAddress = null;
        viewFlGs.setOnClickListener(null);
        viewFlGs = null;
        viewTvLjtd.setOnClickListener(null);
        viewTvLjtd = null;
    }
}
