/*
 * Static helpers that the screens call directly. They share no state of their own; whatever they
 * remember is read or written through PreferencesManager. USER and SJXX parse a stored JSON text
 * on each call, and cmd turns a failed answer into a toast plus, for "-1", a jump to ActivityHYHL.
 * The money helpers convert between yuan text typed by the user and fen text from the server with
 * BigDecimal, so no binary rounding creeps in. The rest each wrap one platform or library call:
 * Glide loads, date and input dialogs, a SureDialog, a share address, the dialer, the last known
 * location and path splitting.
 */
package com.example.tswc.tools;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.tswc.activity.ActivityHYHL;
import com.example.tswc.dialog.SureDialog;
import com.example.tswc.net.Cofig;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.Locale;

/**
 * Helpers shared by the screens: the stored user and merchant, server answers that failed,
 * money in fen, images, dialogs, sharing, calls, location and file paths.
 */
public class DataUtils {

    /**
     * Buttons of a dialog built by myDialog.
     */
    public interface MyOnClickListener {
        void SureClick(SureDialog dialog);

        void CancelClick(SureDialog dialog);
    }

    /**
     * A field of the signed-in user (getUserInfo data stored under "USER"), "" when missing.
     */
    public static String USER(String key) {
        return field("USER", key);
    }

    /**
     * A field of the user's merchant (stored under "SJXX"), "" when missing.
     */
    public static String SJXX(String key) {
        return field("SJXX", key);
    }

    /**
     * Reads and parses the stored text on every call, so a value put just before is seen at once.
     */
    private static String field(String preference, String key) {
        String json = PreferencesManager.getInstance().getString(preference);
        // An empty text is what getString gives when nothing is stored, so no parse is tried and
        // "" comes back.
        if (json.length() == 0) {
            return "";
        }
        JSONObject object = JSON.parseObject(json);
        // A key absent from the object gives null from getString, which dataIsEmpty turns into "".
        return dataIsEmpty(object.getString(key));
    }

