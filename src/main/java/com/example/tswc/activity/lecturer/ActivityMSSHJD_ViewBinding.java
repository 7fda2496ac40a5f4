/*
 * Binds ActivityMSSHJD's eight view fields from a source view and forwards clicks on tv_cxtj to
 * the activity's onViewClicked. unbind reverses this once, nulling the fields and removing that
 * listener, and throws if it is called again.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityMSSHJD_ViewBinding implements Unbinder {
    private ActivityMSSHJD target;

    /**
     * Kept so unbind can still remove the listener after the target's tvCxtj field has been
     * nulled.
     */
    private View tvCxtjClickTarget;

    @UiThread
    public ActivityMSSHJD_ViewBinding(ActivityMSSHJD target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityMSSHJD_ViewBinding(final ActivityMSSHJD target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the field if the id is
        // missing or the view has another type.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvShjg = Utils.findRequiredViewAsType(source, R.id.tv_shjg, "field 'tvShjg'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_cxtj, "field 'tvCxtj' and method 'onViewClicked'");
        target.tvCxtj = Utils.castView(view, R.id.tv_cxtj, "field 'tvCxtj'", TextView.class);
        tvCxtjClickTarget = view;
        // The debounced listener ignores repeat taps until the main thread re-enables clicks, so a
        // rapid double tap starts ActivitySMRZ once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llShjj = Utils.findRequiredViewAsType(source, R.id.ll_shjj, "field 'llShjj'", FrameLayout.class);
        target.llShz = Utils.findRequiredViewAsType(source, R.id.ll_shz, "field 'llShz'", FrameLayout.class);
        target.tvJjyy = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'tvJjyy'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvAudit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tvAudit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityMSSHJD target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before anything else is what makes a second unbind throw.
        this.target = null;

        target.rxTitle = null;
        target.tvShjg = null;
        target.tvCxtj = null;
        target.llShjj = null;
        target.llShz = null;
        target.tvJjyy = null;
        target.tvSubmit = null;
        target.tvAudit = null;

        // Removing the listener releases the anonymous class's captured reference to the activity.
        tvCxtjClickTarget.setOnClickListener(null);
        tvCxtjClickTarget = null;
    }
}
