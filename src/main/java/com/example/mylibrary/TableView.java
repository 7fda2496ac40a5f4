/*
 * Builds a grid of text cells from string arrays. Rows gathered by addContents stay in a list
 * until refreshTable discards every child row and makes a fresh horizontal row of TextViews for
 * each array. Column widths come from layout weights on zero-width cells, so they follow weightOf
 * at build time. setColumnWeights also rewrites the weights of rows already on screen in place.
 */
package com.example.mylibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple text table: a vertical LinearLayout whose children are rows (horizontal LinearLayouts)
 * of TextView cells. Rows are collected with addContents and drawn by refreshTable; each column's
 * share of the width comes from setColumnWeights (1 per column by default).
 */
public class TableView extends LinearLayout {

    /**
     * Rows kept between refreshes. Each array may have its own length, and a row with fewer cells
     * simply ends early.
     */
    private final List<String[]> contents = new ArrayList<>();
    /**
     * Empty until setColumnWeights is called, so every column weighs 1.
     */
    private int[] columnWeights = new int[0];

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Forgets the collected rows; the shown rows stay until refreshTable.
     */
    public TableView clearTableContents() {
        contents.clear();
        return this;
    }

    /**
     * Adds rows, each an array of cell texts.
     */
    public TableView addContents(List<String[]> rows) {
        contents.addAll(rows);
        return this;
    }

    /**
     * Rebuilds the child rows from the collected contents.
     */
    public void refreshTable() {
        removeAllViews();
        // Paddings are given in dp and turned into pixels: at density 2.0, 8 becomes 16 px across
        // and 6 becomes 12 px down.
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (8 * density);
        int padV = (int) (6 * density);
        for (String[] row : contents) {
            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(HORIZONTAL);
            for (int i = 0; i < row.length; i++) {
                TextView cell = new TextView(getContext());
                cell.setText(row[i]);
                cell.setTextSize(14);
                cell.setTextColor(0xff333333);
                cell.setPadding(padH, padV, padH, padV);
                // Width 0 with a weight splits the row by weight alone, whatever the length of
                // each cell's text.
                rowLayout.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weightOf(i)));
            }
            // Every child added here is a LinearLayout of cells, which the cast in
            // setColumnWeights relies on.
            addView(rowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Sets each column's layout weight, e.g. (1, 3) gives the second column three quarters of the
     * width. Applies to the rows already shown and to later refreshes.
     */
    public void setColumnWeights(int... weights) {
        // The caller's array is kept as given. Calling with no arguments restores weight 1 for
        // every column.
        columnWeights = weights;
        for (int r = 0; r < getChildCount(); r++) {
            LinearLayout rowLayout = (LinearLayout) getChildAt(r);
            for (int i = 0; i < rowLayout.getChildCount(); i++) {
                View cell = rowLayout.getChildAt(i);
                // Cells were added with LinearLayout params, so this cast holds. Setting the
                // params again makes the row lay out anew.
                LayoutParams lp = (LayoutParams) cell.getLayoutParams();
                lp.weight = weightOf(i);
                cell.setLayoutParams(lp);
            }
        }
    }

    private float weightOf(int column) {
        // Columns beyond the given weights fall back to 1: with weights (2), a three-cell row gets
        // 2, 1, 1, so its first cell takes half the width.
        return column < columnWeights.length ? columnWeights[column] : 1;
    }
}
