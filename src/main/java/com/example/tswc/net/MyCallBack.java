/*
 * Parses the whole response body with fastjson into the class given to the constructor, on top of
 * the loading dialog and error routing of LoadingCallBack.
 */
package com.example.tswc.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import okhttp3.Response;

/**
 * Reads the whole answer into the given bean class (e.g. ApiYHLB with its cmd, msg and typed
 * data). Subclasses handle onResponse themselves; failed requests reach myError.
 */
public abstract class MyCallBack<T> extends LoadingCallBack<T> {

    private Class<T> clazz;

    public MyCallBack(Class<T> clazz, Context context, boolean showLoading) {
        super(context, showLoading);
        this.clazz = clazz;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        // The body can be read only once, so nothing else may consume it before this.
        return JSON.parseObject(response.body().string(), clazz);
    }
}
