/*
 * Wires an ActivityQZYX screen to its layout: the constructor finds each required view by id in a
 * source view and stores it in the matching field of the target activity. The four tappable views
 * get debounced click listeners that all forward to the one target.onViewClicked, so that method
 * has to branch on the view id. Those four views are also kept here, so that unbind can still
 * detach their listeners after it clears the target's fields; unbind may run only once.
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

public class ActivityQZYX_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null; a null here is how a second unbind call is
     * detected.
     */
    private ActivityQZYX target;

    /**
     * Kept apart from the target's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View viewFlHylx;
    private View viewFlXz;
    private View viewFlDd;
    private View viewTvSave;

    @UiThread
    public ActivityQZYX_ViewBinding(ActivityQZYX target) {
        // The window's decor view is the search root, so ids are resolved across the activity's
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityQZYX_ViewBinding(final ActivityQZYX target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing or the view has another type, so a layout
        // change that drops or retypes a view fails at bind time.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvHylx = Utils.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tvHylx'", TextView.class);
        // One lookup serves both the field and the click handler, and the description names both
        // uses in any error it reports.
        view = Utils.findRequiredView(source, R.id.fl_hylx, "field 'flHylx' and method 'onViewClicked'");
        target.flHylx = Utils.castView(view, R.id.fl_hylx, "field 'flHylx'", FrameLayout.class);
        viewFlHylx = view;
        // The debouncing listener filters rapid repeated taps before calling doClick, so a double
        // tap does not run onViewClicked twice; it also captures the final target, holding the
        // activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvXz = Utils.findRequiredViewAsType(source, R.id.tv_xz, "field 'tvXz'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_xz, "field 'flXz' and method 'onViewClicked'");
        target.flXz = Utils.castView(view, R.id.fl_xz, "field 'flXz'", FrameLayout.class);
        viewFlXz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDd = Utils.findRequiredViewAsType(source, R.id.tv_dd, "field 'tvDd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_dd, "field 'flDd' and method 'onViewClicked'");
        target.flDd = Utils.castView(view, R.id.fl_dd, "field 'flDd'", FrameLayout.class);
        viewFlDd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ActivityQZYX target = this.target;
        // A second call fails fast instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's fields are cleared first so the activity no longer refers to its views once
        // the binding is released.
        target.rxTitle = null;
        target.etName = null;
        target.tvHylx = null;
        target.flHylx = null;
        target.tvXz = null;
        target.flXz = null;
        target.tvDd = null;
        target.flDd = null;
        target.tvSave = null;

        // Removing each listener drops the anonymous class and with it the captured reference to
        // the activity.
        viewFlHylx.setOnClickListener(null);
        viewFlHylx = null;
        viewFlXz.setOnClickListener(null);
        viewFlXz = null;
        viewFlDd.setOnClickListener(null);
        viewFlDd = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
