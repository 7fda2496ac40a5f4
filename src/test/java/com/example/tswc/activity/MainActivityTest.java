/*
 * Builds MainActivity with chosen intents and checks its four-tab adapter, its starting tab, its
 * bottom-bar background, its first-start flag and its permission request. It also checks how the
 * "main" int extra selects the tab and the index stored in PreferencesManager.
 */
package com.example.tswc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.example.tswc.AppTest;
import com.example.tswc.R;
import com.example.tswc.fragment.FragmentSY;
import com.example.tswc.fragment.FragmentWD;
import com.example.tswc.fragment.lecturer.FragmentFX2;
import com.example.tswc.fragment.lecturer.FragmentMS;
import com.example.tswc.tools.PreferencesManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start screen, its four tabs and the "main" extra. */
public class MainActivityTest extends AppTest {

    private MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startsWithFourTabsAndAsksForPermissions() {
        MainActivity activity = start(new Intent());
        assertEquals(4, activity.mAdapter.getCount());
        assertEquals(FragmentFX2.class, activity.mAdapter.getItem(0).getClass());
        assertEquals(FragmentSY.class, activity.mAdapter.getItem(1).getClass());
        assertEquals(FragmentMS.class, activity.mAdapter.getItem(2).getClass());
        assertEquals(FragmentWD.class, activity.mAdapter.getItem(3).getClass());
        assertEquals(0, activity.mViewPager.getCurrentItem());
        // Tab 0 uses icon_dbbj2 for the bar background; the other tabs use icon_dbbj.
        assertEquals(R.mipmap.icon_dbbj2, shadowOf(activity.flDb.getBackground()).getCreatedFromResId());
        // "First" defaults to true when missing, so reading false proves MainActivity wrote it
        // during start.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .getBoolean("First", true));
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void mainExtraPicksTabStoredIndexAndBackground() {
        // Each row is {main extra, expected tab, stored index}. For example, main=3 opens tab 2
        // but stores 3, and main=4 opens tab 3 and stores 4, while 0 and 1 match directly.
        int[][] cases = {{0, 0, 0}, {1, 1, 1}, {3, 2, 3}, {4, 3, 4}};
        for (int[] c : cases) {
            MainActivity activity = start(new Intent().putExtra("main", c[0]));
            assertEquals(c[1], activity.mViewPager.getCurrentItem());
            assertEquals(c[2], PreferencesManager.getInstance().getInteger("index"));
            assertEquals(c[0] == 0 ? R.mipmap.icon_dbbj2 : R.mipmap.icon_dbbj,
                    shadowOf(activity.flDb.getBackground()).getCreatedFromResId());
        }
    }
}
