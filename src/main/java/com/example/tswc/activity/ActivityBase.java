/*
 * Base for the app's screens. onCreate sets mContext and registers the screen with RxActivityTool,
 * and onDestroy removes it, so the tool's list holds only living screens. The page helpers give
 * simple screens a shared layout with a closing title bar. statusBar styles the system bar for one
 * of two looks.
 */
package com.example.tswc.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.tswc.R;
import com.example.tswc.tools.RxActivityTool;
import com.vondear.rxui.view.RxTitle;

/**
 * Base of every screen: mContext is the screen itself, and open screens are registered with
 * RxActivityTool so MainActivity can close them.
 */
public class ActivityBase extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set first: subclasses use mContext right after super.onCreate.
        mContext = this;
        super.onCreate(savedInstanceState);
        RxActivityTool.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so the tool no longer lists a screen that is being torn
        // down.
        RxActivityTool.removeActivity(this);
        super.onDestroy();
    }

    /**
     * The page of a screen the app only opens: a title bar whose back arrow closes the screen.
     */
    protected void page(String title) {
        page(R.layout.activity_page, title);
    }

    /**
     * The same page with one line under the title: the label and the value the screen was opened
     * with.
     */
    protected void page(String title, String label, Object value) {
        // tv_info is looked up only after this layout is set. A null value leaves just the label:
        // ("No.", 7) shows "No.7", and ("No.", null) shows "No.".
        page(R.layout.activity_page_info, title);
        ((TextView) findViewById(R.id.tv_info)).setText(label + (value == null ? "" : value));
    }

    private void page(int layout, String title) {
        // Both layouts passed here must hold an RxTitle with id rx_title, or the title calls below
        // fail.
        setContentView(layout);
        RxTitle rxTitle = findViewById(R.id.rx_title);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle(title);
    }

    /**
     * Styles the status bar: type 1 a white bar with dark icons, type 2 a transparent bar drawn
     * over the screen's content (the main screen's full-page videos). Other types keep the theme's.
     */
    public void statusBar(Activity activity, int type) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag is cleared and the bar-background flag is set because
        // setStatusBarColor takes no effect otherwise.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        if (type == 1) {
            window.setStatusBarColor(Color.WHITE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Dark icons need API 23, so on API 21 and 22 only the color changes.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else if (type == 2) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // These flags replace earlier system UI flags, so a light-bar flag set by type 1 is
            // dropped. The content then lays out under the bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
