/* Stand-in for LRecyclerView 1.2.x's RecyclerViewUtils (not served): puts a header or footer view on a list wrapped in an LRecyclerViewAdapter. */
package com.github.jdsjlzx.util;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class RecyclerViewUtils {
    public static void setHeaderView(RecyclerView recyclerView, View view) {
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) recyclerView.getAdapter();
        if (!adapter.getHeaderViews().contains(view)) {
            adapter.addHeaderView(view);
        }
    }

    public static void setFooterView(RecyclerView recyclerView, View view) {
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) recyclerView.getAdapter();
        if (!adapter.getFooterViews().contains(view)) {
            adapter.addFooterView(view);
        }
    }
}
