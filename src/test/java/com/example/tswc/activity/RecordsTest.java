/*
 * Exercises ActivityYSJL, the signed-in user's record list, and ActivityYSJLSX, its date filter.
 * The first test loads the seeded records and adds one through post. It fires the swipe-refresh
 * listener and sees the new row, then opens the filter from the title. The second test drives the
 * filter's date pickers through each refusal. A valid range then closes both screens and starts a
 * new list with start_time and end_time extras.
 */
package com.example.tswc.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import com.example.tswc.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;

/** The merchant's records and their date filter. */
public class RecordsTest extends AppTest {

    @Test
    public void recordsLoadRefreshAndOpenFilter() throws Exception {
        signIn();
        ActivityYSJL list = launch(ActivityYSJL.class).get();
        // Four is the seeded record count; loading is asynchronous, hence the wait.
        waitFor(() -> list.mAdapter.getData().size() == 4);
        assertTrue(texts(list.mRecyclerView).containsAll(asList("转入", "¥500.00", "¥99.00", "¥49.00")));
        // Adds a record with amount "1" from outside the app; after refresh the test expects it
        // shown as ¥0.01.
        post("addActivityCash", "token", server.userToken(), "amount", "1");
        // Reflection reaches the private listener so a refresh can be triggered without simulating
        // a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.mSwipeRefreshLayout)).onRefresh();
        // idleFor also runs work posted with delays of up to one second, not just immediate posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> list.mAdapter.getData().size() == 5);
        // Index 2 counts only visible, non-empty texts in layout order.
        assertEquals("¥0.01", texts(list.mRecyclerView).get(2));
        click(list.tvTitle);
        assertEquals(ActivityYSJLSX.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterRefusesBadRangesAndReopensRecordsWithRange() {
        signIn();
        ActivityYSJL list = launch(ActivityYSJL.class).get();
        // Both screens are started so the test can check that a valid query finishes the list as
        // well as the filter.
        ActivityYSJLSX filter = launch(ActivityYSJLSX.class).get();
        assertEquals("请选择开始时间", toastAfter(filter.tvQuery));
        click(filter.tvStart);
        pickDate(2024, 4, 19);
        assertEquals("请选择结束时间", toastAfter(filter.tvQuery));
        click(filter.tvEnd);
        // An end date before the start date is refused and leaves both screens open.
        pickDate(2024, 4, 18);
        assertEquals("结束时间不能小于开始时间", toastAfter(filter.tvQuery));
        assertFalse(filter.isFinishing() || list.isFinishing());
        click(filter.tvEnd);
        pickDate(2024, 4, 21);
        click(filter.tvQuery);
        assertTrue(filter.isFinishing() && list.isFinishing());
        Intent again = shadowOf(filter).getNextStartedActivity();
        assertEquals("2024-04-19", again.getStringExtra("start_time"));
        assertEquals("2024-04-21", again.getStringExtra("end_time"));
        ActivityYSJL ranged = Robolectric.buildActivity(ActivityYSJL.class, again).setup().get();
        assertEquals("2024-04-19 至 2024-04-21", ranged.tvTitle.getText().toString());
        // Two seeded records fall within the chosen range.
        waitFor(() -> ranged.mAdapter.getData().size() == 2);
        assertTrue(texts(ranged.mRecyclerView).containsAll(asList("¥49.00", "¥99.00")));
    }
}
