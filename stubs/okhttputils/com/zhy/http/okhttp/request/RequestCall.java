// Stand-in for okhttputils' com.zhy.http.okhttp.request.RequestCall (not served by any registry):
// runs a built request on one shared okhttp3 client and answers on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request. execute() enqueues it; the answer is parsed on okhttp's thread and handed to
 * the callback on the main thread. A failure, a non-2xx answer or a parse exception goes to
 * onError. onBefore runs before the call, onAfter after the answer was delivered.
 */
public class RequestCall {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Every callback gets id 0 here, while the library passes the id set on its builder.
     */
    private static final int ID = 0;

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // A null callback throws here; the library skips onBefore and falls back to an empty
        // default callback.
        callback.onBefore(request, ID);
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(main, callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        error(main, callback, call,
                                new IOException("HTTP " + response.code() + " " + response.message()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, ID);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, ID);
                            callback.onAfter(ID);
                        }
                    });
                } catch (Exception e) {
                    error(main, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void error(Handler main, final Callback<T> callback, final Call call,
                                  final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
                callback.onAfter(ID);
            }
        });
    }
}
