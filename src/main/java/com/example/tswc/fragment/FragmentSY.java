/*
 * Inflates the fragment_sy layout and nothing more; it holds no state or logic.
 */
package com.example.tswc.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tswc.R;

/**
 * The second tab of MainActivity (首页): a plain page.
 */
public class FragmentSY extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sy, container, false);
    }
}
