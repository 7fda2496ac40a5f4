/*
 * Base class for list adapters. It keeps a list, creates rows through the subclass's
 * onCreateHolder, and sends each bind either to onHolder for a full bind or to onHolderUI when the
 * change notification carried a payload. The RecyclerView parent passed to onCreateViewHolder is
 * kept so that getViewByRes can inflate rows against it. getViewByRes therefore only works once a
 * row creation has begun, which is why onCreateHolder is its natural caller.
 */
package com.example.tswc.tools;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list. onHolder binds a row in full; notifyItemChanged with a payload
 * rebinds it through onHolderUI, which only refreshes what changes (counters, states).
 */
public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Holds the caller's list object itself and never copies it, so outside edits change what the
     * adapter shows once a notify call follows.
     */
    private List<T> mData;
    private ViewGroup parent;

    public BaseRecAdapter(List<T> list) {
        this.mData = list == null ? new ArrayList<T>() : list;
    }

    /**
     * The adapter's list itself: changes to it show after a notify call.
     */
    public List<T> getData() {
        return mData;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept before onCreateHolder runs, because the subclass's onCreateHolder calls
        // getViewByRes, and that method reads this field.
        this.parent = parent;
        return onCreateHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        onHolder(holder, mData.get(position), position);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list comes with a plain notify or a fresh bind, so the row gets the
        // full onHolder bind instead of the partial one.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onHolderUI(holder, mData.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Inflates a row layout against the RecyclerView, for onCreateHolder.
     */
    public View getViewByRes(int res) {
        // Passes false for attach, so the row takes the parent's layout params but is not added to
        // the parent; RecyclerView adds it itself.
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    /**
     * A new row holder, its view from getViewByRes.
     */
    public abstract K onCreateHolder();

    /**
     * Binds a row in full.
     */
    public abstract void onHolder(K holder, T bean, int position);

    /**
     * Rebinds the changing parts of a row (notifyItemChanged with a payload).
     */
    public abstract void onHolderUI(K holder, T bean, int position);
}
