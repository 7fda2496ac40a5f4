/*
 * Wraps OkHttpUtils' Callback with a loading dialog tied to the request: onBefore creates and
 * shows the dialog when showLoading is set, and onAfter dismisses it. Errors are passed unchanged
 * to myError, which leaves parsing and onResponse to subclasses.
 */
package com.example.tswc.net;

import android.content.Context;

import com.example.tswc.dialog.LoadingDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * What MyCallBack and MyCallBack3 share: showLoading shows a LoadingDialog while the request runs,
 * and failed requests reach myError.
 */
public abstract class LoadingCallBack<T> extends Callback<T> {

    final Context mContext;
    private boolean showLoading;
    private LoadingDialog loadingDialog;

    LoadingCallBack(Context context, boolean showLoading) {
        this.mContext = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onBefore(Request request, int id) {
        if (showLoading) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.show();
        }
    }

    @Override
    public void onAfter(int id) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling the dialog lets a reused callback create a fresh one and keeps a second
            // onAfter from dismissing it twice.
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        myError(call, e, id);
    }

    /**
     * The request failed: no connection, a server error or a body that does not parse.
     */
    public abstract void myError(Call call, Exception e, int id);
}
