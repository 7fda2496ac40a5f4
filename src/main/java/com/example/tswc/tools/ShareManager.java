/*
 * Keeps one WeChat API object per application context, registered with the app id when it is made,
 * and builds a webpage message for each share. Callers get it through getInstance, which makes a
 * new one when the application context changes, and then call shareWebUrl.
 */
package com.example.tswc.tools;

import android.content.Context;

import com.example.tswc.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web pages to WeChat through the WeChat SDK, with the app id from R.string.wx_app_id.
 */
public class ShareManager {

    private static ShareManager instance;
    private Context context;
    private IWXAPI api;

    private ShareManager(Context context) {
        // Always the application context, since getInstance passes only that.
        this.context = context;
        String appId = context.getString(R.string.wx_app_id);
        // The true flag asks the SDK to check WeChat's signature.
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public static ShareManager getInstance(Context context) {
        // A new application (e.g. the next Robolectric test) gets its own WeChat api.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ShareManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Shares a link with a title and a description; scene 0 sends it to a chat, 1 to Moments.
     */
    public void shareWebUrl(String url, String title, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction labels each request with the current time, as in "webpage1546300800000",
        // so replies to separate shares can be told apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, such as 0 or 2, sends the link to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
