/*
 * Builds a two-button message dialog whose content the screen fills through the getters. Both
 * buttons start with the same closing action; setSureListener swaps only the confirm one, so
 * cancel keeps closing.
 */
package com.example.tswc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tswc.R;

/**
 * A message dialog: an image, a text and the buttons 取消 | 确定. The screen sets the texts and the
 * image through the getters; both buttons close the dialog unless setSureListener gives the
 * confirm button its own action.
 */
public class ShowDialog extends Dialog {

    private ImageView imageView;
    private TextView tvContent;
    private TextView tvQuxian;
    private View tvXian;
    private TextView tvQueren;

    public ShowDialog(Context context) {
        super(context, R.style.WidgetsDialogStyle);
        setContentView(R.layout.dialog_show);
        imageView = findViewById(R.id.iv_image);
        tvContent = findViewById(R.id.tv_content);
        tvQuxian = findViewById(R.id.tv_quxian);
        tvXian = findViewById(R.id.tv_xian);
        tvQueren = findViewById(R.id.tv_queren);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls cancel, not dismiss, so a cancel listener set on the dialog also
                // runs.
                cancel();
            }
        };
        tvQuxian.setOnClickListener(close);
        tvQueren.setOnClickListener(close);
    }

    public void setSureListener(View.OnClickListener listener) {
        // Replaces the closing action, so the new listener must dismiss the dialog itself if it
        // should close.
        tvQueren.setOnClickListener(listener);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * The cancel button.
     */
    public TextView getTvQuxian() {
        return tvQuxian;
    }

    /**
     * The line between the two buttons.
     */
    public View getTvXian() {
        // To show a single button, hide both the cancel button and this line, or the line is left
        // standing alone.
        return tvXian;
    }

    /**
     * The confirm button.
     */
    public TextView getTvQueren() {
        return tvQueren;
    }
}
