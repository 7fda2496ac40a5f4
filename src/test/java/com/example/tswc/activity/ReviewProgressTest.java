/*
 * Drives the four review-progress screens (ActivitySHJD, ActivityXXSHJD, ActivityXYSHJD,
 * ActivityMSSHJD) with intent extras alone, so no server answer is needed. The default time zone
 * is set to GMT+8 before each test and restored afterward, because the screens format Unix-second
 * timestamps into local time. The first test checks which rows and times each status shows. The
 * second test checks where each screen's resubmit and back actions lead.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.lecturer.ActivityMSSHJD;
import com.example.tswc.activity.lecturer.ActivitySMRZ;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.TimeZone;

/** The four review-progress screens. */
public class ReviewProgressTest extends AppTest {
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void beijingTime() {
        // A fixed zone keeps the formatted times independent of the machine running the tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static Activity start(Class<? extends Activity> screen, Object... extras) {
        Intent intent = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            // Integer values go in as int extras and everything else is cast to String; any other
            // type would throw ClassCastException.
            if (extras[i + 1] instanceof Integer) {
                intent.putExtra((String) extras[i], (int) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void statusZeroShowsSubmitTimeOthersAuditTimeAndReason() {
        // ActivitySHJD takes "type" as a string and the other three screens take it as an int,
        // hence the conditional.
        for (Class<? extends Activity> screen : new Class[]{ActivitySHJD.class, ActivityXXSHJD.class, ActivityXYSHJD.class, ActivityMSSHJD.class}) {
            Activity waiting = start(screen, "type", screen == ActivitySHJD.class ? "1" : 1, "status", "0", "submit_time", "1713600000");
            // 1713600000 seconds is 08:00 UTC, which shows as 16:00 in GMT+8.
            assertEquals("2024-04-20 16:00", text(waiting, R.id.tv_submit));
            assertEquals(View.GONE, waiting.findViewById(R.id.ll_shz).getVisibility());
            assertEquals(View.GONE, waiting.findViewById(R.id.ll_shjj).getVisibility());
            Activity refused = start(screen, "type", screen == ActivitySHJD.class ? "1" : 1, "status", "2", "submit_time", "1713600000",
                    "audit_time", "1713690000", "refuse_reason", "照片不清晰", "merchant_refuse", "营业执照过期");
            assertEquals("2024-04-20 16:00", text(refused, R.id.tv_submit));
            // The audit timestamp is 90000 s after submit, that is 25 hours, so it shows one day
            // and one hour later.
            assertEquals("2024-04-21 17:00", text(refused, R.id.tv_audit));
            assertEquals("照片不清晰", text(refused, R.id.tv_jjyy));
            assertEquals(View.VISIBLE, refused.findViewById(R.id.ll_shz).getVisibility());
            assertEquals(View.VISIBLE, refused.findViewById(R.id.ll_shjj).getVisibility());
        }
        // With type "2" the screen shows merchant_refuse instead of refuse_reason.
        Activity merchant = start(ActivitySHJD.class, "type", "2", "status", "2", "refuse_reason", "照片不清晰", "merchant_refuse", "营业执照过期");
        assertEquals("营业执照过期", text(merchant, R.id.tv_jjyy));
    }

    @Test
    public void resubmitAndBackRouteAsEachScreenSays() {
        Activity shjd = start(ActivitySHJD.class, "type", "0", "status", "2");
        click(shjd.findViewById(R.id.tv_cxtj));
        assertEquals(ActivitySQDL.class.getName(), next(shjd));
        shjd.onBackPressed();
        assertTrue(shjd.isFinishing());
        Activity merchant = start(ActivitySHJD.class, "type", "2", "status", "2");
        click(merchant.findViewById(R.id.tv_cxtj));
        assertEquals(ActivitySJRZ.class.getName(), next(merchant));
        // ActivityLJRZ is started first so the test can check that the merchant screen's back
        // press finishes it too and then starts a fresh one.
        Activity entry = Robolectric.buildActivity(ActivityLJRZ.class).setup().get();
        merchant.onBackPressed();
        assertTrue(entry.isFinishing() && merchant.isFinishing());
        assertEquals(ActivityLJRZ.class.getName(), next(merchant));

        Activity school = start(ActivityXXSHJD.class, "status", "2");
        click(school.findViewById(R.id.tv_cxtj));
        assertTrue(school.isFinishing());
        assertEquals(ActivityXXSQRZ.class.getName(), next(school));

        Activity campus = start(ActivityXYSHJD.class, "type", 1, "status", "2", "verify_school", "启明中学", "verify_school_id", "3");
        click(campus.findViewById(R.id.tv_cxtj));
        Intent again = shadowOf(campus).getNextStartedActivity();
        assertEquals(ActivityXYRZ.class.getName(), again.getComponent().getClassName());
        assertEquals("启明中学", again.getStringExtra("verify_school"));
        assertEquals("3", again.getStringExtra("verify_school_id"));
        Activity student = start(ActivityXYSHJD.class, "status", "2");
        click(student.findViewById(R.id.tv_cxtj));
        assertEquals(ActivityXSRZ.class.getName(), next(student));
        // With no extras at all, back still just finishes the screen.
        Activity waiting = start(ActivityXYSHJD.class);
        waiting.onBackPressed();
        assertTrue(waiting.isFinishing());

        MainActivity main = launch(MainActivity.class).get();
        Activity teacher = start(ActivityMSSHJD.class, "status", "2");
        click(teacher.findViewById(R.id.tv_cxtj));
        assertEquals(ActivitySMRZ.class.getName(), next(teacher));
        click(((ViewGroup) teacher.findViewById(R.id.rx_title)).getChildAt(0));
        assertTrue(main.isFinishing() && teacher.isFinishing());
        // The title bar's first child finishes both screens and starts a screen with main=1.
        assertEquals(1, shadowOf(teacher).getNextStartedActivity().getIntExtra("main", 0));
        // Clearing the static instance leaves no MainActivity alive, so back then only finishes
        // the screen.
        MainActivity.instance = null;
        Activity alone = start(ActivityMSSHJD.class, "status", "2");
        alone.onBackPressed();
        assertTrue(alone.isFinishing());
    }
}
