/* Stand-in for LRecyclerView 1.2.x's RecyclerViewStateUtils (not served): reads and sets the LoadingFooter of a list wrapped in an LRecyclerViewAdapter. */
package com.github.jdsjlzx.util;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

public class RecyclerViewStateUtils {
    private static LoadingFooter footer(RecyclerView recyclerView) {
        if (recyclerView.getAdapter() instanceof LRecyclerViewAdapter) {
            for (View view : ((LRecyclerViewAdapter) recyclerView.getAdapter()).getFooterViews()) {
                if (view instanceof LoadingFooter) {
                    return (LoadingFooter) view;
                }
            }
        }
        return null;
    }

    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        LoadingFooter footer = footer(recyclerView);
        return footer == null ? LoadingFooter.State.Normal : footer.getState();
    }

    /**
     * Shows the footer in the state, adding it when missing; a list shorter than a page (nothing more to load)
     * gets none. On NetWorkError a tap on the footer calls errorListener.
     */
    public static void setFooterViewState(Activity activity, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (activity == null || activity.isFinishing() || !(recyclerView.getAdapter() instanceof LRecyclerViewAdapter)) {
            return;
        }
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer = footer(recyclerView);
        if (footer == null) {
            footer = new LoadingFooter(activity);
            adapter.addFooterView(footer);
        }
        footer.setState(state);
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
    }

    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        LoadingFooter footer = footer(recyclerView);
        if (footer != null) {
            footer.setState(state);
        }
    }
}
