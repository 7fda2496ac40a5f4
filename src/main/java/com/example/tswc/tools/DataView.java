/*
 * Builds placeholder views for list screens from a layout, making the whole view one tap target
 * that calls back into the screen.
 */
package com.example.tswc.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.tswc.R;

/**
 * Placeholder views for lists.
 */
public class DataView {

    /**
     * Called when the user taps the placeholder to try again.
     */
    public interface MyOnClickListener {
        void onClick();
    }

    /**
     * The "no data" placeholder; a tap on it calls the listener.
     */
    public static View Empty(Context context, final MyOnClickListener listener) {
        // Inflated with a null parent, so the layout's root params are dropped and whoever adds
        // the view decides its size.
        View view = LayoutInflater.from(context).inflate(R.layout.view_data_empty, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called on every tap, so the screen's retry runs again each time the placeholder
                // is touched.
                listener.onClick();
            }
        });
        return view;
    }
}
