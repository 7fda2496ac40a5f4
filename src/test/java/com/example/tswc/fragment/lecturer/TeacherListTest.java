/*
 * Checks the teacher list in both of its hosts, the FragmentMS tab of MainActivity and the
 * ActivityZMS screen, against a test server whose state the tests read and change. The helpers
 * come from AppTest and the static imports of LecturerFeedTest, and every test signs in first.
 * Loading is asynchronous, so each expected row count or text is awaited with waitFor rather than
 * asserted at once. The tests cover following a teacher and opening pages from a row, paging 20
 * then 4 teachers, reloading when the tab is revisited, an empty list with retry, and refreshes
 * that fail offline.
 */
package com.example.tswc.fragment.lecturer;

import static com.example.tswc.fragment.lecturer.LecturerFeedTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.example.mylibrary.adapter.base.BaseViewHolder;
import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.activity.ActivityZMS;
import com.example.tswc.activity.MainActivity;
import com.example.tswc.activity.lecturer.ActivityFMSZY;
import com.example.tswc.activity.lecturer.ActivityMSRZ;
import com.example.tswc.activity.lecturer.ActivityMSZY;
import com.example.tswc.activity.lecturer.ActivitySMRZ;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;

import java.util.Arrays;

/** The teacher list, as the FragmentMS tab and as ActivityZMS. */
public class TeacherListTest extends AppTest {

    /**
     * The count includes the load-more footer row when the adapter shows one, so 21 means 20
     * teachers plus that footer.
     */
    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void teacherTabFollowsOpensPagesAndRefreshes() throws Exception {
        signIn();
        MainActivity a = main(3);
        FragmentMS ms = frag(a, FragmentMS.class);
        RecyclerView rv = ms.mRecyclerView;
        BaseViewHolder row = row(rv, 1);
        assertEquals(Arrays.asList("王老师", "高级教师", "+关注"), texts(row.itemView));
        click(row.getView(R.id.tv_gz));
        waitFor(() -> texts(row.itemView).contains("已关注"));
        // The follow is checked in the server's own state: key 10001 of its focus object must now
        // list 102, the same id the row later stores as teacher_index.
        assertTrue(server.state().getJSONObject("focus").getJSONArray("10001").contains("102"));
        click(row.getView(R.id.ll));
        next(a, ActivityMSZY.class);
        // Opening the row stores that teacher's id in preferences for the detail screen, here 102.
        assertEquals("102", PreferencesManager.getInstance().getString("teacher_index"));
        click(ms.ivPhoto);
        next(a, ActivityFMSZY.class);
        assertVerifyRoutes(server, a, ms.tvRz, ActivityMSRZ.class);

        // A full page of 20 keeps load-more (its footer row); the short second page of 4 ends it.
        assertEquals(21, count(rv));
        // Position 20 is the footer of the full first page; bringing it on screen loads page two,
        // so the count goes to 20 + 4 teachers + 1 footer = 25, with the new teachers at rows 20
        // to 23.
        rv.scrollToPosition(20);
        idle(1);
        waitFor(() -> count(rv) == 25);
        assertEquals("郑老师", texts(((BaseViewHolder) row(rv, 20)).itemView).get(0));
        rv.scrollToPosition(24);
        assertEquals(Arrays.asList("没有更多数据了"), texts(((BaseViewHolder) row(rv, 24)).itemView));

        // A pull-to-refresh reloads page one, so the 25 rows fall back to 21.
        pull(ms.mSwipeRefreshLayout);
        waitFor(() -> count(rv) == 21);

        // A failed refresh stops the spinner and turns load-more back on.
        offline();
        // The spinner is switched on by hand first, so that waiting for it to be off proves the
        // failed request stopped it.
        ms.mSwipeRefreshLayout.setRefreshing(true);
        pull(ms.mSwipeRefreshLayout);
        waitFor(() -> !ms.mSwipeRefreshLayout.isRefreshing() && count(rv) == 21);
    }

    @Test
    public void comingBackToTheTabReloadsTheFirstPage() {
        signIn();
        MainActivity a = main(3);
        RecyclerView rv = frag(a, FragmentMS.class).mRecyclerView;
        waitFor(() -> count(rv) == 21);
        rv.scrollToPosition(20);
        idle(1);
        waitFor(() -> count(rv) == 25);
        // Clicking rb_fl and then rb_wddd leaves the tab and comes back; the page two loaded above
        // is dropped and only page one's 21 rows return.
        click(a.findViewById(R.id.rb_fl));
        click(a.findViewById(R.id.rb_wddd));
        waitFor(() -> count(rv) == 21);
    }

    @Test
    public void teacherScreenEmptyRetryShortPageAndVerifyRouting() throws Exception {
        signIn();
        JSONArray teachers = server.state().getJSONArray("teachers");
        // A copy of the full list is kept before clearing, so that part of it can be put back for
        // the retry.
        JSONArray all = (JSONArray) teachers.clone();
        teachers.clear();
        ActivityZMS z = launch(ActivityZMS.class).get();
        RecyclerView rv = z.findViewById(R.id.recyclerView);
        // With no teachers the list shows only its empty view, whose two texts are the no-data
        // message and the reload prompt.
        waitFor(() -> texts(rv).equals(Arrays.asList("暂无数据", "点击重新加载")));

        // Retry after 12 teachers appear: a short first page shows no load-more footer.
        teachers.addAll(all.subList(0, 12));
        // Taps the first child of the empty view, which starts the retry.
        click(((ViewGroup) rv.getChildAt(0)).getChildAt(0));
        // 12 teachers is less than the page size of 20, so the count is exactly 12, with no footer
        // row.
        waitFor(() -> count(rv) == 12);
        // Teachers start at row 0 on this screen, while the tab test reads its followed teacher
        // from row 1.
        assertEquals("张老师", texts(((BaseViewHolder) row(rv, 0)).itemView).get(0));

        // Same verify-routing check as in the tab, but from tv_rz this screen must lead to
        // ActivitySMRZ instead of ActivityMSRZ.
        assertVerifyRoutes(server, z, z.findViewById(R.id.tv_rz), ActivitySMRZ.class);

        // A failed refresh stops the spinner.
        offline();
        SwipeRefreshLayout layout = z.findViewById(R.id.swipeLayout);
        layout.setRefreshing(true);
        pull(layout);
        waitFor(() -> !layout.isRefreshing());
    }
}
