/* Stand-in for LRecyclerView 1.2.x's OnItemClickListener (com.github.jdsjlzx, not served): told the tapped item's position in the wrapped adapter. */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
