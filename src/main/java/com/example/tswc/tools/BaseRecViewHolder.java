/*
 * Row holder used as BaseRecAdapter's type bound; it only hands the row view to
 * RecyclerView.ViewHolder.
 */
package com.example.tswc.tools;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of a BaseRecAdapter; subclasses look up their views once in the constructor.
 */
public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
