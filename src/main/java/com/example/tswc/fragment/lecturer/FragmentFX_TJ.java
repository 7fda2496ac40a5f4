/*
 * Inflates fragment_fx_tj without attaching it; the class holds no state of its own.
 */
package com.example.tswc.fragment.lecturer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tswc.R;

/**
 * The third page of FragmentFX2, under the "图文" tab: a plain page.
 */
public class FragmentFX_TJ extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing container supplies the parent's layout parameters, while attachToRoot false
        // leaves adding the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_fx_tj, container, false);
    }
}
