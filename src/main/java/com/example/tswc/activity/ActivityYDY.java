/*
 * Shows a four-page swipe guide on first use, and otherwise forwards straight to MainActivity. The
 * "config" preference "First", which defaults to true, picks the path. The pages are FragmentYDY
 * instances numbered 1 to 4, served by an inner FragmentPagerAdapter over a fixed list.
 */
package com.example.tswc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tswc.R;
import com.example.tswc.fragment.FragmentYDY;

import java.util.ArrayList;
import java.util.List;

public class ActivityYDY extends ActivityBase {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainActivity writes "First" = false; from then on a start skips the guide.
        if (!getSharedPreferences("config", MODE_PRIVATE).getBoolean("First", true)) {
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
            // Returning here skips setContentView and ButterKnife.bind, so viewPager stays null
            // and none of the setup below may run on this path.
            return;
        }
        setContentView(R.layout.activity_ydy);
        ButterKnife.bind(this);

        fragments = new ArrayList<>();
        fragments.add(new FragmentYDY(1));
        fragments.add(new FragmentYDY(2));
        fragments.add(new FragmentYDY(3));
        fragments.add(new FragmentYDY(4));
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager(),fragments));
    }
    /**
     * Serves pages straight from the list it is given; getCount is the list size, 4 here, so
     * ViewPager asks getItem only for indexes 0 to 3.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        public MyAdapter(FragmentManager fm, List<Fragment> fragmentsList) {
            super(fm);
            this.fragments = fragmentsList;

        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


    }

}
