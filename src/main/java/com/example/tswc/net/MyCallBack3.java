/*
 * Parses every response into the same BaseBean envelope, whatever the endpoint, and when
 * onlySuccess is set, filters out failures before myResponse. Subclasses decode the data text into
 * their own types inside myResponse.
 */
package com.example.tswc.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.tools.DataUtils;

import okhttp3.Response;

/**
 * Reads the server envelope {"cmd","msg","data"} into a BaseBean, with "data" kept as JSON text.
 * With onlySuccess only successful answers reach myResponse; the others go to DataUtils.cmd,
 * which signs out or toasts the msg.
 */
public abstract class MyCallBack3<T> extends LoadingCallBack<BaseBean> {

    private boolean onlySuccess;

    public MyCallBack3(Context context, boolean showLoading, boolean onlySuccess) {
        super(context, showLoading);
        this.onlySuccess = onlySuccess;
    }

    @Override
    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
        // A missing key leaves that BaseBean field null, e.g. an answer without "data" gives null
        // data text.
        JSONObject object = JSON.parseObject(response.body().string());
        BaseBean bean = new BaseBean();
        bean.setCmd(object.getString("cmd"));
        bean.setMsg(object.getString("msg"));
        // An object or array comes back as its JSON text, a plain value as its text.
        bean.setData(object.getString("data"));
        return bean;
    }

    @Override
    public void onResponse(BaseBean bean, int id) {
        // Without onlySuccess every answer, failed ones included, reaches myResponse, which then
        // has to check isSuccess itself.
        if (onlySuccess && !bean.isSuccess()) {
            DataUtils.cmd(mContext, bean.getCmd(), bean.getMsg());
            return;
        }
        myResponse(bean, id);
    }

    /**
     * An answer of the server: every answer, or only successful ones with onlySuccess.
     */
    protected abstract void myResponse(BaseBean bean, int id);
}
