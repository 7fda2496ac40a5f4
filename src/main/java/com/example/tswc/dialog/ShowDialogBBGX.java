/*
 * Shows an update notice built entirely in the constructor from a fastjson object. It reads the
 * download address, version and change text once. One button opens that address in a browser; the
 * other just closes the dialog.
 */
package com.example.tswc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.R;

/**
 * The update dialog, filled from the data of the "android" answer: "version" in the title,
 * "content" (what is new) in text_bbgj, and "download_url", the download address that 立即更新 opens in the
 * browser. 以后再说 closes it.
 */
public class ShowDialogBBGX extends Dialog {

    public ShowDialogBBGX(final Context context, JSONObject object) {
        super(context, R.style.WidgetsDialogStyle);
        setContentView(R.layout.dialog_bbgx);
        final String url = object.getString("download_url");
        TextView tvVersion = findViewById(R.id.tv_version);
        TextView textBbgj = findViewById(R.id.text_bbgj);
        // e.g. version "2.1" gives the title 发现新版本 V2.1.
        tvVersion.setText("发现新版本 V" + object.getString("version"));
        textBbgj.setText(object.getString("content"));
        findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so the dialog is gone when the user comes back from the browser.
                dismiss();
                // An ACTION_VIEW intent lets whichever app handles the address open it.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
