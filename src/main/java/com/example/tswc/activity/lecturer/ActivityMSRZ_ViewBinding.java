/*
 * Binds an ActivityMSRZ's view fields to views found under a source view and wires five of those
 * views to the activity's onViewClicked. The constructor fills every field in one pass and keeps
 * its own reference to each clickable view. unbind later nulls the same fields on the target and
 * detaches those listeners. The two calls must come in that order, and unbind may run only once: a
 * second call finds target already null and throws.
 */
package com.example.tswc.activity.lecturer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tswc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityMSRZ_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind relies on that to detect a repeated
     * call.
     */
    private ActivityMSRZ target;

    /**
     * Each ...ClickTarget field keeps the view that got a click listener. unbind clears the
     * target's own fields first and still has to reach these views to remove the listeners.
     */
    private View flTxClickTarget;
    private View cbNvClickTarget;
    private View cbNanClickTarget;
    private View tvSaveClickTarget;
    private View ivBjtpClickTarget;

    /**
     * Searches the activity's whole window through its decor view, so it has to run after the
     * activity's content view is set or the required lookups fail.
     */
    @UiThread
    public ActivityMSRZ_ViewBinding(ActivityMSRZ target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityMSRZ_ViewBinding(final ActivityMSRZ target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent under source or the view is not of the given class. A layout missing any of
        // these ids therefore fails here, not later with a null field.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        View view;
        // Clickable views are fetched untyped first so one instance can be cast into the field,
        // stored for unbind and given the listener. The description names both the field and the
        // method, so a missing view's error reports both uses.
        view = Utils.findRequiredView(source, R.id.fl_tx, "field 'flTx' and method 'onViewClicked'");
        target.flTx = Utils.castView(view, R.id.fl_tx, "field 'flTx'", FrameLayout.class);
        flTxClickTarget = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables
        // clicking, so a rapid double tap calls onViewClicked once. All five listeners pass the
        // clicked view to the same method, which has to tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flName = Utils.findRequiredViewAsType(source, R.id.fl_name, "field 'flName'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_nv, "field 'cbNv' and method 'onViewClicked'");
        target.cbNv = Utils.castView(view, R.id.cb_nv, "field 'cbNv'", CheckBox.class);
        cbNvClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_nan, "field 'cbNan' and method 'onViewClicked'");
        target.cbNan = Utils.castView(view, R.id.cb_nan, "field 'cbNan'", CheckBox.class);
        cbNanClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flAge = Utils.findRequiredViewAsType(source, R.id.fl_age, "field 'flAge'", FrameLayout.class);
        target.flCh = Utils.findRequiredViewAsType(source, R.id.fl_ch, "field 'flCh'", FrameLayout.class);
        target.etGrjj = Utils.findRequiredViewAsType(source, R.id.et_grjj, "field 'etGrjj'", EditText.class);
        target.flGrjj = Utils.findRequiredViewAsType(source, R.id.fl_grjj, "field 'flGrjj'", FrameLayout.class);
        target.etZycj = Utils.findRequiredViewAsType(source, R.id.et_zycj, "field 'etZycj'", EditText.class);
        target.flZycj = Utils.findRequiredViewAsType(source, R.id.fl_zycj, "field 'flZycj'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_bjtp, "field 'ivBjtp' and method 'onViewClicked'");
        target.ivBjtp = Utils.castView(view, R.id.iv_bjtp, "field 'ivBjtp'", ImageView.class);
        ivBjtpClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.flBjtp = Utils.findRequiredViewAsType(source, R.id.fl_bjtp, "field 'flBjtp'", FrameLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
        target.etCh = Utils.findRequiredViewAsType(source, R.id.et_ch, "field 'etCh'", EditText.class);
        target.flXb = Utils.findRequiredViewAsType(source, R.id.fl_xb, "field 'flXb'", FrameLayout.class);
        target.tvJjzs = Utils.findRequiredViewAsType(source, R.id.tv_jjzs, "field 'tvJjzs'", TextView.class);
        target.tvZycjzs = Utils.findRequiredViewAsType(source, R.id.tv_zycjzs, "field 'tvZycjzs'", TextView.class);
        target.ivJd = Utils.findRequiredViewAsType(source, R.id.iv_jd, "field 'ivJd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local and nulled before anything else, so a second unbind hits
        // the check and throws instead of clearing again.
        ActivityMSRZ target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to views of the bound layout.
        target.rxTitle = null;
        target.ivPhoto = null;
        target.flTx = null;
        target.flName = null;
        target.cbNv = null;
        target.cbNan = null;
        target.tvSave = null;
        target.flAge = null;
        target.flCh = null;
        target.etGrjj = null;
        target.flGrjj = null;
        target.etZycj = null;
        target.flZycj = null;
        target.ivBjtp = null;
        target.flBjtp = null;
        target.etName = null;
        target.etAge = null;
        target.etCh = null;
        target.flXb = null;
        target.tvJjzs = null;
        target.tvZycjzs = null;
        target.ivJd = null;

        // Each anonymous listener captured target, so removing it also breaks the link from the
        // view back to the activity.
        flTxClickTarget.setOnClickListener(null);
        flTxClickTarget = null;
        cbNvClickTarget.setOnClickListener(null);
        cbNvClickTarget = null;
        cbNanClickTarget.setOnClickListener(null);
        cbNanClickTarget = null;
        tvSaveClickTarget.setOnClickListener(null);
        tvSaveClickTarget = null;
        ivBjtpClickTarget.setOnClickListener(null);
        ivBjtpClickTarget = null;
    }
}
