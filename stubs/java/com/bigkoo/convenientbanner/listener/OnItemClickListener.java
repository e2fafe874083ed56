/* Stand-in for ConvenientBanner 2.0.x's OnItemClickListener (not served): told the tapped page's position in the data. */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
