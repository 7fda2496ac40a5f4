/*
 * Lets a screen pick one cropped, compressed image from the gallery through PictureSelector and
 * upload it to uploadCheckImage with the session token and device. The steps run in a fixed order:
 * picture starts the pick, and the screen forwards its onActivityResult here. That call takes the
 * compressed path and uploads it while a LoadingDialog shows. A successful ApiTPSC answer then
 * reaches the OnUploaded listener with the local and the server path. The slot constructor
 * supplies its own listener that previews into the slot's ImageView and records the path; slot is
 * the state that ties a pick to its answer.
 */
package com.example.tswc.tools;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.example.tswc.bean.ApiTPSC;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The image slots of a form: picks one image from the gallery and uploads it with
 * uploadCheckImage while a LoadingDialog shows; the screen gets the local path (for its preview)
 * and the uploaded path (to submit). The screen hands its onActivityResult here.
 */
public class ImageUpload {

    /**
     * Receives each uploaded image.
     */
    public interface OnUploaded {
        void uploaded(String local, String path);
    }

    private final Activity activity;
    private final OnUploaded listener;
    /**
     * Stays 0 unless picture(slot, x, y) is used; after that it holds the slot number until the
     * next such call.
     */
    private int slot;

    public ImageUpload(Activity activity, OnUploaded listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Numbered image slots (1 the first view, 2 the next, ...): the slot picked last shows the
     * upload and keeps its path in paths under its number ("1", "2", ...).
     */
    public ImageUpload(final Activity activity, final Map<String, String> paths, final ImageView... views) {
        this.activity = activity;
        this.listener = new OnUploaded() {
            @Override
            public void uploaded(String local, String path) {
                // Slots count from 1, so slot 2 shows in views[1]. The preview loads the local
                // file, not the uploaded path.
                DataUtils.MyGlide(activity, views[slot - 1], local, 0);
                // Keyed by the slot number as text, so slot 2 is stored under "2"; a later upload
                // for the same slot replaces the earlier path.
                paths.put(slot + "", path);
            }
        };
    }

    /**
     * Picks the image of a numbered slot.
     */
    public void picture(int slot, int x, int y) {
        // Stored before the pick starts, because the answer only comes later through
        // onActivityResult.
        this.slot = slot;
        picture(x, y);
    }

    // 从相册选择一张图片并按给定比例裁剪
    public void picture(int x, int y) {
        // Allows exactly one image, with min and max both 1, cropped to x:y (16, 9 gives 16:9) and
        // compressed, so the result carries a compress path. The answer returns under request code
        // 188 to the activity's onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .enableCrop(true)
                .compress(true)
                .withAspectRatio(x, y)
                .hideBottomControls(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .forResult(188);
    }

    /**
     * Uploads the last image of a pick's answer.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored, so the activity can forward every
        // result here.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Takes the last entry of the selection; with maxSelectNum 1 that is the only one.
            upload(selectList.get(selectList.size() - 1).getCompressPath());
        }
    }

    private void upload(final String face) {
        final LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.getTvTitle().setText("上传图片中...");
        loadingDialog.show();
        // Rebuilds the File from the path's folder and name, which gives the same file as the path
        // itself.
        File file = new File(DataUtils.getFileUri(face), DataUtils.getFileName(face));
        OkHttpUtils.post().url(Cofig.url("uploadCheckImage"))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice())
                .addFile("file", DataUtils.getFileName(face), file)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request closes the dialog and asks the user to upload again; the
                // listener is not called.
                Logger.e(DataUtils.dataIsEmpty(e.getMessage()));
                loadingDialog.cancel();
                RxToast.info("上传失败请重新上传");
            }

            @Override
            public void onResponse(String response, int id) {
                Logger.d(response);
                ApiTPSC object = JSON.parseObject(response, ApiTPSC.class);
                // The dialog closes whichever way the answer turns out, once the answer has been
                // parsed.
                loadingDialog.cancel();
                if (object.isSuccess()) {
                    // The listener receives the local path that was uploaded and the server's path
                    // from the answer's data.
                    listener.uploaded(face, object.getData());
                } else {
                    RxToast.info("上传失败请重新上传");
                }
            }
        });
    }
}
