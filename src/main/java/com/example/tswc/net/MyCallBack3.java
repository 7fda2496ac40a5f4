package com.example.tswc.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.dialog.LoadingDialog;
import com.example.tswc.tools.DataUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reads the server envelope {"cmd","msg","data"} into a BaseBean, with "data" kept as JSON text.
 * showLoading shows a LoadingDialog while the request runs. With onlySuccess only successful
 * answers reach myResponse; the others go to DataUtils.cmd, which signs out or toasts the msg.
 */
public abstract class MyCallBack3<T> extends Callback<BaseBean> {

    private Context mContext;
    private boolean showLoading;
    private boolean onlySuccess;
    private LoadingDialog loadingDialog;

    public MyCallBack3(Context context, boolean showLoading, boolean onlySuccess) {
        this.mContext = context;
        this.showLoading = showLoading;
        this.onlySuccess = onlySuccess;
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
    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
        JSONObject object = JSON.parseObject(response.body().string());
        BaseBean bean = new BaseBean();
        bean.setCmd(object.getString("cmd"));
        bean.setMsg(object.getString("msg"));
        // An object or array comes back as its JSON text, a plain value as its text.
        bean.setData(object.getString("data"));
        return bean;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        myError(call, e, id);
    }

    @Override
    public void onResponse(BaseBean bean, int id) {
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

    /**
     * The request failed: no connection, a server error or a body that is not the envelope.
     */
    public abstract void myError(Call call, Exception e, int id);
}
