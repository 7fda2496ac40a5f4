// Stand-in for hongyangAndroid's com.zhy.view.flowlayout.TagAdapter (not served by any registry).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Items of a TagFlowLayout. The list is read when the layout builds its views.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /** The view shown for one item; the layout adds it itself. */
    public abstract View getView(FlowLayout parent, int position, T t);
}
