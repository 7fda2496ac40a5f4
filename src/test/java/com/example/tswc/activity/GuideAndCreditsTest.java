/*
 * Checks the launcher guide screen ActivityYDY and the credits screen ActivityZXF against the
 * server's seeded data. The guide test walks the four pager pages and taps the last page's button.
 * It then relaunches to show that a later start forwards straight to MainActivity. The credits
 * test signs in, waits for the task list, and uses route to click each verification row and see
 * which screen it opened. Between clicks it edits the server's verify state so the same rows route
 * differently.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.dialog.ShareDialog;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The guide's pages and the credits screen's tasks and rows. */
public class GuideAndCreditsTest extends AppTest {

    /** Starts the manifest's launcher activity as the home screen does. */
    private static ActivityYDY launcher() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager checks the manifest, so the
        // assertion fails if another activity becomes the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(ActivityYDY.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityYDY.class, launch).setup().get();
    }

    @Test
    public void guideShowsPagesOneToFourThenOpensMainOnlyOnFirstStart() {
        ActivityYDY activity = launcher();
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) activity.viewPager.getAdapter();
        assertEquals(4, adapter.getCount());
        int[] images = {R.mipmap.icon_ydy1, R.mipmap.icon_ydy2, R.mipmap.icon_ydy3, R.mipmap.icon_ydy4};
        for (int i = 0; i < 4; i++) {
            activity.viewPager.setCurrentItem(i);
            // settle lets the pager create the page fragment's view before getView is read.
            settle();
            View page = adapter.getItem(i).getView();
            assertEquals(images[i], shadowOf(((ImageView) page.findViewById(R.id.iv_img)).getDrawable()).getCreatedFromResId());
            assertEquals((i + 1) + "/4", ((TextView) page.findViewById(R.id.tv_page)).getText().toString());
            // Only the last page, index 3, shows the button; the others hide it with GONE.
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, page.findViewById(R.id.btn_ty).getVisibility());
        }
        click(adapter.getItem(3).getView().findViewById(R.id.btn_ty));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // MainActivityTest shows MainActivity clearing the "First" preference on start. After it
        // runs, the relaunched guide is expected to finish at once and forward to MainActivity.
        Robolectric.buildActivity(MainActivity.class, main).setup();
        ActivityYDY again = launcher();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void creditsShowTasksAndRowsRoute() {
        signIn();
        // Started as FragmentWD's ll_xf starts it.
        ActivityZXF activity = Robolectric.buildActivity(ActivityZXF.class, new Intent()).setup().get();
        // The task list loads asynchronously; three entries is the seeded count.
        waitFor(() -> activity.mAdapter.getData().size() == 3);
        assertEquals("20", activity.tvXfs.getText().toString());
        assertEquals("已签到", activity.tvQd.getText().toString());
        assertEquals("已完成", activity.tvSctx.getText().toString());
        assertEquals("去完成", activity.tvGmkc.getText().toString());
        assertEquals("+20", activity.tvGmkcxf.getText().toString());

        click(activity.tvShare);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertEquals(ActivityXSRZ.class.getName(), route(activity, activity.tvXsrz).getComponent().getClassName());
        assertEquals(ActivityXXSQRZ.class.getName(), route(activity, activity.tvXxrz).getComponent().getClassName());
        assertEquals(ActivityMSRZ.class.getName(), route(activity, activity.tvMsrz).getComponent().getClassName());
        Intent xy = route(activity, activity.tvXyrz);
        assertEquals(ActivityXYRZ.class.getName(), xy.getComponent().getClassName());
        assertEquals(1, xy.getIntExtra("type", 0));

        // The server's verify entries are edited in place, so the next verify_status answer
        // reflects them. The school entry becomes refused with a reason, and the teacher entry
        // becomes status 0.
        JSONObject verify = server.state().getJSONObject("verify").getJSONObject("10001");
        // fluentPut returns the object, which lets both fields be set in one statement.
        verify.getJSONObject("school").fluentPut("check_status", 2).put("refuse_reason", "材料不清");
        verify.getJSONObject("teacher").put("check_status", 0);
        xy = route(activity, activity.tvXyrz);
        assertEquals(ActivityXYSHJD.class.getName(), xy.getComponent().getClassName());
        assertEquals("材料不清", xy.getStringExtra("refuse_reason"));
        Intent ms = route(activity, activity.tvMsrz);
        assertEquals(ActivityMSSHJD.class.getName(), ms.getComponent().getClassName());
        // The status arrives as the string "0", not as an int extra.
        assertEquals("0", ms.getStringExtra("status"));
    }

    /** Clicks the row and returns the screen it opened, once the answer it waited for arrived. */
    private static Intent route(ActivityZXF activity, View row) {
        // The row opens a screen only after the server's answer arrives, hence the wait.
        // getNextStartedActivity consumes the intent, so the next route call sees only its own.
        click(row);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
