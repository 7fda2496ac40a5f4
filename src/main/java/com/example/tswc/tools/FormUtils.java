/*
 * Form helpers built on alternating argument arrays: filled takes value-then-toast pairs and post
 * takes name-then-value pairs, so both need an even length with texts in the expected slots. post
 * sends the fields through OkHttpUtils with the session token and device. Its callback either
 * writes the loaded data back into the same views, found again by walking the same pairs, or
 * toasts and ends the screen after a save. sex and setSex map two check boxes to the server's "1"
 * and "2" codes and back.
 */
package com.example.tswc.tools;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.tswc.bean.BaseBean;
import com.example.tswc.net.Cofig;
import com.example.tswc.net.MovieUtils;
import com.example.tswc.net.MyCallBack3;
import com.vondear.rxtool.RxDataTool;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.Collection;

import okhttp3.Call;

/**
 * What the verification and profile forms share: their checks, their gender boxes and their
 * post, where each field is named once with its view, for the save and for the load alike.
 */
public class FormUtils {

    /**
     * Receives the data of a load (type "0").
     */
    public interface OnLoaded {
        void loaded(JSONObject jb);
    }

    /**
     * True when every value is filled in; values and toasts come in pairs, checked in order, and
     * only the first missing one's toast shows. A value is a view (its text), text or a list.
     */
    public static boolean filled(Object... checks) {
        for (int i = 0; i < checks.length; i += 2) {
            // A TextView is judged by its current text, so a field left blank fails even though
            // the view itself exists.
            Object value = checks[i] instanceof TextView ? ((TextView) checks[i]).getText() : checks[i];
            // A collection counts as missing only when it has no elements; every other value goes
            // through RxDataTool.isEmpty.
            if (value instanceof Collection ? ((Collection<?>) value).isEmpty() : RxDataTool.isEmpty(value)) {
                // The slot after the value must be a String, or the cast fails.
                RxToast.info((String) checks[i + 1]);
                return false;
            }
        }
        return true;
    }

    /**
     * "1" when 男 is checked, "2" when 女 is, "" when neither.
     */
    public static String sex(CheckBox nan, CheckBox nv) {
        // 男 is tested first, so if both boxes are ticked the result is "1".
        return nan.isChecked() ? "1" : nv.isChecked() ? "2" : "";
    }

    /**
     * Checks the box of the sex ("1" 男, "2" 女) and clears the other.
     */
    public static void setSex(CheckBox nan, CheckBox nv, String sex) {
        // Any other value, "" or null included, clears both boxes.
        nan.setChecked("1".equals(sex));
        nv.setChecked("2".equals(sex));
    }

    /**
     * Posts a form to the endpoint with the session's token and device, then its type unless it
     * is null, then the fields: pairs of the server's name and a view (its text is sent) or a
     * value. The answer to type "0" sets each field view from the loaded data and hands the data
     * to onLoaded (if any) for the rest; any other answer shows the server's message and closes
     * the screen.
     */
    public static void post(final Activity activity, String endpoint, final String type,
                            final OnLoaded onLoaded, final Object... fields) {
        PostFormBuilder builder = OkHttpUtils.post().url(Cofig.url(endpoint))
                .addParams("token", MovieUtils.gettk())
                .addParams("device", MovieUtils.getDevice());
        // A null type leaves the parameter out of the request altogether.
        if (type != null) {
            builder.addParams("type", type);
        }
        for (int i = 0; i < fields.length; i += 2) {
            Object value = fields[i + 1];
            // A view's text is read now, when the request is built; a value that is not a view
            // must be a String, or the cast fails.
            builder.addParams((String) fields[i], value instanceof TextView ? ((TextView) value).getText().toString() : (String) value);
        }
        builder.build().execute(new MyCallBack3(activity, false, true) {
            @Override
            protected void myResponse(BaseBean bean, int id) {
                // The branch follows the type that was sent, not the answer: "0" is a load, and
                // anything else, a null type included, is a save.
                if ("0".equals(type)) {
                    JSONObject jb = JSON.parseObject(bean.getData());
                    for (int i = 0; i < fields.length; i += 2) {
                        if (fields[i + 1] instanceof TextView) {
                            ((TextView) fields[i + 1]).setText(jb.getString((String) fields[i]));
                        }
                    }
                    if (onLoaded != null) {
                        // Runs after the views are filled, so it can overwrite them or fill in
                        // fields that are not views.
                        onLoaded.loaded(jb);
                    }
                } else {
                    RxToast.success(bean.getMsg());
                    // Every answer to a save that reaches this point ends the screen, right after
                    // the server's message is toasted.
                    activity.finish();
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
