/*
 * Covers MainActivity's publish button, its update check and double-back exit, and how requests
 * behave when the server is unreachable or the token is unknown. start builds an activity with an
 * empty intent, and next reads and consumes the class of the screen it opened. updateDialogs
 * counts every ShowDialogBBGX shown during the test. Server state is edited under its lock and
 * followed by signIn or a new start so the app sees the change.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityFBPhoto;
import com.example.tswc.activity.lecturer.ActivityFBVideo;
import com.example.tswc.dialog.ShowDialogBBGX;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.PreferencesManager;
import com.vondear.rxtool.RxAppTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * MainActivity's publish button, version check and double back, and the network layer's failure
 * paths.
 */
public class MainActivityNetTest extends AppTest {

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent()).setup().get();
    }

    /**
     * Returns null when nothing was started, so tests can assert that no navigation happened.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static long updateDialogs() {
        // Counts dialogs shown across all activities in the test, so a second MainActivity raises
        // the count only if it opens its own dialog.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ShowDialogBBGX).count();
    }

    @Test
    public void publishButtonRoutesByTokenAndReleaseRight() {
        MainActivity activity = start(MainActivity.class);
        // Before signIn there is no token, so the button is expected to open ActivityHYHL instead
        // of the publish dialog.
        click(activity.ivFb);
        assertEquals(ActivityHYHL.class.getName(), next(activity));
        signIn();
        click(activity.ivFb);
        assertTrue(activity.showDialogF.isShowing());
        click(activity.showDialogF.getIvVideo());
        assertFalse(activity.showDialogF.isShowing());
        assertEquals(ActivityFBVideo.class.getName(), next(activity));
        click(activity.ivFb);
        click(activity.showDialogF.getIvPhoto());
        assertEquals(ActivityFBPhoto.class.getName(), next(activity));
        // The seeded first user's is_release is changed under the state's lock. signIn then stores
        // the refreshed profile, so the next tap routes to ActivitySFRZ.
        synchronized (server.state()) {
            server.state().getJSONArray("users").getJSONObject(0).put("is_release", "0");
        }
        signIn();
        click(activity.ivFb);
        assertFalse(activity.showDialogF.isShowing());
        assertEquals(ActivitySFRZ.class.getName(), next(activity));
    }

    @Test
    public void versionCheckOpensUpdateDialogOnlyForNewerVersion() {
        start(MainActivity.class);
        // The seeded app_version is newer than the app's, so exactly one dialog is expected.
        waitFor(() -> updateDialogs() == 1);
        JSONObject latest = server.state().getJSONObject("app_version");
        ShowDialogBBGX dialog = (ShowDialogBBGX) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 V" + latest.getString("version"),
                ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(latest.getString("content"), ((TextView) dialog.findViewById(R.id.text_bbgj)).getText().toString());
        synchronized (server.state()) {
            // Setting the server's version to the app's own version name means the second start
            // should open no dialog. settle is used because the test asserts an absence.
            latest.put("version", RxAppTool.getAppVersionName(RuntimeEnvironment.getApplication()));
        }
        start(MainActivity.class);
        settle();
        assertEquals(1, updateDialogs());
    }

    @Test
    public void backTwiceExitsOnceToasts() {
        MainActivity activity = start(MainActivity.class);
        // The second round's toast check also holds if only the first press toasted, because
        // getTextOfLatestToast keeps the last toast shown.
        for (int press = 0; press < 2; press++) {
            assertFalse(activity.isFinishing());
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkErrorReachesMyErrorAndUnknownTokenSignsInAgain() throws Exception {
        signIn();
        // The socket is closed before the app connects, so its requests are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            PreferencesManager.getInstance().putString(Cofig.DOMAIN, "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        ActivityYSJL records = start(ActivityYSJL.class);
        // With every request failing, the list is expected to end with one item, refreshing
        // stopped, no navigation and no toast.
        waitFor(() -> records.mAdapter.getItemCount() == 1);
        assertFalse(((SwipeRefreshLayout) records.findViewById(R.id.swipeLayout)).isRefreshing());
        assertNull(next(records));
        assertNull(ShadowToast.getTextOfLatestToast());
        PreferencesManager.getInstance().putString(Cofig.DOMAIN, server.url());
        // A token the server does not know yields a toast and a redirect to ActivityHYHL.
        PreferencesManager.getInstance().putString(Cofig.TOKEN, "unknown-token");
        ActivityYSJL again = start(ActivityYSJL.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityHYHL.class.getName(), next(again));
    }
}
