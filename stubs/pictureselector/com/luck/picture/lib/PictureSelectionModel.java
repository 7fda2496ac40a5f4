// Stand-in for PictureSelector 2's com.luck.picture.lib.PictureSelectionModel (not served by any
// registry): the option chain before forResult, handing the pick to the system's image picker.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

/**
 * Options of one gallery pick. Options that only tune the picker's own screens (span count, crop,
 * compression, aspect ratio, bottom controls, minimum count) are kept but have no effect: the
 * system picker is used. A MULTIPLE selection with maxSelectNum above 1 lets it return several.
 */
public class PictureSelectionModel {
    private final Context context;
    private final int mimeType;
    private int maxSelectNum;
    private int minSelectNum;
    private int imageSpanCount;
    private boolean enableCrop;
    private boolean compress;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean hideBottomControls;
    private int selectionMode;

    PictureSelectionModel(Context context, int mimeType) {
        this.context = context;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        this.hideBottomControls = hideBottomControls;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /**
     * Opens the system's image picker (ACTION_GET_CONTENT, image/*) from the activity; the pick
     * comes back to its onActivityResult with this request code.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker has no upper limit, so more than maxSelectNum images can come back,
        // unlike the library's own picker, which stops at that number.
        if (selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
