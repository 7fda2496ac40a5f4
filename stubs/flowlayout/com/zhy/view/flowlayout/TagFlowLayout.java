// Stand-in for hongyangAndroid's com.zhy.view.flowlayout.TagFlowLayout (not served by any
// registry): a FlowLayout whose children come from a TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows one view per adapter item, made by adapter.getView. Setting an adapter replaces the
 * views shown before.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        addTags(adapter);
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each view is added as it is, with no selection handling, unlike the library, which
            // wraps every tag in a selectable TagView.
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
