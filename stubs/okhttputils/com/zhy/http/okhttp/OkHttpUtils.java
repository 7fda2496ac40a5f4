// Stand-in for okhttputils' com.zhy.http.okhttp.OkHttpUtils (library not served by any registry):
// only the form POST entry the app calls; the requests run on okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

/**
 * Entry point of the request builders.
 */
public class OkHttpUtils {

    /**
     * A new form POST: url, params and optional files, then build().execute(callback).
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
