/* Stand-in for LRecyclerView 1.2.x's OnRefreshListener (not served): called when the list is pulled down and released, or set refreshing. */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
