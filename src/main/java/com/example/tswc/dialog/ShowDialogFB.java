/*
 * Offers the choice between publishing a video or a photo as a bottom sheet. The two images start
 * without actions, and the screen attaches them through getIvVideo and getIvPhoto.
 */
package com.example.tswc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.example.tswc.R;

/**
 * The publish choice: video or photo. The screen sets what each image does; 取消 closes it.
 */
public class ShowDialogFB extends Dialog {

    private ImageView ivVideo;
    private ImageView ivPhoto;

    public ShowDialogFB(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.dialog_fb);
        ivVideo = findViewById(R.id.iv_video);
        ivPhoto = findViewById(R.id.iv_photo);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Spans the screen's width at the bottom.
     */
    public void setFullScreen() {
        // The constructor does not call this; the screen calls it to place the sheet at the bottom
        // across the full width, with its height following its content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public ImageView getIvVideo() {
        return ivVideo;
    }

    public ImageView getIvPhoto() {
        return ivPhoto;
    }
}
