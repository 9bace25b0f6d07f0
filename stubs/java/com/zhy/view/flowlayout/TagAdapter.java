/*
 * Lacks the library's notifyDataChanged and its preset selected positions.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tag adapter of the zhy FlowLayout library (com.zhy.view.flowlayout
 * .TagAdapter), which the Maven registry does not serve: the items of a TagFlowLayout and the
 * view that shows each one.
 */
public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
