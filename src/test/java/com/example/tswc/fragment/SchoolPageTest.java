/*
 * Hosts FragmentWEB in a bare FragmentActivity, built from a school JSON taken from the test
 * server, and checks its text, its table rows and where each control leads. opened() clicks and
 * then polls for the started intent, so it also covers routes that wait on a server answer. Tests
 * edit the school JSON before show() to cover missing coordinates and empty fields.
 */
package com.example.tswc.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.tswc.AppTest;
import com.example.tswc.activity.ActivityLSXQ;
import com.example.tswc.activity.ActivityXYRZ;
import com.example.tswc.activity.ActivityXYSHJD;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The school page (FragmentWEB.newInstance(json)). */
public class SchoolPageTest extends AppTest {

    /**
     * commitNow attaches the fragment synchronously, so its views exist on return; settle then
     * lets its loads finish.
     */
    private FragmentWEB show(JSONObject school) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentWEB page = FragmentWEB.newInstance(school.toJSONString());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle();
        return page;
    }

    /**
     * The one-element array lets the polling lambda keep the intent it consumed, since a captured
     * local must be effectively final.
     */
    private static Intent opened(FragmentWEB page, View view, Class<?> screen) {
        click(view);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(page.getActivity()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void showsSchoolAndRoutesEveryControl() {
        signIn();
        FragmentWEB page = show(server.state().getJSONArray("schools").getJSONObject(0));
        assertTrue(page.tvJj.getText().toString().startsWith("郑州市第一实验中学创办于1998年"));
        assertEquals("马上认证>>", page.tvRzxy.getText().toString());
        // The first list row stores teacher 101 in preferences before opening ActivityMSZY. The
        // second opens ActivityLSXQ with course_teacher_id 1202.
        opened(page, page.recyclerview.findViewHolderForAdapterPosition(0).itemView, ActivityMSZY.class);
        assertEquals("101", PreferencesManager.getInstance().getString("teacher_index"));
        Intent teacher = opened(page, page.recyclerview.findViewHolderForAdapterPosition(1).itemView, ActivityLSXQ.class);
        assertEquals("1202", teacher.getStringExtra("course_teacher_id"));
        click(page.ivPhone);
        // The phone icon starts a tel: intent with the school's number.
        assertEquals("tel:13800000701", shadowOf(page.getActivity()).getNextStartedActivity().getDataString());
        assertEquals("请先下载安装高德地图", toastAfter(page.tvAddress));
        // Before any submission the verify prompt opens ActivityXYRZ with the school name and id.
        // After verifySchool is posted, the same prompt opens ActivityXYSHJD with status 0.
        Intent verify = opened(page, page.flRzxy, ActivityXYRZ.class);
        assertEquals("郑州市第一实验中学|701", verify.getStringExtra("verify_school") + "|" + verify.getStringExtra("verify_school_id"));
        post("verifySchool", "token", server.userToken(), "verify_school_id", "701");
        assertEquals("0", opened(page, page.flRzxy, ActivityXYSHJD.class).getStringExtra("status"));
    }

    @Test
    public void addressWithoutCoordinatesShowsAToast() {
        JSONObject school = server.state().getJSONArray("schools").getJSONObject(0);
        // Without school_lat, and even with Gaode installed, the address click only toasts.
        school.remove("school_lat");
        FragmentWEB page = show(school);
        installGaode();
        assertEquals("暂无位置信息", toastAfter(page.tvAddress));
    }

    @Test
    public void tableSkipsEmptyFields() {
        JSONObject school = server.state().getJSONArray("schools").getJSONObject(0);
        // An empty xiaoxun, a missing kemu_count and an empty school_address each drop their row.
        // The first child of each remaining row is its label, leaving the eight listed.
        school.put("xiaoxun", "");
        school.remove("kemu_count");
        school.put("school_address", "");
        FragmentWEB page = show(school);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < page.table.getChildCount(); i++) {
            labels.add(((TextView) ((ViewGroup) page.table.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        assertEquals(Arrays.asList("学校名称:", "创办时间:", "学校类型:", "占地面积:", "班级数量:", "现任教师:", "在校人数:", "招生电话:"), labels);
    }
}
