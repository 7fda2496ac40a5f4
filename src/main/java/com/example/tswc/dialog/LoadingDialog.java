/*
 * Shows a blocking spinner; getTvTitle hands out the title view so a caller can change the text
 * after construction.
 */
package com.example.tswc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.tswc.R;

/**
 * A small progress dialog: a spinner over a title ("加载中..." unless changed) that a tap outside
 * does not close.
 */
public class LoadingDialog extends Dialog {

    private TextView tvTitle;

    public LoadingDialog(Context context) {
        super(context, R.style.WidgetsDialogStyle);
        setContentView(R.layout.dialog_loading);
        // Only outside taps are blocked; the dialog stays cancelable, so the back key can still
        // close it.
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}
