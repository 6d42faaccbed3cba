/*
 * Small helpers for ExpandableListView adapters: keeping groups fixed open, reusing item views and
 * reading a data binding stored in a view's tag.
 */
package com.quanonix.ticket.common.util;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

public class ExpandableListViewUtil {
    public static void makeGroupUnselectable(ExpandableListView list) {
        list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long
                    id) {
                // Consuming the click stops the list from collapsing or expanding the group.
                return true;
            }
        });
    }

    public static void expandAll(ExpandableListView list, int groupSize) {
        for (int i = 0; i < groupSize; i++) {
            list.expandGroup(i);
        }
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        // The cast is unchecked, so a binding of another type fails where the caller assigns it.
        if (view.getTag() != null && view.getTag() instanceof ViewDataBinding) {
            return (T) view.getTag();
        }
        return null;
    }

    public static View ensureView(LayoutInflater inflater, View convertView, int res) {
        if (convertView == null) {
            // Inflates without a parent, and only when no recycled view is offered.
            return inflater.inflate(res, null);
        }
        return convertView;
    }
}
