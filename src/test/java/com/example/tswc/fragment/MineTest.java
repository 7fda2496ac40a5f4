/*
 * Shows the mine tab inside MainActivity opened with main=4 and checks the signed-in and
 * signed-out views, a pull to refresh, and the screens its controls open. The tab draws from the
 * USER preference that MainActivity.user() writes. So the helpers wait for that preference and for
 * the OkHttp calls to drain, and they trigger the refresh listener directly. The order answered(),
 * change server state, pull() keeps an older reply from overwriting a newer one.
 */
package com.example.tswc.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.activity.ActivitySQDL;
import com.example.tswc.activity.ActivityZXF;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.tools.PreferencesManager;
import com.zhy.http.okhttp.request.RequestCall;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The mine tab as MainActivity shows it, signed in and signed out. */
public class MineTest extends AppTest {

    /**
     * The host activity from the last start(), kept so tests can read the intents it started.
     */
    private MainActivity activity;

    /**
     * Builds MainActivity on tab 4 and returns the FragmentWD it added, failing the test if there
     * is none.
     */
    private FragmentWD start() {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("main", 4)).setup().get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentWD) return (FragmentWD) f;
        }
        throw new AssertionError("no FragmentWD");
    }

    /** Waits until MainActivity.user() has stored USER holding the text, then lets the tab re-read it. */
    private void reloaded(String text) {
        waitFor(() -> PreferencesManager.getInstance().getString("USER").contains(text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits until the start-up's two user() calls have answered, so no older answer lands after a newer one. */
    private static void answered() throws Exception {
        // RequestCall's private static CLIENT is the OkHttp client the requests run on. When its
        // dispatcher's running plus queued count reaches 0, every call has answered.
        Field client = RequestCall.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** A pull ends in the spinner's animation end, which Robolectric never delivers: call the listener it reaches. */
    private static void pull(SwipeRefreshLayout srfl) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(srfl)).onRefresh();
    }

    @Test
    public void signedInShowsUserRefreshesAndRoutes() throws Exception {
        signIn();
        // Renaming the user before start tells a fresh load from a stale USER value, since only a
        // new fetch carries 陈晓明二.
        JSONObject user = server.state().getJSONArray("users").getJSONObject(0);
        user.put("name", "陈晓明二");
        FragmentWD wd = start();
        reloaded("陈晓明二");
        assertEquals(View.GONE, wd.flLogin.getVisibility());
        assertEquals("陈晓明二", wd.tvName.getText().toString());
        assertEquals("13800010001", wd.tvPhone.getText().toString());
        assertEquals("520.00", wd.tvYe.getText().toString());
        assertEquals("20", wd.tvXf.getText().toString());
        assertEquals("3", wd.tvXxsl.getText().toString());
        assertEquals(View.VISIBLE, wd.tvXxsl.getVisibility());
        waitFor(() -> wd.ivPhoto.getDrawable() != null); // the photo, loaded from the stand-in

        answered();
        // new_news 0 must hide the message badge, and balance 100 must show as 1.00, so the
        // balance is held in hundredths.
        user.put("new_news", "0");
        user.put("balance", "100");
        pull(wd.srfl);
        // Waits for the quoted JSON pair, so the match is on the stored field itself and not on
        // any text that merely contains 0.
        reloaded("\"new_news\":\"0\"");
        assertEquals(View.GONE, wd.tvXxsl.getVisibility());
        assertEquals("1.00", wd.tvYe.getText().toString());

        // llXf opens ActivityZXF and ivSqdl opens ActivitySQDL, each read from the host activity.
        click(wd.llXf);
        assertEquals(ActivityZXF.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(wd.ivSqdl);
        assertEquals(ActivitySQDL.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutShowsSignInRow() {
        // With no sign-in the login row shows, and tvLogin opens ActivityHYHL.
        FragmentWD wd = start();
        assertEquals(View.VISIBLE, wd.flLogin.getVisibility());
        click(wd.tvLogin);
        assertEquals(ActivityHYHL.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
