/*
 * Shows a confirm dialog whose four texts come in through the constructor. The buttons never close
 * it themselves; they pass the dialog to the listener's CancelClick or SureClick, which must call
 * dismiss to close it.
 */
package com.example.tswc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.tools.DataUtils;

/**
 * A confirm dialog with a title, a message and two buttons; each button hands the dialog to the
 * listener, which decides whether to close it.
 */
public class SureDialog extends Dialog {

    public SureDialog(Context context, String title, String message, String cancelText, String sureText,
                      final DataUtils.MyOnClickListener listener) {
        super(context, R.style.WidgetsDialogStyle);
        setContentView(R.layout.dialog_sure);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvCancel.setText(cancelText);
        tvSure.setText(sureText);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is used without a null check, so a listener must be given.
                listener.CancelClick(SureDialog.this);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SureDialog.this is needed because plain this would be the click listener.
                listener.SureClick(SureDialog.this);
            }
        });
    }
}
