// Stand-in for okhttputils' com.zhy.http.okhttp.callback.StringCallback (not served by any registry).
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Hands the answer's body text to onResponse.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
