/*
 * Builds a share sheet whose three entries carry no action until the screen supplies one.
 * setWXListener and setWXPYQListener attach the WeChat handlers, and the report entry is reached
 * through getLl_jb. The constructor sizes the window from a ratio; setFullScreenWidth, called
 * afterwards, replaces that width with the full screen.
 */
package com.example.tswc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.example.tswc.R;

/**
 * The share sheet: WeChat friends, WeChat moments and a report entry (ll_jb, hidden until the
 * screen shows it). The screen sets what each entry does; 取消 closes it.
 */
public class ShareDialog extends Dialog {

    private LinearLayout llWx;
    private LinearLayout llPyq;
    private LinearLayout llJb;

    /**
     * widthRatio is the window's share of the screen width, gravity its place on the screen (e.g.
     * Gravity.BOTTOM).
     */
    public ShareDialog(Context context, float widthRatio, int gravity) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_share);
        llWx = findViewById(R.id.ll_wx);
        llPyq = findViewById(R.id.ll_pyq);
        llJb = findViewById(R.id.ll_jb);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width in pixels from the ratio, truncated by the cast: a 1080-pixel-wide screen with
        // ratio 0.8 gives 864.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        window.setAttributes(lp);
    }

    /**
     * The window takes the whole screen width.
     */
    public void setFullScreenWidth() {
        // Must run after the constructor, since it overwrites the width set there; only the width
        // changes, and the gravity stays as given.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public LinearLayout getLl_jb() {
        return llJb;
    }

    /**
     * Replaces any earlier listener; the dialog does not close itself on these taps, so the
     * listener must dismiss it if needed.
     */
    public void setWXListener(View.OnClickListener listener) {
        llWx.setOnClickListener(listener);
    }

    public void setWXPYQListener(View.OnClickListener listener) {
        llPyq.setOnClickListener(listener);
    }
}
