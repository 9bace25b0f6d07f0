package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the tag flow layout of the zhy FlowLayout library (com.zhy.view.flowlayout
 * .TagFlowLayout), which the Maven registry does not serve. It adds one view per adapter item
 * and lets a tap select a tag: at most maxSelectCount tags are selected at once (a negative
 * count is no limit); with a limit of 1, tapping another tag moves the selection to it.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selectedPositions = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        selectedPositions.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, position, adapter.getItem(position));
            // A tap changes only the selection state, since the library's tag click and select
            // listeners and getSelectedList do not exist here.
            tagView.setOnClickListener(v -> toggle(position));
            addView(tagView);
        }
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
        while (maxSelectCount >= 0 && selectedPositions.size() > maxSelectCount) {
            Integer first = selectedPositions.iterator().next();
            setTagSelected(first, false);
        }
    }

    private void toggle(int position) {
        if (selectedPositions.contains(position)) {
            setTagSelected(position, false);
        } else if (maxSelectCount == 1) {
            if (!selectedPositions.isEmpty()) {
                setTagSelected(selectedPositions.iterator().next(), false);
            }
            setTagSelected(position, true);
        } else if (maxSelectCount < 0 || selectedPositions.size() < maxSelectCount) {
            setTagSelected(position, true);
        }
    }

    private void setTagSelected(int position, boolean selected) {
        if (selected) {
            selectedPositions.add(position);
        } else {
            selectedPositions.remove(position);
        }
        getChildAt(position).setSelected(selected);
    }
}