    /**
     * Handles a failed server answer: cmd "-1" (the token is unknown) opens the sign-in screen;
     * the msg is toasted in every case.
     */
    public static void cmd(Context context, String cmd, String msg) {
        if ("-1".equals(cmd)) {
            Intent intent = new Intent(context, ActivityHYHL.class);
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs FLAG_ACTIVITY_NEW_TASK, or the platform throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        // Shown for every cmd, "-1" included, so the user also sees the message when the sign-in
        // screen opens.
        RxToast.info(msg);
    }

    /**
     * Loads an image. type 2 crops it to a circle, 1 rounds its corners, 0 shows it plain.
     */
    public static void MyGlide(Context context, ImageView imageView, String url, int type) {
        MyGlide(context, imageView, url, type, false);
    }

    /**
     * As MyGlide above; skipCache true loads the image afresh instead of from the caches.
     */
    public static void MyGlide(Context context, ImageView imageView, String url, int type, boolean skipCache) {
        RequestOptions options;
        // Any type other than 1 or 2, such as 0 or 5, falls through to plain options.
        if (type == 2) {
            options = RequestOptions.circleCropTransform();
        } else if (type == 1) {
            // The corner radius is 6 dp, turned into pixels for the screen's density.
            options = RequestOptions.bitmapTransform(new RoundedCorners(dp2px(context, 6)));
        } else {
            options = new RequestOptions();
        }
        // Turns off both the memory and the disk cache for this one load, so an image replaced on
        // the server under the same url is fetched again.
        if (skipCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    private static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 6 dp at density
        // 2.625 is 15.75, plus 0.5 is 16.25, and the cast gives 16.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Yuan text to fen, e.g. "12.5" gives "1250"; an empty field, or text that is no number
     * (such as "."), counts as "0".
     */
    public static String mul100(String yuan) {
        // Blank or whitespace-only text counts as zero, so an empty optional amount is sent as
        // "0".
        if (yuan == null || yuan.trim().length() == 0) {
            return "0";
        }
        try {
            // The text is trimmed, so " 12.5 " parses too. Scale 0 with HALF_UP rounds amounts
            // finer than a fen: "12.345" times 100 is 1234.5, which gives "1235".
            return new BigDecimal(yuan.trim()).multiply(new BigDecimal(100))
                    .setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Text that BigDecimal rejects, such as "." or "abc", becomes "0" instead of throwing.
            return "0";
        }
    }

    /**
     * Fen to whole yuan, e.g. "1250" gives "12"; no amount gives "0".
     */
    public static String mprice(String fen) {
        if (fen == null || fen.length() == 0) {
            return "0";
        }
        // Scale 0 with RoundingMode.DOWN drops the leftover fen toward zero: "1299" gives "12",
        // not "13", and "-1299" gives "-12".
        return new BigDecimal(fen).divide(new BigDecimal(100), 0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Fen to yuan with two decimals, e.g. "1250" gives "12.50"; no amount gives "0.00".
     */
    public static String mprice2(String fen) {
        if (fen == null || fen.length() == 0) {
            return "0.00";
        }
        // Rounds HALF_UP at two decimals: "1250" gives "12.50" and "5" gives "0.05".
        return new BigDecimal(fen).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * null as "", any other text unchanged.
     */
    public static String dataIsEmpty(String data) {
        return data == null ? "" : data;
    }

    /**
     * A date picker starting at the date the TextView shows (or today); the picked date is
     * written into the TextView as "yyyy-MM-dd".
     */
    public static void initWheelYearMonthDayDialog(Context context, final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        String shown = textView.getText().toString();
        // Only text of the exact 4-2-2 digit shape seeds the picker; anything else, such as a hint
        // text, leaves today's date.
        if (shown.matches("\\d{4}-\\d{2}-\\d{2}")) {
            // Calendar months count from 0, so the shown month is lowered by 1; "2019-03-05" sets
            // month 2.
            calendar.set(Integer.parseInt(shown.substring(0, 4)), Integer.parseInt(shown.substring(5, 7)) - 1,
                    Integer.parseInt(shown.substring(8, 10)));
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker also reports months from 0, hence month + 1. Locale.US keeps ASCII
                // digits whatever the device language.
                textView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * An input dialog prefilled with the TextView's text; 确定 writes the typed text into the
     * TextView. inputType is an InputType, e.g. InputType.TYPE_CLASS_PHONE for a phone row.
     */
    public static void initInputDialog(Context context, final TextView textView, int inputType) {
        final EditText editText = new EditText(context);
        editText.setInputType(inputType);
        // Prefilled with the current text, so pressing 确定 without typing keeps that text, apart
        // from trimming.
        editText.setText(textView.getText());
        new AlertDialog.Builder(context)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Surrounding spaces are trimmed before the text is written back; 取消
                        // leaves the TextView as it was.
                        textView.setText(editText.getText().toString().trim());
                    }
                }).show();
    }

    /**
     * Shows a confirm dialog with a title, a message and two buttons handled by the listener.
     */
    public static void myDialog(Context context, String title, String message, String cancelText, String sureText,
                                MyOnClickListener listener) {
        new SureDialog(context, title, message, cancelText, sureText, listener).show();
    }

    /**
     * The web address shared for an item, e.g. share("1", video index) for a teacher's video.
     */
    public static String share(String type, String index) {
        // The result is Cofig.cdn() followed by the query; share("1", "42") ends in
        // "share?type=1&index=42".
        return Cofig.cdn() + "share?type=" + type + "&index=" + index;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void Call(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // Needs the same new-task flag as cmd when called with a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Stores the device's last known position as "lng,lat" under Cofig.LOCATION, when the app may
     * read the location and a provider knows one.
     */
    public static void location(Context context) {
        int fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Either permission is enough. With neither granted, it returns before LocationManager is
        // asked, which would otherwise throw a SecurityException.
        if (fine != PackageManager.PERMISSION_GRANTED && coarse != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are asked, in the order the platform lists them; the first one
        // with a fix wins and the rest are skipped.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                PreferencesManager.getInstance().putString(Cofig.LOCATION,
                        location.getLongitude() + "," + location.getLatitude());
                return;
            }
        }
    }

    /**
     * The folder of a file path, e.g. "/sdcard/a/b.jpg" gives "/sdcard/a".
     */
    public static String getFileUri(String path) {
        // Splits the path text only, so the file need not exist; a bare name such as "b.jpg" gives
        // null.
        return new File(path).getParent();
    }

    /**
     * The file name of a path, e.g. "/sdcard/a/b.jpg" gives "b.jpg".
     */
    public static String getFileName(String path) {
        // Returns the text after the last separator; "/sdcard/a/" gives "a", because File drops
        // the trailing slash.
        return new File(path).getName();
    }
}
