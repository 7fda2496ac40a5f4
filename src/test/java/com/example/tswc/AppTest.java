/*
 * Gives every test its own BackendServer on a free port and points the app's DOMAIN preference at
 * it, then stops the server after the test, so each test starts from the server's seeded state.
 * Subclasses call signIn to store a session in PreferencesManager before starting screens that
 * need one. They call post to read or change server state from outside the app. Robolectric keeps
 * the main looper paused, so click, waitFor and settle idle it explicitly; that lets callbacks
 * posted from network threads run before assertions. launch, pickDate, pickImage and texts drive
 * and read screens on top of these helpers.
 */
package com.example.tswc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.server.BackendServer;
import com.example.tswc.map.MapNaviUtils;
import com.example.tswc.net.Cofig;
import com.example.tswc.tools.PreferencesManager;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: a fresh backend stand-in for every test, the DOMAIN setting pointed at
 * it, and helpers to sign in and to wait for answers delivered on the paused main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debounce is static: a re-enable left queued by an earlier test would drop clicks.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Port 0 lets the system choose a free port, so tests never clash on a fixed one;
        // server.url() then carries the chosen port.
        server = BackendServer.start(0);
        // This must follow start, because the stored base URL includes the port the server
        // actually bound.
        PreferencesManager.getInstance().putString("DOMAIN", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the seeded user's token and profile (and the merchant's) as a signed-in session holds them. */
    protected void signIn() {
        PreferencesManager.getInstance().putString(Cofig.TOKEN, server.userToken());
        // The profile is taken from the server's own getUserInfo answer, so it matches what the
        // server holds; the envelope's data field is stored as a JSON string.
        PreferencesManager.getInstance().putString("USER", post("getUserInfo", "token", server.userToken()).getString("data"));
        PreferencesManager.getInstance().putString("SJXX", server.state().getJSONObject("merchant").toJSONString());
    }

    /** Posts a form straight to the stand-in, as a second client would, and returns its envelope. */
    protected JSONObject post(String endpoint, String... params) {
        try {
            StringBuilder body = new StringBuilder();
            // params alternate name and value, and only values are URL-encoded;
            // post("getUserInfo", "token", "abc") sends token=abc. An odd count makes params[i +
            // 1] throw, which the catch turns into an AssertionError.
            for (int i = 0; i < params.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            // endpoint is appended to server.url() with no separator added.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + endpoint).openConnection();
            // Enabling output makes HttpURLConnection send a POST rather than a GET.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            // getInputStream throws on an error status, so a non-2xx answer fails the calling test
            // through the catch below.
            try (InputStream in = connection.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Every network or parse failure becomes an AssertionError, so callers need no throws
            // clause.
            throw new AssertionError(e);
        }
    }

    /** Points the app at a port where nothing listens, as when the network is down. */
    protected static void offline() throws IOException {
        int port;
        // Binding port 0 and closing the socket at once yields a port that was free a moment ago
        // and now has no listener, so the app's connections are refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        PreferencesManager.getInstance().putString("DOMAIN", "http://127.0.0.1:" + port + "/");
    }

    /** Installs the Gaode map app, so a tap on an address opens its navigation. */
    public static void installGaode() {
        PackageInfo gaode = new PackageInfo();
        // Only the package name is set; installing it lets package lookups for that name succeed.
        gaode.packageName = MapNaviUtils.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
    }

    /** Clicks the view and delivers what the click posted. */
    public static void click(View view) {
        view.performClick();
        // performClick only queues the work the click posts; idling runs it before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The five-second deadline is wall-clock time. Each round idles the looper, checks the
        // condition, then sleeps 20 ms so network threads can make progress.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before the deadline, so a condition that first holds on the
            // final round still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets in-flight requests finish and delivers their answers. */
    public static void settle() {
        // Ten rounds of idling plus a 30 ms sleep give background requests about 300 ms. It waits
        // for no condition, so tests use it before asserting that something did not happen.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle delivers whatever was posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity with the given string extras (name, value, ...), as its caller would. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            // Extras alternate name and value, as in post; an odd count throws.
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Clicks the view and returns the latest toast's text. */
    public static String toastAfter(View view) {
        click(view);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks the date (month 1 to 12) in the date picker a click just opened. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 4 becomes 3.
        dialog.updateDate(year, month - 1, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Answers the image picker the activity just opened with a small PNG; returns the upload's dialog once closed. */
    public static Dialog pickImage(Activity activity) throws IOException {
        // A real 4×4 PNG is written to a temp file so the screen has a decodable image to upload.
        File png = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This consumes the activity's next started intent, so it must be called right after the
        // click that opened the picker.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The latest dialog after the result is taken as the upload's loading dialog; the wait
        // ends once it hides, that is, when the upload has answered.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        return loading;
    }

    /** The texts of every TextView shown on screen under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden views and views with no on-screen area are skipped together with their children,
        // so only text the user could see is collected.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are left out, so list indexes count only non-empty texts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
