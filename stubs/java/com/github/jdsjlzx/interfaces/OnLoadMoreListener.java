/* Stand-in for LRecyclerView 1.2.x's OnLoadMoreListener (not served): called when scrolling stops at the end of the list. */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
