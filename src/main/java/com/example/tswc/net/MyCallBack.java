package com.example.tswc.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.tswc.dialog.LoadingDialog;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the whole answer into the given bean class (e.g. ApiYHLB with its cmd, msg and typed
 * data). Subclasses handle onResponse themselves; failed requests reach myError.
 */
public abstract class MyCallBack<T> extends Callback<T> {

    private Class<T> clazz;
    private Context mContext;
    private boolean showLoading;
    private LoadingDialog loadingDialog;

    public MyCallBack(Class<T> clazz, Context context, boolean showLoading) {
        this.clazz = clazz;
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
            loadingDialog = null;
        }
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return JSON.parseObject(response.body().string(), clazz);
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
