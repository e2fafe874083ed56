/* Stand-in for the NetEase demo's PagerSlidingTabStrip (not served): only named by layout bindings. */
package com.netease.nim.demo.common.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class PagerSlidingTabStrip extends HorizontalScrollView {
    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
